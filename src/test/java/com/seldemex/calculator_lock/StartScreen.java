/*
 * Finds the app's launcher activity through the package manager, starts it with Robolectric, draws
 * its decor view into a bitmap and writes it as a PNG. The steps must run in this order. The
 * bitmap's size comes from the window, and the window is laid out only after setup().
 */
package com.seldemex.calculator_lock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app the way a launcher does: the activity of the manifest's MAIN/LAUNCHER entry,
 * then saves a picture of its screen to target/screen.png.
 * Run alone with: mvn -B test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void launcherActivityStartsAndShows() throws Exception {
        Fixtures.reset();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, so if no activity declares the launcher filter, the list
        // is empty and the test fails with IndexOutOfBoundsException.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // For an activity-alias entry, targetActivity names the real class, while name would be
        // the alias, which Class.forName cannot load.
        String name = found.get(0).activityInfo.targetActivity != null
                ? found.get(0).activityInfo.targetActivity : found.get(0).activityInfo.name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so the decor view is attached and
        // measured before it is drawn.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();

        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws IllegalArgumentException on a width or height of 0, so this
        // needs the laid-out window from setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect. The try block closes the
            // stream before the length check below reads the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // Only that bytes were written is checked, not what the picture shows.
        assertTrue(out.length() > 0);
    }
}
