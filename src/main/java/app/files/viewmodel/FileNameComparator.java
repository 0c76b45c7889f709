/*
 * Orders FileItem entries by name with String.compareTo, so the order is case-sensitive and a null
 * name throws NullPointerException.
 */
package app.files.viewmodel;

import app.file.model.FileItem;

import java.util.Comparator;

public final class FileNameComparator implements Comparator<FileItem> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(FileItem first, FileItem second) {
        return first.name.compareTo(second.name);
    }
}
