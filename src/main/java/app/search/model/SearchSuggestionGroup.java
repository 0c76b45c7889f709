package app.search.model;

import java.io.Serializable;

public class SearchSuggestionGroup implements Serializable {
    public int id;
    public String iconUrl;
    public String name;
    /**
     * Every new instance starts at 1, and the constructor never changes it.
     */
    public int version = 1;

    public SearchSuggestionGroup(int id, String name, String iconUrl) {
        this.id = id;
        this.iconUrl = iconUrl;
        this.name = name;
    }
}
