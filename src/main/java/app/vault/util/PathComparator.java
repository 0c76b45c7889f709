/*
 * A single shared, stateless instance orders file documents by path using String.compareTo, which
 * is case-sensitive and compares by character code.
 */
package app.vault.util;

import app.file.model.FileDocument;

import java.util.Comparator;

/**
 * Orders files by path, ascending.
 */
public final class PathComparator implements Comparator<FileDocument> {
    public static final PathComparator INSTANCE = new PathComparator();

    @Override
    public int compare(FileDocument a, FileDocument b) {
        return a.path.compareTo(b.path);
    }
}
