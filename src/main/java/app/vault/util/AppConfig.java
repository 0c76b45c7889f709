/*
 * Builds the vault's app-wide constants once, when the class is first loaded. These are storage
 * paths under the app's private files directory, option lists that pair a number with a localized
 * label, the launcher icon choices, and the file action enum. Every field reads from
 * App.getInstance(), so the class must not be touched before the application instance exists.
 * Labels are resolved once, in the locale in effect at class initialization, and a later language
 * change does not alter these arrays.
 */
package app.vault.util;

import android.os.Environment;

import app.file.model.IconItem;
import app.file.model.IndexedName;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;

import java.io.File;

/**
 * Holds only static members; nothing here is recomputed after class initialization.
 */
public class AppConfig {

    // Địa chỉ thư mục chứa tất cả dữ liệu trong app
    public static final String baseDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock";
    /**
     * Subfolder of the vault root whose name.txt files readNoteFromBase reads; each path here
     * repeats the root expression rather than reusing baseDir, so changing baseDir alone does not
     * move them.
     */
    public static final String oldPathDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"old_path";
    /**
     * Sibling of oldPathDir under the same vault root.
     */
    public static final String oldPathTrashDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"old_path_trash";

    // Địa chỉ thư mục thùng rác
    public static final String trashDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"Trash";
    /**
     * writeNote and readNote keep their name.txt files in this folder; writeNote does not create
     * the folder itself.
     */
    public static final String coverDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"Cover";

    // Địa chỉ thư mục sắp xếp file
    public static final String sortDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"Sort";

    // Địa chỉ thư mục chứa ảnh tự chụp của người đột nhập
    public static final String intruderSelfieDir = App.getInstance().getFilesDir()+ File.separator+".calculator_lock"+ File.separator+"intruder_selfie";

    // Địa chỉ gốc của bộ nhớ ngoại.
    public static String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Numbers 0 to 2 match each entry's array position, so an entry can be found either by its
     * number or by its index.
     */
    public static IndexedName[] pressOptions = new IndexedName[]{
            new IndexedName(0, App.getInstance().getString(R.string.none)),
            new IndexedName(1, App.getInstance().getString(R.string.short_press)),
            new IndexedName(2, App.getInstance().getString(R.string.long_press)),
    };

    /**
     * Three choices numbered 0 to 2 in array order, each with its label.
     */
    public static IndexedName[] afterLockOptions = new IndexedName[]{
            new IndexedName(0, App.getInstance().getString(R.string.no_action)),
            new IndexedName(1, App.getInstance().getString(R.string.lock_again)),
            new IndexedName(2, App.getInstance().getString(R.string.go_to_home)),
    };

    /**
     * Only two choices, numbered 0 and 1 in array order.
     */
    public static IndexedName[] afterExitOptions = new IndexedName[]{
            new IndexedName(0, App.getInstance().getString(R.string.after_app_locked)),
            new IndexedName(1, App.getInstance().getString(R.string.after_exit_the_app)),
    };

    // Hiệu ứng chuyển động
    public static IndexedName[] slideAnimations = new IndexedName[]{
            new IndexedName(0, App.getInstance().getString(R.string.slide_simple)),
            new IndexedName(1, App.getInstance().getString(R.string.slide_anti_clock)),
            new IndexedName(2, App.getInstance().getString(R.string.slide_clock)),
            new IndexedName(3, App.getInstance().getString(R.string.slide_cubein_depth)),
            new IndexedName(4, App.getInstance().getString(R.string.slide_cubein_roration)),
            new IndexedName(5, App.getInstance().getString(R.string.slide_cubein_scaling)),
            new IndexedName(6, App.getInstance().getString(R.string.slide_cubeout_depth)),
            new IndexedName(7, App.getInstance().getString(R.string.slide_cubeout_roration)),
            new IndexedName(8, App.getInstance().getString(R.string.slide_cubeout_scaling)),
            new IndexedName(9, App.getInstance().getString(R.string.slide_depth)),
            new IndexedName(10, App.getInstance().getString(R.string.slide_fade)),
            new IndexedName(11, App.getInstance().getString(R.string.slide_fidget_spin)),
            new IndexedName(12, App.getInstance().getString(R.string.slide_gate)),
            new IndexedName(13, App.getInstance().getString(R.string.slide_hinge)),
            new IndexedName(14, App.getInstance().getString(R.string.slide_horizontal_flip)),
            new IndexedName(15, App.getInstance().getString(R.string.slide_pop)),
            new IndexedName(16, App.getInstance().getString(R.string.slide_spinner)),
            new IndexedName(17, App.getInstance().getString(R.string.slide_fan)),
            new IndexedName(18, App.getInstance().getString(R.string.slide_toss)),
            new IndexedName(19, App.getInstance().getString(R.string.slide_vertical_flip)),
            new IndexedName(20, App.getInstance().getString(R.string.slide_vertical_shut)),
            new IndexedName(21, App.getInstance().getString(R.string.slide_zoom_out)),
    };

    /**
     * Unlike the other lists, the numbers 1, 3 and 5 are the counts themselves and do not match
     * the array positions 0, 1 and 2, so a lookup must compare the number, not use it as an index.
     */
    public static IndexedName[] timesOptions = new IndexedName[]{
            new IndexedName(1, App.getInstance().getString(R.string.once)),
            new IndexedName(3, App.getInstance().getString(R.string.times_3)),
            new IndexedName(5, App.getInstance().getString(R.string.times_5)),
    };

    /**
     * Each entry pairs a number equal to its array position with a component name written with a
     * leading dot, the manifest shorthand for a name relative to the package, and the drawable
     * shown for that choice.
     */
    public static IconItem[] launcherIcons = new IconItem[] {
            new IconItem(0, ".ui.calculator.CalculatorActivity_1", R.drawable.logo),
            new IconItem(1, ".ui.calculator.CalculatorActivity_2", R.drawable.logo_2),
            new IconItem(2, ".ui.calculator.CalculatorActivity_3", R.drawable.logo_3),
            new IconItem(3, ".ui.calculator.CalculatorActivity_4", R.drawable.logo_4),
            new IconItem(4, ".ui.calculator.CalculatorActivity_5", R.drawable.logo_5),
            new IconItem(5, ".ui.calculator.CalculatorActivity_6", R.drawable.logo_6),
            new IconItem(6, ".ui.calculator.CalculatorActivity_7", R.drawable.logo_7),
            new IconItem(7, ".ui.calculator.CalculatorActivity_8", R.drawable.logo_8),
            new IconItem(8, ".ui.calculator.CalculatorActivity_9", R.drawable.logo_9),
    };

    /**
     * Actions offered on vault files, each declared with the string resource for its label.
     */
    public enum FileAction {
        REMOVE(R.string.remove), DELETE(R.string.delete), UNHIDE(R.string.unhide), SHARE(R.string.share);

        FileAction(int valueResId) {
        }
    }

}
