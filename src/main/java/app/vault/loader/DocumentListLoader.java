/*
 * Runs the recursive document scan as an RxJava SingleOnSubscribe, so the file walk happens at
 * subscription time on the scheduler the caller picks.
 */
package app.vault.loader;

import app.file.model.FileDocument;

import app.vault.util.AppConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.List;

/**
 * Emits every document file found under AppConfig.externalStorageRoot, as collected by
 * FileRepository.listDocuments.
 */
public final class DocumentListLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final FileRepository repository;

    public DocumentListLoader(FileRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        List<FileDocument> list = repository.listDocuments(AppConfig.externalStorageRoot);
        // The list is emitted as the repository returns it, in directory-listing order with no
        // sorting.
        emitter.onSuccess(list);
    }
}
