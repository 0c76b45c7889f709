/*
 * Holds the Context that the loaders use for content queries and offers two file helpers. The
 * first is a recursive scan that keeps files judged to be documents by MIME type or by path text.
 * The second reads a folder's note text, but only when a matching .txt file exists in the cover
 * directory.
 */
package app.vault.loader;

import android.content.Context;

import app.file.model.FileDocument;

import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import app.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileRepository {
    /**
     * The MediaStore loaders call getContentResolver on this context.
     */
    public Context context;

    public FileRepository(Context context) {
        this.context = context;
    }

    // Recursively collects document files, skipping everything inside the vault directory
    public List<FileDocument> listDocuments(String path) {
        ArrayList<FileDocument> documents = new ArrayList<>();
        File file = new File(path);
        // A missing path, or one that listFiles cannot list (it is not a directory, or an I/O
        // error occurs), yields an empty list rather than an error.
        if (!file.exists()) {
            return documents;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return documents;
        }
        for (File child : children) {
            // The test is a substring match on the absolute path, so a child whose path contains
            // the baseDir text is neither kept nor descended into.
            if (!child.getAbsolutePath().contains(AppConfig.baseDir)) {
                if (child.isDirectory()) {
                    documents.addAll(listDocuments(child.getPath()));
                } else {
                    String absolutePath = child.getAbsolutePath();
                    String mimeType = FileUtils.getMimeType(absolutePath);
                    boolean isDocument = false;
                    // With a known MIME type, only these substrings decide; for example,
                    // text/plain matches plain. The path-text test below applies only when
                    // getMimeType returns null.
                    if (mimeType != null) {
                        isDocument = mimeType.contains("pdf") || mimeType.contains("msword") || mimeType.contains("-excel")
                                || mimeType.contains("-powerpoint") || mimeType.contains("spreadsheetml") || mimeType.contains("plain");
                    } else if (absolutePath.contains(".doc") || absolutePath.contains(".docx") || absolutePath.contains("ppt") || absolutePath.contains("pptx")) {
                        isDocument = true;
                    }
                    if (isDocument) {
                        FileDocument fileDocument = new FileDocument();
                        fileDocument.path = child.getPath();
                        fileDocument.name = child.getName();
                        fileDocument.size = child.length();
                        fileDocument.modified = child.lastModified();
                        fileDocument.mimeType = FileUtils.getMimeType(child.getPath());
                        fileDocument.iconRes = fileDocument.getIconRes();
                        documents.add(fileDocument);
                    }
                }
            }
        }
        return documents;
    }

    public String getSidecarText(String name) {
        File file = new File(AppConfig.coverDir, StringUtils.concat(name, ".txt"));
        // Returns an empty string when coverDir has no name.txt file; otherwise it returns the
        // text that FileUtils.readNote gives for the same name.
        return file.exists() ? FileUtils.readNote(name) : "";
    }
}
