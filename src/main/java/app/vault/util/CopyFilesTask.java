package app.vault.util;

import android.util.Pair;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * Moves each file into dir under its own name. A file coming from outside the vault gets its
 * original path recorded in old_path/<name>.txt (read back at unhide) and the media scanner is
 * told it is gone. Emits (moved, total) after each file, then completes.
 */
public class CopyFilesTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
    public final FileUtils fileUtils;
    public final List<File> files;
    public final File dir;

    public CopyFilesTask(FileUtils fileUtils, List<File> files, File dir) {
        this.fileUtils = fileUtils;
        this.files = files;
        this.dir = dir;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<Integer, Integer>> emitter) {
        dir.mkdirs();
        for (File file : files) {
            String source = file.getAbsolutePath();
            boolean fromOutside = !source.startsWith(AppConfig.baseDir + File.separator);
            if (moveFile(file, new File(dir, file.getName()))) {
                if (fromOutside) {
                    writeRecord(AppConfig.oldPathDir, file.getName(), source);
                    fileUtils.scanMediaFile(source);
                }
                ++fileUtils.position;
            }
            emitter.onNext(new Pair<>(fileUtils.position, files.size()));
        }
        emitter.onComplete();
    }

    /**
     * Renames src to dst; across mounts, where rename fails, copies and deletes the source.
     */
    public static boolean moveFile(File src, File dst) {
        if (!src.isFile()) {
            return false;
        }
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        if (src.renameTo(dst)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            dst.delete();
            return false;
        }
        return src.delete();
    }

    /**
     * Writes text to dir/<name>.txt, replacing what was there.
     */
    public static void writeRecord(String dir, String name, String text) {
        new File(dir).mkdirs();
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(new File(dir, name + ".txt")))) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
