package app.vault.core;

import android.view.View;

import com.seldemex.calculator_lock.MainActivity;

/**
 * The toolbar's navigation icon: opens the drawer on a top-level page, goes up elsewhere.
 */
public class ToolbarNavigationListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToolbarNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSupportNavigateUp();
    }
}
