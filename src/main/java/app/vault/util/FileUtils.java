/*
 * Static helpers used across the vault: creating a temporary image file, deleting folder trees,
 * turning a content or document Uri into a filesystem path, sharing or opening a file through
 * FileProvider, and reading and writing small text notes. It also covers formatting sizes,
 * choosing file icons, keyboard handling, and storing the app language. getPathFromUri picks a
 * provider-specific lookup and hands most cases to queryDataColumn, which reads the _data column.
 * The note helpers work on name.txt files in the folders defined by AppConfig. scanMediaFile and
 * readNoteFromBase are the only instance methods, and scanMediaFile uses the context given to the
 * constructor. The language is kept in AppPrefs.prefs under the key "language".
 */
package app.vault.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.seldemex.calculator_lock.R;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.common.util.prefs.AppPrefs;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtils {
    public int position = 0;
    /**
     * scanMediaFile sends its broadcast through this context; none of the static helpers use it.
     */
    public Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    /**
     * Tạo file nháp chứa hình ảnh
     */
    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name has the form JPEG_yyyyMMdd_HHmmss_ with the capture time; the seconds alone do
        // not make it unique.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts generated characters between prefix and suffix, so two calls in
        // the same second still get distinct files; if getExternalFilesDir returned null because
        // storage is unavailable, the JVM's default temporary directory is used instead.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Xóa thư mục đệ quy (nghĩa là xóa cả những file con)
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        // Children are deleted depth-first before their parent, since File.delete only removes an
        // empty directory; the first failure returns false and leaves the remaining entries in
        // place, and a null listing makes requireNonNull throw NullPointerException instead of
        // returning false.
        if (fileOrDirectory.isDirectory())
            for (String child : Objects.requireNonNull(fileOrDirectory.list()))
                if (!deleteRecursively(new File(fileOrDirectory, child)))
                    return false;
        // For a plain file this is the whole work; for a directory it runs only after every child
        // is gone.
        return fileOrDirectory.delete();
    }

    /*
     *   Lấy dường dẫn vật lý nơi file được đặt, từ Uri.
     */
    public static String getPathFromUri(final Context context, final Uri uri) {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // An id such as primary:Download/a.pdf splits into type primary and the relative
                // path Download/a.pdf, giving the external storage root plus /Download/a.pdf.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // Only the primary volume is resolved; an id for any other volume falls out of the
                // branch chain and the method returns null.
                if ("primary".equalsIgnoreCase(type))
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id, as recent Android versions give, holds the file's path itself.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                // Any other document id must be numeric, or Long.valueOf throws
                // NumberFormatException.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                // Resolves through queryDataColumn, so the result is null when the provider has no
                // row or the row has no path.
                return queryDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {

                // An id such as image:42 yields type image and row id 42, which the switch below
                // maps to a MediaStore table.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentUri = null;

                // A type other than image, video or audio is looked up among all media files.
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }

                // The id is bound through the ? placeholder rather than pasted into the selection,
                // so its text is never parsed as SQL.
                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Google Photos
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority the last path segment is returned directly, without a query.
                return uri.getLastPathSegment();
            }
            // Any other content Uri is asked directly for its _data column.
            return queryDataColumn(context, uri, null, null);
        }

        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached for schemes other than content and file, and for document Uris from providers
        // not handled above.
        return null;
    }

    /**
     * Chia sẻ file
     */
    public static void shareFile(Activity activity, File files) {
        // FileProvider builds a content Uri under the authority packageName.provider; it throws
        // IllegalArgumentException when the file lies outside the paths configured for that
        // provider.
        Uri imageUri = FileProvider.getUriForFile(activity,
                activity.getApplicationContext().getPackageName() + ".provider", files);
        // Loại tệp
        String type = files.toString().endsWith(".doc") || files.toString().endsWith(".docx") ? "application/msword" :
                files.toString().endsWith(".pdf") ? "application/pdf" :
                        files.toString().endsWith(".ppt") || files.toString().endsWith(".pptx") ? "application/vnd.ms-powerpoint" :
                                files.toString().endsWith(".xls") || files.toString().endsWith(".xlsx") ? "application/vnd.ms-excel" :
                                        files.toString().endsWith(".zip") || files.toString().endsWith(".rar") ? "application/zip" :
                                                files.toString().endsWith(".rtf") ? "application/rtf" :
                                                        files.toString().endsWith(".wav") || files.toString().endsWith(".mp3") ? "audio/x-wav" :
                                                                files.toString().endsWith(".gif") ? "image/gif" :
                                                                        files.toString().endsWith(".jpg") || files.toString().endsWith(".jpeg") || files.toString().endsWith(".png") ? "image/jpeg" :
                                                                                files.toString().endsWith(".txt") ? "text/plain" :
                                                                                        files.toString().endsWith(".3gp") || files.toString().endsWith(".mpg") ||
                                                                                                files.toString().endsWith(".mpeg") || files.toString().endsWith(".mpe") ||
                                                                                                files.toString().endsWith(".mp4") || files.toString().endsWith(".avi") ? "video/*" : "*/*";
        Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
        // The calling package is recorded under both the androidx and the older support-library
        // extra keys, so a receiver reading either one finds it.
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Tìm Activity thực sự phía sau context
        Context baseContext = activity;
        Activity realActivity = null;
        // Walks the chain of wrapped base contexts until an Activity is found, so the calling
        // activity's component name can be attached.
        while (baseContext instanceof ContextWrapper) {
            if (baseContext instanceof Activity) {
                realActivity = (Activity) baseContext;
                break;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        if (realActivity != null) {
            ComponentName componentName = realActivity.getComponentName();
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        shareIntent.setType("application/pdf");
        shareIntent.setType(type);
        ArrayList<Uri> uris;
        // The list holds at most the single Uri built above.
        if (imageUri != null) {
            uris = new ArrayList<>();
            uris.add(imageUri);
        } else {
            uris = null;
        }
        // Lời nhắc
        String prompt = activity.getResources().getString(R.string.share);
        // Kiểm tra xem đây là hành động chia sẻ một tệp hay nhiều tệp
        boolean isShareMultipleUris = uris != null && uris.size() > 1;
        // A single Uri is sent with ACTION_SEND; the multiple-file branch needs more than one Uri.
        if (!isShareMultipleUris) {
            // Hành động chia sẻ một tệp
            shareIntent.setAction(Intent.ACTION_SEND);
            if (uris != null && !uris.isEmpty()) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                // Putting the Uri in ClipData as well as in EXTRA_STREAM lets the read grant flag
                // apply to it, so the receiving app can open the content Uri.
                shareIntent.setClipData(ClipData.newRawUri("", uris.get(0)));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Chỉ chia sẻ văn bản mà không có bất kỳ tệp đính kèm nào
                shareIntent.removeExtra(Intent.EXTRA_STREAM);
                // With no attachment the stream extra, clip data and read grant are all cleared,
                // so the share carries no file.
                shareIntent.setClipData(null);
                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Chia sẻ nhiều tệp.
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // ClipData starts with the first Uri and the loop adds the rest, so every shared Uri
            // is covered by the read grant.
            ClipData clipData = ClipData.newRawUri("", uris.get(0));
            for (int i = 1; i < uris.size(); i++) {
                clipData.addItem(new ClipData.Item(uris.get(i)));
            }
            shareIntent.setClipData(clipData);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The chooser wraps the share intent with the localized prompt and also gets the read
        // grant flag.
        Intent chooserIntent = Intent.createChooser(shareIntent, prompt);
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(chooserIntent);
    }

    // Truy vấn dường dẫn vật lý của file được lưu.
    public static String queryDataColumn(Context context, Uri uri, String selection,
                                         String[] selectionArgs) {

        Cursor cursor = null;
        // Only the _data column is projected; it holds a file path where the provider still fills
        // it.
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // A null cursor or an empty result skips to the final return null; only the first row
            // is read.
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's result lacks the _data column;
                // that exception, like any from the query, reaches the caller.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // The finally block closes the cursor on every path, including the early return and
            // thrown exceptions.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /*
     * Xác định xem folder Uri có phải là ExternalStorageProvider Uri hay không.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        // Each of these authority checks returns false for a Uri with no authority, because equals
        // is called on the literal.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /*
     * Xác định xem folder Uri có phải là phải là DownloadsProvider Uri hay không.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /*
     * Xác định xem folder Uri có phải là MediaProvider Uri hay không.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    // Phương thức lấy thời lượng của video.
    public static String extractVideoDuration(Context context, File file) {
        // The result is the duration in milliseconds as text, for example 90500 for a clip of one
        // and a half minutes, and 0 when reading fails.
        String duration = "0";
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.fromFile(file));

            // extractMetadata may return null when the file has no duration entry, and that null
            // is what the method then returns.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            retriever.release();
        } catch (Exception e) {
            // Any failure, including an unreadable or missing file, yields 0 instead of an
            // exception.
            return "0";
        }
        return duration;
    }

    // Lấy kiểu MIME từ file hoặc tệp nguồn
    public static String getMimeType(String url) {
        String type = null;
        // The extension is taken from URL syntax, without the dot, and lookup is case-sensitive in
        // the map.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // Null when the extension is absent or not known to MimeTypeMap.
        return type;
    }

    /**
     * Lấy Uri của tài nguyên theo id
     */
    public static String getResourceUri(int resId) {
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resId).toString();
    }

    /**
     * Quét thư viện ngay khi file thay đổi.
     */
    public final void scanMediaFile(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        // Asks the media scanner to index the file so galleries and other apps see its change.
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Ghi dữ liệu vào file .txt trong thư mục Cover
     * @param folderName - Name of the note that we want to save
     * @param data - Data that we want to store inside our note
     */
    public static void writeNote(String folderName, String data) {
        // The note is the file folderName.txt directly inside the cover folder.
        String noteFolder = folderName + ".txt";
        try {
            File filename = new File(AppConfig.coverDir, noteFolder);
            // createNewFile throws IOException when the cover folder does not exist; the catch
            // below only prints it, so the caller cannot tell the write failed.
            if (!filename.exists())
                filename.createNewFile();
            // Opening the stream truncates any existing note, so the data replaces the old content
            // rather than appending.
            FileOutputStream fileInput = new FileOutputStream(filename);
            OutputStreamWriter outPut = new OutputStreamWriter(fileInput);
            outPut.write(data);
            outPut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Phương thức mở tệp
    public static void openFile(Context context, File file){
        // Builds the same kind of FileProvider Uri as shareFile, under the same authority.
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);
        String type = file.toString().endsWith(".doc") || file.toString().endsWith(".docx") ? "application/msword"
                : file.toString().endsWith(".pdf") ? "application/pdf"
                : file.toString().endsWith(".ppt") || file.toString().endsWith(".pptx") ? "application/vnd.ms-powerpoint"
                : file.toString().endsWith(".xls") || file.toString().endsWith(".xlsx") ? "application/vnd.ms-excel"
                : file.toString().endsWith(".zip") || file.toString().endsWith(".rar") ? "application/zip"
                : file.toString().endsWith(".rtf") ? "application/rtf"
                : file.toString().endsWith(".wav") || file.toString().endsWith(".mp3") ? "audio/x-wav"
                : file.toString().endsWith(".gif") ? "image/gif"
                : file.toString().endsWith(".jpg") || file.toString().endsWith(".jpeg") || file.toString().endsWith(".png") ? "image/jpeg"
                : file.toString().endsWith(".txt") ? "text/plain"
                : file.toString().endsWith(".3gp") || file.toString().endsWith(".mpg") ||
                file.toString().endsWith(".mpeg") || file.toString().endsWith(".mpe") ||
                file.toString().endsWith(".mp4") || file.toString().endsWith(".avi") ? "video/*"
                : "*/*";
        intent.setDataAndType(path, type);
        // The read grant lets the viewing app open the content Uri for the duration of that
        // activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app handles the Uri and type.
        context.startActivity(intent);
    }

    /**
     * Đọc dữ liệu được lưu khỏi notes folder
     * @param folderName - Name where the note is stored from the notes folder
     * @return - Return a string object of whatever we saved in the notes folder
     */
    public static String readNote(String folderName) {
        String noteFolder = folderName + ".txt";
        File path = new File(AppConfig.coverDir, noteFolder);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader in = new BufferedReader(new FileReader(path));
            String line;
            // readLine drops line endings and lines are appended with no separator, so a note
            // holding a, newline, b comes back as ab.
            while ((line = in.readLine()) != null)
                stringBuilder.append(line);
            in.close();
        } catch (IOException e) {
            // A missing note raises FileNotFoundException, an IOException, so an absent file reads
            // as an empty string.
            return "";
        }
        return stringBuilder.toString().replaceAll("\n", "");
    }

    /**
     * Đọc dữ liệu được lưu khỏi thư mục old_path
     * @param folderName - Name where the note is stored
     * @return - Return a string object of whatever we saved there
     */
    public String readNoteFromBase(String folderName) {
        // Same reading rules as readNote, but from the old_path folder; it uses no instance field.
        String noteFolder = folderName + ".txt";
        File path = new File(AppConfig.oldPathDir, noteFolder);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader in = new BufferedReader(new FileReader(path));
            String line;
            while ((line = in.readLine()) != null)
                stringBuilder.append(line);
            in.close();
        } catch (IOException e) {
            return "";
        }
        return stringBuilder.toString().replaceAll("\n", "");
    }

    /** Language codes the app offers, aligned with languageNames. */
    public static final String[] languageCodes = {"en", "es"};
    public static final String[] languageNames = {"English", "Español"};

    /**
     * Returns the same style for every context.
     */
    public static int loadTheme(Context context) {
        return R.style.AppTheme;
    }

    public static void applyTheme(Activity activity, int theme) {
        // setTheme takes effect only for views inflated afterwards, so it must run before the
        // activity sets its content view.
        activity.setTheme(theme);
    }

    /** The display may take an operator only when it does not already end in one. */
    public static boolean canAddOperator(String display) {
        // Null or empty text never takes an operator.
        if (TextUtils.isEmpty(display)) {
            return false;
        }
        // The last character is looked up in the operator set, which also holds the opening
        // parenthesis and the decimal point: 12 gives true, while 12+, 3( and 4. give false.
        return "+-×÷*/(.".indexOf(display.charAt(display.length() - 1)) < 0;
    }

    public static void deleteDir(File file) {
        // listFiles returns null for a plain file, and also on an I/O error, which ends the
        // recursion at that entry.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Results of delete are ignored, so a failure leaves the entry in place without any signal
        // to the caller.
        file.delete();
    }

    public static String formatSize(long size) {
        // Zero and negative sizes both print as 0 B, which also keeps Math.log10 away from
        // non-positive input.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size), capped at TB: 1536 gives 1.058, so group
        // 1; 1023 gives group 0; anything from 1024 to the fifth power upward still shows in TB.
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        // Shows at most one decimal with locale grouping: 1536 becomes 1.5 KB and 1023 stays 1,023
        // B.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** The placeholder icon for a file, chosen by its extension. */
    public static int getFileIconRes(String path) {
        // Lowercasing lets A.PDF match pdf, and a null path becomes empty so it falls to the
        // default icon.
        String name = path == null ? "" : path.toLowerCase(Locale.US);
        // With no dot, lastIndexOf gives -1 and the whole name becomes the extension, so readme
        // gets the default icon; a dot in a folder name can also yield a non-extension such as
        // v2/file.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp3": case "wav": case "m4a": case "aac": case "ogg": case "flac": case "amr":
                return R.drawable.ic_mp3_new;
            case "pdf":
                return R.drawable.ic_pdf;
            case "zip": case "rar": case "7z":
                return R.drawable.ic_zip;
            case "doc": case "docx":
                return R.drawable.ic_word;
            case "xls": case "xlsx":
                return R.drawable.ic_excel;
            case "ppt": case "pptx":
                return R.drawable.ic_ppt;
            case "txt":
                return R.drawable.ic_txt;
            default:
                return R.drawable.ic_file_new;
        }
    }

    public static float dpToPx(int dp, Context context) {
        // Multiplies by the screen density: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(Activity activity) {
        // A null activity or no focused view leaves the keyboard as it is.
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already visible this call
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Touching any view that is not a text field hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupHideKeyboard(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            // setOnTouchListener replaces any listener the view already had.
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
                // still work.
                return false;
            });
        }
        // Recursion covers only views present at call time; children added later get no listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyboard(group.getChildAt(i), activity);
            }
        }
    }

    public static String getLanguage(Context context) {
        // Without a stored value the first code, en, is returned.
        return AppPrefs.prefs.getString("language", languageCodes[0]);
    }

    /** Stores the language and applies it to the app's resources. */
    @SuppressWarnings("deprecation")
    public static void setLanguage(Context context, String code) {
        AppPrefs.prefs.edit().putString("language", code).apply();
        // Stores the code, makes it the JVM default locale and applies it to this context's
        // resources.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // Only resources of this context and the application context are updated; views already
        // inflated keep their old text until they are recreated.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        Context app = context.getApplicationContext();
        // The application context is updated separately unless it is the same object as the one
        // passed in.
        if (app != null && app != context) {
            app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        }
    }

    /** Stores the language only; the configuration keeps the device's locale. */
    public static void setDefaultLanguage(Context context, String code) {
        // Only the preference is written, so the new language shows once setLanguage or another
        // locale update runs.
        AppPrefs.prefs.edit().putString("language", code).apply();
    }
}
