package app.file.model;

import java.io.Serializable;

public class FileItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public long lastModified;
    public boolean isDirectory;
    public int type;
    public boolean isChecked;
    /** Long press may start a selection only on a selectable row that is not disabled. */
    public boolean selectable = true;
    public boolean disabled;

    public FileItem() {
        // Empty
    }

    /**
     * Directories start checked and files start unchecked.
     */
    public FileItem(String name, String path, boolean isDirectory) {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.isChecked = isDirectory;
    }
}
