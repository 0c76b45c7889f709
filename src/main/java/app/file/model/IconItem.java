package app.file.model;

import java.io.Serializable;

/**
 * A launcher entry: its position, the activity alias it enables, and its icon drawable.
 */
public class IconItem implements Serializable {

    public int id;
    public String aliasName;
    public int icon;

    public IconItem(int id, String aliasName, int icon) {
        this.id = id;
        this.aliasName = aliasName;
        this.icon = icon;
    }
}
