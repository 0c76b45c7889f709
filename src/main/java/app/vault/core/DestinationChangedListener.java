package app.vault.core;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;

/**
 * Back on the vault, the start page, leaves the app through the feedback dialog; on any other page
 * back goes to the previous page.
 */
public class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.feedbackEnabled = destination.getId() == R.id.nav_vault;
    }
}
