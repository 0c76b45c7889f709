/*
 * A title and content pair; createdAt gets the epoch-millisecond time at construction, and
 * updatedAt stays zero until set.
 */
package app.search.model;

import java.io.Serializable;

public class Bookmark implements Serializable {
    public String content;
    public String title;
    public long createdAt = System.currentTimeMillis();
    public long updatedAt;

    public Bookmark(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
