package app.file.model;

import java.io.Serializable;

public class FileItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public long lastModified;
    public boolean isParent;
    public int childCount;
    public boolean isFolder;
    /** Long press may start a selection only on a selectable row that is not disabled. */
    public boolean selectable = true;
    public boolean disabled;

    public FileItem() {
        // Empty
    }

    /**
     * A parent row is a folder too.
     */
    public FileItem(String name, String path, boolean isParent) {
        this.name = name;
        this.path = path;
        this.isParent = isParent;
        this.isFolder = isParent;
    }
}
