package app.file.model;

import java.io.Serializable;

/**
 * A vault folder as the screens pass it around.
 */
public class FolderItem implements Serializable {
    public String name;
    public String coverPath;
    public int fileCount;
    public int sortOrder;
    public int coverIconRes;
    /** MediaStore bucket id, for a gallery bucket shown as a folder. */
    public String bucketId;
}
