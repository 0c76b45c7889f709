package app.files.viewmodel;

import android.app.Application;

import app.file.model.FileDocument;
import app.file.model.FolderItem;
import app.vault.loader.FileRepository;
import app.vault.loader.FolderFilesLoader;
import app.vault.loader.VaultFolderLoader;

import java.util.List;

public class FolderViewModel extends b.q.a_2 {
    public g.a.a.c.a_2 disposables = new g.a.a.c.a_2();
    public b.q.s<List<FileDocument>> apks;
    public b.q.s<List<FileDocument>> audios;
    public FolderItem currentFolder;
    public b.q.s<List<FileDocument>> documents;
    public b.q.s<List<FolderItem>> favoriteFolders;
    public b.q.s<List<FolderItem>> folders;
    public b.q.s<List<FileDocument>> images;
    public b.q.s<Boolean> isLoading;
    public b.q.s<Boolean> isRefreshing;
    public b.q.s<List<FolderItem>> recentFolders;
    public FileRepository repository;
    public b.q.s<List<FileDocument>> videos;

    /**
     * isLoading is built without the initial false that FileListViewModel gives it.
     */
    public FolderViewModel(Application application) {
        super(application);
        this.repository = new FileRepository(application);
        this.isLoading = new b.q.s<>();
        this.folders = new b.q.s<>();
        this.favoriteFolders = new b.q.s<>();
        this.images = new b.q.s<>();
        this.recentFolders = new b.q.s<>();
        this.videos = new b.q.s<>();
        this.audios = new b.q.s<>();
        this.documents = new b.q.s<>();
        this.apks = new b.q.s<>();
        this.isRefreshing = new b.q.s<>();
    }

    public void loadMedia() {
        // ShowLoadingOnStartConsumer sets isLoading true, HideLoadingOnTerminate sets it false,
        // and SetFoldersConsumer stores the result in folders.
        this.disposables.c(new g.a.a.f.e.d.a_2<>(new VaultFolderLoader(this.repository)).g(g.a.a.i.a_2.b).d(g.a.a.a.a.b_2.a()).c(new ShowLoadingOnStartConsumer(this)).b(new HideLoadingOnTerminate(this)).e(new SetFoldersConsumer(this)));
    }

    public void loadCurrentFolder() {
        FolderItem folderItem = this.currentFolder;
        // With no current folder nothing is loaded and isLoading is left unchanged.
        if (folderItem != null) {
            g.a.a.c.a_2 disposables = this.disposables;
            // This stage must yield a File[], since ScanFilesFunction casts its input to that
            // type.
            g.a.a.b.m folderFiles = new g.a.a.f.e.d.a_2<>(new FolderFilesLoader(folderItem)).g(g.a.a.i.a_2.a).d(g.a.a.a.a.b_2.a()).c(new ShowLoadingOnFinish(this));
            // the files of the folder are then loaded in a second step
            disposables.c(new g.a.a.f.e.d.d_2<>(folderFiles, new ScanFilesFunction(this)).b(new HideLoadingOnEmpty(this)).e(new SetApksConsumer(this)));
        }
    }

    /**
     * Both loading chains are held in disposables, the one container this method acts on.
     */
    @Override
    public void a() {
        this.disposables.d();
    }
}
