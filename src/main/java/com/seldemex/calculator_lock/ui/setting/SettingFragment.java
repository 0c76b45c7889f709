/*
 * Runs the settings screen, a list of menu rows whose taps all arrive at click(View). There, each
 * row id leads to one action: clearing the cache, pinning a camera shortcut, sharing,
 * uninstalling, restarting, opening a language dialog, sending a translation email or navigating
 * to a sub-screen. onViewCreated drives setup in a fixed order: initData sets the title,
 * initListeners writes the current cache size into the clear-cache row, the back handler is
 * registered, and a native ad request is started while a shimmer placeholder is shown. The
 * clear-cache row field is filled by the companion binding class, which also routes every row's
 * click to click(View).
 */
package com.seldemex.calculator_lock.ui.setting;

import app.common.util.prefs.AppPrefs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;
import com.seldemex.calculator_lock.widget.MenuItemInformation;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import app.common.core.ads.AdManager;
import app.common.core.ads.BaseAdListener;
import app.common.core.ads.NativeAdListener;
import app.ui.dialog.LanguageDialog;
import app.ui.base.BaseFragment;
import app.setting.SettingCleanCacheTask;
import app.setting.SettingFragmentListener;
import app.vault.util.FileUtils;

import java.io.File;

public class SettingFragment extends BaseFragment {

