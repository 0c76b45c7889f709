/*
 * Holds LiveData lists for folders and files and fills them from RxJava pipelines. In this class,
 * only folders, folderFiles and isLoading are written, by the two load methods. loadMedia runs
 * VaultFolderLoader on the io scheduler and hands the folder list to folders on the main thread.
 * loadCurrentFolder lists currentFolder on the computation scheduler, then turns the File array
 * into FileDocument items for folderFiles. Both pipelines set isLoading to true when subscribed
 * and to false when they end, and each subscription is kept in disposables so that onCleared can
 * cancel it.
 */
package app.files.viewmodel;

import android.app.Application;

import app.file.model.FileDocument;
import app.file.model.FolderItem;
import app.vault.loader.FileRepository;
import app.vault.loader.FolderFilesLoader;
import app.vault.loader.VaultFolderLoader;

import java.io.File;
import java.util.List;

public class FolderViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Collects every pipeline subscription from the load methods so that onCleared can dispose of
     * any still running.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public androidx.lifecycle.MutableLiveData<List<FileDocument>> folderFiles;
    public androidx.lifecycle.MutableLiveData<List<FileDocument>> audios;
    /**
     * Must be set before loadCurrentFolder is called; while it is null, that method does nothing.
     */
    public FolderItem currentFolder;
    public androidx.lifecycle.MutableLiveData<List<FileDocument>> documents;
    public androidx.lifecycle.MutableLiveData<List<FolderItem>> imageFolders;
    public androidx.lifecycle.MutableLiveData<List<FolderItem>> folders;
    public androidx.lifecycle.MutableLiveData<List<FileDocument>> images;
    public androidx.lifecycle.MutableLiveData<Boolean> isLoading;
    public androidx.lifecycle.MutableLiveData<Boolean> isRefreshing;
    public androidx.lifecycle.MutableLiveData<List<FolderItem>> videoFolders;
    public FileRepository repository;
    public androidx.lifecycle.MutableLiveData<List<FileDocument>> videos;

    public FolderViewModel(Application application) {
        super(application);
        this.repository = new FileRepository(application);
        // Starts with no value, so observers of isLoading read null until a load has been
        // subscribed once.
        this.isLoading = new androidx.lifecycle.MutableLiveData<>();
        this.folders = new androidx.lifecycle.MutableLiveData<>();
        this.imageFolders = new androidx.lifecycle.MutableLiveData<>();
        this.images = new androidx.lifecycle.MutableLiveData<>();
        this.videoFolders = new androidx.lifecycle.MutableLiveData<>();
        this.videos = new androidx.lifecycle.MutableLiveData<>();
        this.audios = new androidx.lifecycle.MutableLiveData<>();
        this.documents = new androidx.lifecycle.MutableLiveData<>();
        this.folderFiles = new androidx.lifecycle.MutableLiveData<>();
        this.isRefreshing = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Loads the folder list off the main thread and shows it on the main thread. doOnSubscribe
     * sets isLoading to true, and doFinally sets it back to false after success, error or
     * disposal.
     */
    public void loadMedia() {
        this.disposables.add(io.reactivex.rxjava3.core.Single.create(new VaultFolderLoader(this.repository)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnStartConsumer(this)).doFinally(new HideLoadingOnTerminate(this)).subscribe(new SetFoldersConsumer(this)));
    }

    public void loadCurrentFolder() {
        if (currentFolder != null) {
            // Listing runs on the computation scheduler and the result is observed on the main
            // thread. The loading flag is raised at subscribe, while the doFinally in the next
            // statement covers both stages together.
            io.reactivex.rxjava3.core.Single<File[]> folderFiles = io.reactivex.rxjava3.core.Single.create(new FolderFilesLoader(currentFolder)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingOnFinish(this));
            // the files of the folder are then loaded in a second step
            disposables.add(folderFiles.flatMap(new ScanFilesFunction(this)).doFinally(new HideLoadingOnEmpty(this)).subscribe(new SetApksConsumer(this)));
        }
    }

    @Override
    public void onCleared() {
        // clear disposes of the running subscriptions and still lets the container accept new
        // ones. Disposal runs each pipeline's doFinally action, which resets isLoading.
        this.disposables.clear();
    }
}
