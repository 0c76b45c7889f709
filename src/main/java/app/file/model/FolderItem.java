package app.file.model;

import java.io.Serializable;

/**
 * A vault folder as the screens pass it around.
 */
public class FolderItem implements Serializable {
}
