package app.file.model;

import java.io.Serializable;

/**
 * A vault folder as the screens pass it around.
 */
public class FolderItem implements Serializable {
    public String name;
    public String coverPath;
    public int fileCount;
    /** MediaStore bucket id, for a gallery bucket shown as a folder. */
    public String bucketId;
    /** Position in the folder list, read from Sort/<name>.txt. */
    public int sortOrder;
    /** Icon shown when the cover is not a picture (coverPath null). */
    public int coverIconRes;
    public int color;
}
