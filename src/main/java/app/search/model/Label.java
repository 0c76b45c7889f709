package app.search.model;

import java.io.Serializable;

/**
 * Holds only text; version starts at 1 for every instance.
 */
public class Label implements Serializable {
    public String text;
    public int version = 1;

    public Label(String text) {
        this.text = text;
    }
}
