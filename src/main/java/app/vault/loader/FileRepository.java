package app.vault.loader;

import android.content.Context;

import app.file.model.FileDocument;

import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import app.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Context that the loaders use for content queries and file helpers.
 */
public class FileRepository {
    public Context context;

    public FileRepository(Context context) {
        this.context = context;
    }

    // Recursively collects document files, skipping everything inside the vault directory
    public List<FileDocument> listDocuments(String str) {
        ArrayList<FileDocument> arrayList = new ArrayList<>();
        File file = new File(str);
        // A missing or unlistable path gives an empty list, never null.
        if (!file.exists()) {
            return arrayList;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return arrayList;
        }
        for (File file2 : children) {
            // Any path whose text contains baseDir is skipped, together with its whole subtree.
            if (!file2.getAbsolutePath().contains(AppConfig.baseDir)) {
                if (file2.isDirectory()) {
                    arrayList.addAll(listDocuments(file2.getPath()));
                } else {
                    String absolutePath = file2.getAbsolutePath();
                    String mimeType = FileUtils.getMimeType(absolutePath);
                    boolean isDocument = false;
                    // With a known MIME type, substrings decide: pdf, Word, Excel, PowerPoint,
                    // spreadsheetml or plain text. Without one, the path text decides; for example
                    // "report.docx" matches ".doc".
                    if (mimeType != null) {
                        isDocument = mimeType.contains("pdf") || mimeType.contains("msword") || mimeType.contains("-excel")
                                || mimeType.contains("-powerpoint") || mimeType.contains("spreadsheetml") || mimeType.contains("plain");
                    } else if (absolutePath.contains(".doc") || absolutePath.contains(".docx") || absolutePath.contains("ppt") || absolutePath.contains("pptx")) {
                        isDocument = true;
                    }
                    if (isDocument) {
                        FileDocument fileDocument = new FileDocument();
                        fileDocument.path = file2.getPath();
                        fileDocument.name = file2.getName();
                        fileDocument.size = file2.length();
                        fileDocument.modified = file2.lastModified();
                        fileDocument.mimeType = FileUtils.getMimeType(file2.getPath());
                        fileDocument.iconRes = fileDocument.getIconRes();
                        arrayList.add(fileDocument);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns readNote for the name only when "<name>.txt" exists in coverDir, otherwise an empty
     * string.
     */
    public String getSidecarText(String str) {
        File file = new File(AppConfig.coverDir, StringUtils.concat(str, ".txt"));
        return file.exists() ? FileUtils.readNote(str) : "";
    }
}
