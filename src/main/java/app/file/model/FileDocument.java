/*
 * Describes one document file and chooses the drawable that shows its type. getIconRes tests the
 * mime type by substring in a fixed order: audio, pdf, zip, Word, Excel, PowerPoint, then plain
 * text. The first match wins, and anything else gets the generic file icon. isImage and isVideo
 * use the same null-safe substring test.
 */
package app.file.model;

import com.seldemex.calculator_lock.R;

public class FileDocument {
    public String name;
    public Integer iconRes = R.drawable.ic_document;
    public String path;
    /**
     * Defaults to empty rather than null, so the name-based fallbacks in getIconRes apply only
     * after this is explicitly set to null.
     */
    public String mimeType = "";
    public long size;
    public long modified;
    public String duration;

    public int getIconRes() {
        if (mimeType != null && mimeType.contains("audio")) {
            return R.drawable.ic_mp3_new;
        }
        if (mimeType != null && mimeType.contains("pdf")) {
            return R.drawable.ic_pdf;
        }
        if (mimeType != null && mimeType.contains("zip")) {
            return R.drawable.ic_zip;
        }

        // The file name is only checked when no mime type is known
        boolean isWord = (mimeType == null && (name.endsWith(".doc") || name.endsWith(".docx"))) || (mimeType != null && mimeType.contains("msword"));
        if (isWord) {
            return R.drawable.ic_word;
        }

        // Matches both the legacy application/vnd.ms-excel type and the OOXML spreadsheetml type.
        if (mimeType != null && (mimeType.contains("-excel") || mimeType.contains("spreadsheetml"))) {
            return R.drawable.ic_excel;
        }

        // The name test is a substring match anywhere in the name, not an extension check; "pptx"
        // contains "ppt", so the first test already covers both.
        boolean isPpt = (mimeType == null && (name.contains("ppt") || name.contains("pptx"))) || (mimeType != null && mimeType.contains("-powerpoint"));
        if (isPpt) {
            return R.drawable.ic_ppt;
        }

        if (mimeType != null && mimeType.contains("plain")) {
            return R.drawable.ic_txt;
        }


        return R.drawable.ic_file_new;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.contains("image");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.contains("video");
    }
}
