/*
 * Holds the Context that TrashFileLoader needs to read video durations of trashed files.
 */
package app.recycle.data;

import android.content.Context;

public class TrashDataSource {
    public Context context;

    public TrashDataSource(Context context) {
        this.context = context;
    }
}
