/*
 * A single shared, stateless instance orders file documents by their modified time; Long.compare
 * avoids the overflow that subtracting two times could cause.
 */
package app.vault.util;

import app.file.model.FileDocument;

import java.util.Comparator;

/**
 * Orders files by modified, ascending.
 */
public final class TimeComparator implements Comparator<FileDocument> {
    public static final TimeComparator INSTANCE = new TimeComparator();

    @Override
    public int compare(FileDocument a, FileDocument b) {
        return Long.compare(a.modified, b.modified);
    }
}
