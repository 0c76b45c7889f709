/*
 * Sorts a folder list in place by the comparator that the stored sort preference selects, and
 * returns the same list object. Values 0 to 7 come in pairs, each pair using one comparator: the
 * even value keeps its order and the odd value reverses the sorted list.
 */
package app.vault.util;

import app.file.model.FileDocument;

import app.common.util.prefs.AppPrefs;

import java.util.Collections;
import java.util.List;

public class FolderSorter {
    public static List<FileDocument> sortFolders(List<FileDocument> docs) {
        // With no stored value, 0 is used; a value outside 0 to 7 leaves the list in its current
        // order.
        int sort = AppPrefs.getInt("sort", 0);
        switch (sort) {
            case 0:
                Collections.sort(docs, SizeComparator.INSTANCE);
                break;
            case 1:
                Collections.sort(docs, SizeComparator.INSTANCE);
                Collections.reverse(docs);
                break;
            case 2:
                Collections.sort(docs, NameComparator.INSTANCE);
                break;
            case 3:
                Collections.sort(docs, NameComparator.INSTANCE);
                Collections.reverse(docs);
                break;
            case 4:
                Collections.sort(docs, TimeComparator.INSTANCE);
                break;
            case 5:
                Collections.sort(docs, TimeComparator.INSTANCE);
                Collections.reverse(docs);
                break;
            case 6:
                Collections.sort(docs, PathComparator.INSTANCE);
                break;
            case 7:
                Collections.sort(docs, PathComparator.INSTANCE);
                Collections.reverse(docs);
                break;
            default: break;
        }

        return docs;
    }
}
