/*
 * Compares files by lastModified in ascending order; a missing file reads as 0 and sorts first.
 * instance is shared, since the comparator holds no state.
 */
package app.vault.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, oldest first.
 */
public final class ModifiedComparator implements Comparator<File> {
    public static final ModifiedComparator instance = new ModifiedComparator();

    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
