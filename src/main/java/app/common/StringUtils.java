/*
 * Static helpers that join strings, either with + or through a StringBuilder, and inflate a layout
 * with the inflater of the parent's context.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * String and inflation helpers shared by the screens.
 */
public class StringUtils {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static StringBuilder startWith(String first) {
        return new StringBuilder(first);
    }

    /**
     * Appends to the given builder, so any text already in it comes first: a builder holding "a"
     * with "b" and "c" gives "abc".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
