package app.vault.util;

import app.file.model.FolderItem;

import java.util.Comparator;

/**
 * Orders vault folders by their stored sort order.
 */
public class MediaEntryComparator {
    public static final Comparator<FolderItem> FOLDER_ORDER = (a, b) -> Integer.compare(a.sortOrder, b.sortOrder);
}
