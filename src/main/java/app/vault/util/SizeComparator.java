/*
 * A single shared, stateless instance orders file documents by size; Long.compare avoids the
 * overflow that subtracting two sizes could cause.
 */
package app.vault.util;

import app.file.model.FileDocument;

import java.util.Comparator;

/**
 * Orders files by size, ascending.
 */
public final class SizeComparator implements Comparator<FileDocument> {
    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public int compare(FileDocument a, FileDocument b) {
        return Long.compare(a.size, b.size);
    }
}
