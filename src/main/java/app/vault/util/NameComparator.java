/*
 * A single shared, stateless instance orders file documents by name using String.compareTo, which
 * is case-sensitive and compares by character code.
 */
package app.vault.util;

import app.file.model.FileDocument;

import java.util.Comparator;

/**
 * Orders files by name, ascending.
 */
public final class NameComparator implements Comparator<FileDocument> {
    public static final NameComparator INSTANCE = new NameComparator();

    @Override
    public int compare(FileDocument a, FileDocument b) {
        return a.name.compareTo(b.name);
    }
}
