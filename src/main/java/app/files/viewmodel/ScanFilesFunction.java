package app.files.viewmodel;

import java.io.File;

import app.vault.loader.FileListLoader;
import app.vault.loader.FileRepository;

/**
 * Turns the File[] from the previous stage into a FileListLoader source over the view model's
 * shared repository.
 */
public final class ScanFilesFunction implements io.reactivex.rxjava3.functions.Function {
    public final FolderViewModel viewModel;

    public ScanFilesFunction(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a File[] throws ClassCastException here.
        File[] files = (File[]) obj;
        FileRepository fileRepository = this.viewModel.repository;
        return io.reactivex.rxjava3.core.Single.create(new FileListLoader(fileRepository, files));
    }
}
