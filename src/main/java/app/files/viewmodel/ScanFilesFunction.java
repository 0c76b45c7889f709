/*
 * Second stage of loadCurrentFolder. flatMap passes the File array from FolderFilesLoader into a
 * new Single built from FileListLoader and the view model's repository, and the resulting
 * FileDocument list then flows on to folderFiles.
 */
package app.files.viewmodel;

import java.io.File;
import java.util.List;

import app.file.model.FileDocument;
import app.vault.loader.FileListLoader;

import io.reactivex.rxjava3.core.SingleSource;

public final class ScanFilesFunction implements io.reactivex.rxjava3.functions.Function<File[], SingleSource<List<FileDocument>>> {
    public final FolderViewModel viewModel;

    public ScanFilesFunction(FolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource<List<FileDocument>> apply(File[] files) {
        return io.reactivex.rxjava3.core.Single.create(new FileListLoader(this.viewModel.repository, files));
    }
}
