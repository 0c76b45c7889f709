package app.files.viewmodel;

import app.file.model.FileItem;

import java.util.Comparator;

/**
 * Case-sensitive String.compareTo order, so "Zip" sorts before "apple".
 */
public final class FileNameComparator implements Comparator {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((FileItem) obj).name.compareTo(((FileItem) obj2).name);
    }
}
