/*
 * Pairs a name with an integer index, serializable as a single object.
 */
package app.file.model;

import java.io.Serializable;

public class IndexedName implements Serializable {

    public int index;
    public String name;

    public IndexedName(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
