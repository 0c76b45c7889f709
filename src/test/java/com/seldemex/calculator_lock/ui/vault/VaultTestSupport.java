package com.seldemex.calculator_lock.ui.vault;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.Fixtures;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;

import app.vault.util.AppConfig;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Starts the main screen on the vault with background work run in place, and gives the tests
 * short ways to reach views, dialogs and files.
 */
public final class VaultTestSupport extends ExternalResource {
    public MainActivity activity;

    @Override
    protected void before() throws Exception {
        Fixtures.reset();
        // A click listener bound by ButterKnife stays off until its re-enable runnable runs on
        // the main looper; a test that ended before that would leave it off for the next.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        primeFileProvider();
        File base = new File(AppConfig.baseDir);
        if (base.exists()) {
            app.vault.util.FileUtils.deleteRecursively(base);
        }
    }

    /**
     * AppConfig fixes the vault folder under the files folder current when it first loaded,
     * and FileProvider keeps its roots from its first use; within one JVM both may come from an
     * earlier test. The provider's roots are made again here, with the vault's files folder.
     */
    @SuppressWarnings("unchecked")
    private static void primeFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<Object, Object>) cache.get(null)).clear();
        Context app = RuntimeEnvironment.getApplication();
        File files = new File(AppConfig.baseDir).getParentFile();
        Context context = new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return files;
            }
        };
        FileProvider.getUriForFile(context, app.getPackageName() + ".provider", new File(AppConfig.baseDir, "x"));
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }

    /** Makes vault folders holding the given files before the main screen starts. */
    public File folder(String name, String... files) throws IOException {
        File dir = new File(AppConfig.baseDir, name);
        dir.mkdirs();
        for (String f : files) {
            write(new File(dir, f), f);
        }
        return dir;
    }

    public static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    public static String read(File file) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()));
    }

    public MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the list out so its rows exist, then returns the row at position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's edit field and presses its OK. */
    public static void confirm(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edt)).setText(text);
        click(d.findViewById(R.id.tv_ok));
    }
}
