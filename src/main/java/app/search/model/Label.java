package app.search.model;

import java.io.Serializable;

/**
 * Holds only result; id starts at 1 for every instance.
 */
public class Label implements Serializable {
    public String result;
    public int id = 1;

    public Label(String result) {
        this.result = result;
    }
}
