package app.vault;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$b;
import androidx.core.content.FileProvider;

import app.vault.util.FileUtils;

import b.a.g.d_2$a;
import b.a.g.f_2;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Starts the system camera so it writes its photo into a newly created file. The file's path is
 * stored on the fragment before the camera opens.
 */
public final class CaptureImageCallable implements Callable {
    public final DetailVaultFragment fragment;

    public CaptureImageCallable(DetailVaultFragment detailVaultFragment) {
        this.fragment = detailVaultFragment;
    }

    @Override
    public final Object call() {
        DetailVaultFragment detailVaultFragment = this.fragment;
        Objects.requireNonNull(detailVaultFragment);
        // When no installed app handles this action, call does nothing and returns null.
        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent2.resolveActivity(detailVaultFragment.m().getPackageManager()) != null) {
            File file = null;
            try {
                // If creating the file throws IOException, file stays null and no camera is
                // started. photoPath then keeps its earlier value.
                file = FileUtils.createImageFile(detailVaultFragment.m());
                detailVaultFragment.photoPath = file.getAbsolutePath();
            } catch (IOException unused) {
            }
            if (file != null) {
                // The camera gets a content URI rather than a file path. The authority is the
                // package name plus ".provider", so it must match this app's declared
                // FileProvider.
                intent2.putExtra("output", FileProvider.getUriForFile(detailVaultFragment.m(), detailVaultFragment.m().getPackageName() + ".provider", file));
                ((MainActivity) detailVaultFragment.i()).suppressLaunch = true;
                // When u is null, this throws IllegalStateException rather than returning quietly.
                if (detailVaultFragment.u != null) {
                    // starts the camera with request code 1 through the fragment manager's result launcher
                    b.o.b.c0 fragmentManager = detailVaultFragment.v();
                    if (fragmentManager.w != null) {
                        // The entry carrying request code 1 is queued before anything launches, so
                        // it is already present even when a synchronous result is posted.
                        fragmentManager.z.addLast(new b.o.b.c0.k(detailVaultFragment.g_3, 1));
                        b.a.g.c_2<Intent> resultLauncher = fragmentManager.w;
                        Objects.requireNonNull(resultLauncher);
                        d_2$a launcher = (d_2$a) resultLauncher;
                        launcher.this$0.e_4.add(launcher.val$a);
                        Integer num = launcher.this$0.c.get(launcher.val$a);
                        b.a.g.d_2 registry = launcher.this$0;
                        // A request code already stored for this key wins; val$b is used only when
                        // none is stored.
                        int intValue = num != null ? num : launcher.val$b;
                        b.a.g.g.a_2 contract = launcher.val$c;
                        ComponentActivity$b activityRegistry = (ComponentActivity$b) registry;
                        ComponentActivity componentActivity = activityRegistry.this$0;
                        b.a.g.g.a_2.a_3 syncResult = contract.b(componentActivity, intent2);
                        // A synchronous result is delivered on a later main-thread message. No
                        // activity starts, and the method returns at once.
                        if (syncResult != null) {
                            new Handler(Looper.getMainLooper()).post(new b.a.b_2(activityRegistry, intValue, syncResult));
                            return null;
                        }
                        Intent launchIntent = contract.a(componentActivity, intent2);
                        // Extras with no class loader get the activity's loader, so Parcelable
                        // values inside them can be read back.
                        if (launchIntent.getExtras() != null && launchIntent.getExtras().getClassLoader() == null) {
                            launchIntent.setExtrasClassLoader(componentActivity.getClassLoader());
                        }
                        Bundle bundleExtra;
                        // The options bundle is removed from the intent and passed separately as
                        // launch options, so it does not travel as an ordinary extra.
                        if (launchIntent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
                            bundleExtra = launchIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                            launchIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        } else {
                            bundleExtra = null;
                        }
                        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(launchIntent.getAction())) {
                            String[] stringArrayExtra = launchIntent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                            // A missing permissions array becomes an empty array, never null.
                            b.i.b.a_2.c(componentActivity, stringArrayExtra == null ? new String[0] : stringArrayExtra, intValue);
                        } else if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(launchIntent.getAction())) {
                            f_2 request = (f_2) launchIntent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
                            try {
                                componentActivity.startIntentSenderForResult(request.c, intValue, request.d, request.e, request.f, 0, bundleExtra);
                            } catch (IntentSender.SendIntentException e) {
                                // A failed IntentSender launch is reported on a posted main-thread
                                // message instead of being thrown to the caller.
                                new Handler(Looper.getMainLooper()).post(new b.a.c_2(activityRegistry, intValue, e));
                            }
                        } else {
                            componentActivity.startActivityForResult(launchIntent, intValue, bundleExtra);
                        }
                    } else {
                        // Reached when w is null. It always ends in IllegalStateException.
                        Objects.requireNonNull(fragmentManager.q);
                        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                    }
                } else {
                    throw new IllegalStateException("Fragment " + detailVaultFragment + " not attached to Activity");
                }
            }
        }
        return null;
    }
}
