package app.vault.loader;

import app.file.model.FileDocument;

import app.vault.util.AppConfig;

import g.a.a.b.n;
import g.a.a.b.p;

import java.util.List;
import java.util.Objects;

/**
 * Emits every document file found under AppConfig.storageRoot, as collected by
 * FileRepository.listDocuments.
 */
public final class DocumentListLoader implements p {
    public final FileRepository repository;

    public DocumentListLoader(FileRepository fileRepository) {
        this.repository = fileRepository;
    }

    @Override // g.a.a.b.p
    public final void a(n nVar) {
        FileRepository fileRepository = this.repository;
        Objects.requireNonNull(fileRepository);
        // This walks the whole directory tree recursively, so its time grows with the size of that
        // tree.
        List<FileDocument> list = fileRepository.listDocuments(AppConfig.storageRoot);
        ((g.a.a.f.e.d.a_2.a_3) nVar).a(list);
    }
}
