package app.vault.loader;

import app.file.model.FileDocument;

import app.vault.util.FileUtils;
import app.vault.util.FolderSorter;

import g.a.a.b.n;
import g.a.a.b.p;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Converts the given files to FileDocuments with size, duration, MIME type, icon and modification
 * time, then sorts them.
 */
public final class FileListLoader implements p {
    public final File[] files;
    public final FileRepository repository;

    public FileListLoader(FileRepository fileRepository, File[] fileArr) {
        this.repository = fileRepository;
        this.files = fileArr;
    }

    @Override // g.a.a.b.p
    public final void a(n nVar) {
        FileRepository fileRepository = this.repository;
        File[] fileArr = this.files;
        Objects.requireNonNull(fileRepository);
        ArrayList<FileDocument> arrayList = new ArrayList<>();
        int length = fileArr.length;
        // Walks from the last file to the first; FolderSorter.sort then sets the final order.
        while (--length >= 0) {
            FileDocument fileDocument = new FileDocument();
            fileDocument.path = fileArr[length].getAbsolutePath();
            fileDocument.size = fileArr[length].length();
            fileDocument.name = fileArr[length].getName();
            // Duration is looked up for every file, whatever its type.
            fileDocument.duration = FileUtils.getDuration(fileRepository.context, fileArr[length]);
            fileDocument.mimeType = FileUtils.getMimeType(fileArr[length].getAbsolutePath());
            fileDocument.iconRes = fileDocument.getIconRes();
            fileDocument.modified = fileArr[length].lastModified();
            fileDocument.name = fileArr[length].getName();
            arrayList.add(fileDocument);
        }
        FolderSorter.sort(arrayList);
        ((g.a.a.f.e.d.a_2.a_3) nVar).a(arrayList);
    }
}
