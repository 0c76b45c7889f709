package app.search.model;

import java.io.Serializable;

public class Bookmark implements Serializable {
    public String title;
    public String url;
    /**
     * Set once when the object is built, not when it is saved.
     */
    public long createdAt = System.currentTimeMillis();
    /**
     * Stays 0 until some caller assigns it.
     */
    public long lastVisited;

    public Bookmark(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