    /**
     * Assigned by the SettingFragment_ViewBinding constructor; it must be bound before
     * initListeners runs, because initListeners writes the cache size into its subtitle.
     */
    @BindView(value = R.id.inf_clear_cache)
    public MenuItemInformation infCleanCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        // The subtitle shows the size as of this call and is only recomputed when initListeners
        // runs again.
        infCleanCache.setTextSub(FileUtils.formatSize(getCacheSize()));
    }

    /**
     * Sums the byte lengths of the entries directly inside the activity's cache directory; files
     * inside subdirectories are not visited. For example, two files of 1,024 and 2,048 bytes give
     * 3,072, which formatSize then turns into display text; an empty directory gives 0.
     */
    public final long getCacheSize() {
        File[] files = getActivity().getCacheDir().listFiles();
        long cacheSize = 0;
        for (File f : files) {
            cacheSize += f.length();
        }
        return cacheSize;
    }

    @Override
    public void initData() {
        // The title text comes from the settings string resource; showTitleWithProgress is
        // inherited from BaseFragment.
        showTitleWithProgress(getResources().getString(R.string.settings));

    }

    @OnClick({
            R.id.inf_clear_cache, R.id.inf_general,
            R.id.inf_safe, R.id.inf_disguise_icon,
            R.id.inf_private_camera, R.id.inf_change_language,
            R.id.inf_clean_memory, R.id.inf_faq,
            R.id.inf_share, R.id.inf_uninstall,
            R.id.inf_advanced, R.id.inf_help_translate
    })
    public void click(View v) {
        // Each case maps one row id to one action; an id from the @OnClick list with no case here
        // does nothing.
        switch (v.getId()) {
            case R.id.inf_clear_cache:
                // The task runs through the host's storage-permission gate, so the host must be a
                // BaseActivity. Any exception, including a failed cast, is caught and only
                // printed, and the tap then has no visible effect.
                try {
                    ((BaseActivity) getActivity()).runWithStoragePermission(new SettingCleanCacheTask(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.inf_private_camera:
                // Pins a launcher shortcut to the private camera screen rather than opening it.
                createShortcutForSetting(getActivity());
                break;
            case R.id.inf_share:
                shareApp();
                break;
            case R.id.inf_uninstall:
                uninstallApp();
                break;
            case R.id.inf_safe:
                navigateTo(R.id.action_nav_settings_to_nav_setting_safe);
                break;
            case R.id.inf_general:
                navigateTo(R.id.action_nav_settings_to_nav_setting_general);
                break;
            case R.id.inf_disguise_icon:
                navigateTo(R.id.action_nav_settings_to_nav_setting_disguise);
                break;
            case R.id.inf_change_language:
                // The dialog gets this fragment, wrapped in a SettingFragmentListener, as its
                // callback.
                LanguageDialog languageDialog = new LanguageDialog(getContext(), R.style.Theme_Dialog, new SettingFragmentListener(this));
                languageDialog.show();
                break;


            case R.id.inf_advanced:
                navigateTo(R.id.action_nav_settings_to_nav_setting_advanced);
                break;
            case R.id.inf_clean_memory:
                cleanMemoryApp();
                break;

            case R.id.inf_help_translate:
                helpTranslate();
                break;
        }
    }

    private void helpTranslate() {
        // Opens an email to the feedback address, using the help-translate string as the subject,
        // through AppPrefs.sendEmail.
        String sEmail = getString(R.string.email_feedback);
        String sTitle = getString(R.string.help_transtalte);
        AppPrefs.sendEmail(getActivity(), sEmail, sTitle);
    }

    private void cleanMemoryApp() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity. MainActivity is then started fresh, so the app comes back on its main
        // screen with a new back stack.
        getActivity().finishAffinity();

        Intent mStartActivity = new Intent(getActivity(), MainActivity.class);
        startActivity(mStartActivity);
    }

    private void uninstallApp() {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        // The URI is "package:" followed by this app's own package name, so the system uninstall
        // prompt targets this app.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    private void shareApp() {
        Context context = getActivity();
        String packageName = context.getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The store link is built from the running package name, so it follows whatever
        // application id the build uses.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
        shareIntent.setType("text/plain");
        // The intent is sent directly rather than through a chooser, so the system decides which
        // app handles the plain-text send.
        context.startActivity(shareIntent);
    }

    public void createShortcutForSetting(Context context) {
        // Before Android 8.0 a shortcut is requested by broadcasting the launcher's
        // install-shortcut action; from 8.0 on, ShortcutManager pinning is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent shortcutIntent = new Intent(context, PrivateCameraActivity.class);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            Intent addIntent = new Intent();
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.camera));
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context,
                            R.drawable.logo_private_camera));
            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(addIntent);
            // The toast appears as soon as the broadcast is sent; no reply from the launcher is
            // awaited.
            Toast.makeText(context, context.getString(R.string.notification_created_shortcut), Toast.LENGTH_LONG).show();
        } else {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // If the launcher cannot pin shortcuts, nothing happens and no message is shown.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent shortcutInfoIntent = new Intent(context, PrivateCameraActivity.class);
                shortcutInfoIntent.setAction(Intent.ACTION_MAIN);
                // Every request uses the same shortcut id.
                final ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, "pinned-shortcut")
                        .setIcon(Icon.createWithResource(context, R.drawable.logo_private_camera))
                        .setIntent(shortcutInfoIntent)
                        .setShortLabel(context.getString(R.string.camera))
                        .build();

                // The result intent is wrapped in a broadcast PendingIntent that the system sends
                // once the pin succeeds; request code 0 is used on every call.
                final Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                final PendingIntent successCallback = PendingIntent.getBroadcast(context,
                        0 /* request code */,
                        pinnedShortcutCallbackIntent,
                        // From API 31 a PendingIntent must say whether it is mutable.
                        PendingIntent.FLAG_IMMUTABLE);
                shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Data and listeners are set up before registerBackHandler(), and the ad request comes last.
        initData();
        initListeners();

        registerBackHandler();

        // The AdManager singleton is passed into both listeners.
        AdManager adManager = AdManager.getInstance();
        final Activity act = getActivity();

        // Native ad is loaded into the shimmer placeholder
        final ShimmerFrameLayout shimmerView = view.findViewById(R.id.shimmer_native);
        // The placeholder is shown and animating before loading starts, and both listeners hold a
        // reference to it.
        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();

        // The native ad unit id comes from the admob_native string resource.
        String startAppAdUnitId = act.getString(R.string.admob_native);
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(act, startAppAdUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener(adManager, shimmerView, view, act);
        // forUnifiedNativeAd sends a loaded ad to NativeAdListener, which also receives the root
        // view and the activity.
        loaderBuilder.forUnifiedNativeAd(nativeAdListener);

        BaseAdListener baseAdListener = new BaseAdListener(adManager, shimmerView);
        // The AdListener receives load events such as failures, separately from the ad content
        // itself.
        loaderBuilder.withAdListener(baseAdListener);

        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = loaderBuilder.build();

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequest adRequest = builder.build();
        // Loading is asynchronous; results arrive later through the two listeners.
        adLoader.loadAd(adRequest);

    }
}
