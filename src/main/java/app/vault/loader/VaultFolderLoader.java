/*
 * Builds the vault's folder list from the entries of AppConfig.baseDir, leaving out its internal
 * directories. For each folder it reads a sort number from a text file in the sort directory, then
 * loads the folder's files as FileDocuments and sorts them. It then picks a cover: a bundled
 * drawable for an empty folder, otherwise the stored sidecar text, the first sorted file when it
 * is an image or video, or that file's icon. The folders are finally ordered with
 * MediaEntryComparator.FOLDER_ORDER and emitted once through the Single.
 */
package app.vault.loader;

import com.seldemex.calculator_lock.R;

import app.file.model.FileDocument;
import app.file.model.FolderItem;

import app.vault.util.AppConfig;
import app.vault.util.FileUtils;
import app.vault.util.FolderSorter;
import app.vault.util.MediaEntryComparator;

import app.common.StringUtils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VaultFolderLoader implements SingleOnSubscribe<List<FolderItem>> {
    public final FileRepository repository;

    public VaultFolderLoader(FileRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FolderItem>> emitter) {
        File file = new File(AppConfig.baseDir);
        // listFiles returns null when baseDir is missing or is not a directory.
        File[] listFiles = file.listFiles();
        // If baseDir cannot be listed, an empty list is emitted.
        if (listFiles != null) {
            ArrayList<FolderItem> folders = new ArrayList<>();
            for (int i = 0; i < listFiles.length; i++) {
                // Internal directories of the vault are not shown as folders
                if (!listFiles[i].getName().equals("Trash") && !listFiles[i].getName().equals("old_path")
                        && !listFiles[i].getName().equals("Cover") && !listFiles[i].getName().equals("Sort")
                        && !listFiles[i].getName().equals("intruder_selfie") && !listFiles[i].getName().equals("old_path_trash")) {
                    FolderItem folderItem = new FolderItem();
                    folderItem.name = listFiles[i].getName();
                    // For a folder named Photos, this reads Photos.txt in sortDir; a file
                    // containing 3 gives a sortOrder of 3.
                    String sortFileName = StringUtils.concat(listFiles[i].getName(), ".txt");
                    File sortFile = new File(AppConfig.sortDir, sortFileName);
                    StringBuilder sb = new StringBuilder();
                    int sortOrder = 0;
                    // A missing sort file raises IOException, and empty or non-numeric content
                    // NumberFormatException; both leave sortOrder at 0.
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(sortFile));
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            sb.append(line);
                        }
                        bufferedReader.close();
                        // readLine drops line breaks and the lines are joined with no separator,
                        // so a file holding 1 and 2 on two lines parses as 12.
                        sortOrder = Integer.parseInt(sb.toString().replaceAll("\n", ""));
                    } catch (IOException | NumberFormatException e) {
                    }
                    folderItem.sortOrder = sortOrder;
                    File folder = new File(file, listFiles[i].getName());
                    // A plain file inside baseDir has no listing, so only directories become
                    // FolderItems.
                    if (folder.listFiles() != null) {
                        File[] folderFiles = folder.listFiles();
                        ArrayList<FileDocument> documents = new ArrayList<>();
                        int length = folderFiles.length;
                        // The files are read in reverse array order; the sort below fixes the
                        // final order.
                        while (--length >= 0) {
                            FileDocument fileDocument = new FileDocument();
                            fileDocument.path = folderFiles[length].getAbsolutePath();
                            fileDocument.size = folderFiles[length].length();
                            fileDocument.name = folderFiles[length].getName();
                            fileDocument.duration = FileUtils.extractVideoDuration(repository.context, folderFiles[length]);
                            fileDocument.mimeType = FileUtils.getMimeType(folderFiles[length].getAbsolutePath());
                            fileDocument.iconRes = fileDocument.getIconRes();
                            fileDocument.modified = folderFiles[length].lastModified();
                            documents.add(fileDocument);
                        }
                        // Sorting happens before the cover is chosen, so documents.get(0) is the
                        // first entry in FolderSorter order.
                        FolderSorter.sortFolders(documents);
                        // Each listFiles call here and below reads the directory again instead of
                        // reusing folderFiles.
                        folderItem.fileCount = folder.listFiles().length;
                        String coverPath;
                        if (folder.listFiles().length == 0) {
                            // An empty folder gets a drawable URI chosen by its name: Videos gets
                            // the video cover, Files gets the file cover, and any other name gets
                            // the picture cover.
                            coverPath = FileUtils.getResourceUri(listFiles[i].getName().equals("Videos") ? R.drawable.ic_cover_video
                                    : listFiles[i].getName().equals("Files") ? R.drawable.ic_cover_file
                                    : R.drawable.ic_cover_picture);
                            folderItem.coverPath = coverPath;
                        } else {
                            FileDocument first = documents.get(0);
                            // With an empty note, the first file decides the cover: its path when
                            // it is an image or video, otherwise its icon resource in
                            // coverIconRes.
                            if (FileUtils.readNote(folderItem.name).isEmpty()) {
                                if (first.isImage() || first.isVideo()) {
                                    coverPath = first.path;
                                    folderItem.coverPath = coverPath;
                                } else {
                                    folderItem.coverIconRes = first.getIconRes();
                                }
                            } else if (!repository.getSidecarText(folderItem.name).isEmpty()) {
                                coverPath = repository.getSidecarText(folderItem.name);
                                folderItem.coverPath = coverPath;
                            } else if (first.isImage() || first.isVideo()) {
                                coverPath = first.path;
                                folderItem.coverPath = coverPath;
                            } else {
                                folderItem.coverIconRes = first.getIconRes();
                            }
                        }
                        folders.add(folderItem);
                    }
                }
            }
            // The folders are sorted only after all of them are gathered; the emitted list is
            // empty if every entry was filtered out.
            Collections.sort(folders, MediaEntryComparator.FOLDER_ORDER);
            emitter.onSuccess(folders);
        } else {
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
