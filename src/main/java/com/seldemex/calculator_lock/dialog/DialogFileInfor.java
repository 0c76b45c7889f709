/*
 * Shows a dialog with details of one file: name, size, pixel dimensions for jpg and png paths,
 * time added, current path and the stored original path. The caller must set filePath before the
 * dialog is first shown. onCreate reads it once, right after binding the views, to fill every text
 * field, so later changes to filePath are not picked up.
 */
package com.seldemex.calculator_lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.common.text.format.DateFormatter;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;

public class DialogFileInfor extends Dialog {
    @BindView(R.id.tv_file_name)
    public TextView tvFileName;
    @BindView(R.id.tv_file_size)
    public TextView tvFileSize;
    @BindView(R.id.tv_image_size)
    public TextView tvImageSize;
    @BindView(R.id.tv_added_time)
    public TextView tvAddedTime;
    @BindView(R.id.tv_file_path)
    public TextView tvFilePath;
    @BindView(R.id.tv_original_path)
    public TextView tvOriginalPath;
    @BindView(R.id.ll_image_size)
    public View llImageSize;
    public String filePath;

    public DialogFileInfor(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_file_information);
        setCancelable(true);
        ButterKnife.bind(this, getWindow().getDecorView());

        if(!TextUtils.isEmpty(filePath)) {
            tvFilePath.setText(filePath);
        }
        File gf = new File(filePath);
        // When the file is missing, only the path row is filled; name, size, time and original
        // path keep whatever the layout shows.
        if (gf.exists()){
            if (!TextUtils.isEmpty(gf.getName()))
                tvFileName.setText(gf.getName());
            // The extension is matched anywhere in the path and case-sensitively, so "a.png.bak"
            // counts but "a.JPG" does not. The dimensions row is made visible only here.
            if(filePath.contains(".jpg") || filePath.contains(".png")) {
                // Decode only the bounds to read width and height
                int[] imageDimensions = new int[2];
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds no pixels are loaded. If decoding fails, outWidth and
                // outHeight are -1 and the text reads "-1*-1".
                BitmapFactory.decodeFile(new File(filePath).getAbsolutePath(), options);
                imageDimensions[0] = options.outWidth;
                imageDimensions[1] = options.outHeight;
                tvImageSize.setText(imageDimensions[0]+"*"+imageDimensions[1]);
                llImageSize.setVisibility(View.VISIBLE);
            }
            long fileLength = gf.length();
            tvFileSize.setText(FileUtils.formatSize(fileLength));
            File addedFile = new File(filePath);
            long addedMillis;
            // Creation time needs java.nio.file, which is available from API 26; older devices
            // fall back to the last-modified time. A failed attribute read leaves 0, which formats
            // as the epoch start in the device time zone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    addedMillis = Files.readAttributes(addedFile.toPath(), BasicFileAttributes.class).creationTime().toMillis();
                } catch (IOException e) {
                    e.printStackTrace();
                    addedMillis = 0L;
                }
            } else {
                addedMillis = addedFile.lastModified();
            }
            tvAddedTime.setText(DateFormatter.format(new Date(addedMillis), "yyyy-MM-dd HH:mm:ss"));
            // The original location is kept in a text file named after the hidden file
            String originalPath = "";
            // For a hidden file "a.jpg", the lookup is "a.jpg.txt" in oldPathDir.
            File pathFile = new File(AppConfig.oldPathDir, gf.getName() + ".txt");
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new FileReader(pathFile));
                String line;
                // readLine strips line endings, so stored lines are joined without separators; for
                // example, lines "/sdcard/" and "a.jpg" become "/sdcard/a.jpg".
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                originalPath = builder.toString().replaceAll("\n", "");
            } catch (IOException e) {
                // no stored original path, an empty one is shown
            }
            tvOriginalPath.setText(new File(originalPath).getPath());
        }
    }
}
