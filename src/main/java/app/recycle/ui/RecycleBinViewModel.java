/*
 * Owns the recycle bin's loading flag and trash list as LiveData and fills them through an RxJava
 * chain. FileListLoader lists the trash directory on a computation thread. TrashFileMapper turns
 * the array into FileDocuments through TrashFileLoader, and TrashListConsumer publishes the
 * result. LoadingStateConsumer and LoadingStateAction toggle loadingState around the work. Because
 * flatMap follows observeOn, TrashFileLoader runs on the main thread.
 */
package app.recycle.ui;

import android.app.Application;

import app.file.model.FileDocument;
import app.recycle.data.FileListLoader;
import app.recycle.data.TrashDataSource;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import java.util.List;

public class RecycleBinViewModel extends AndroidViewModel {
    /**
     * Holds every load subscription until onCleared disposes them all, so repeated loads add up
     * here.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public TrashDataSource dataSource;
    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData<List<FileDocument>> trashFiles;

    public RecycleBinViewModel(Application application) {
        super(application);
        this.dataSource = new TrashDataSource(application);
        this.loadingState = new MutableLiveData<>();
        this.trashFiles = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }

    public void loadTrashFiles() {
        Single<File[]> source = Single.create(FileListLoader.INSTANCE).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingStateConsumer(this));
        disposables.add(source.flatMap(new TrashFileMapper(this)).doFinally(new LoadingStateAction(this)).subscribe(new TrashListConsumer(this)));
    }
}
