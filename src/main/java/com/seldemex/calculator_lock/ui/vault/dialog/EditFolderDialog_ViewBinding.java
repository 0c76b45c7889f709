/*
 * Binds EditFolderDialog's radio views and implements its two buttons. Both buttons reach the
 * owning VaultFragment through params cast to EditFolderHandler.Action; its owner.fragment holds
 * editDialog, the folder list and the dialogs these actions open. OK switches on the dialog's
 * mode. Rename opens a prefilled CreateFolderDialog, and delete removes the folder under
 * AppConfig.baseDir and its cover file and then reloads media. Move opens a MoveFileDialog listing
 * folder names, and unhide pairs each file with a destination and moves the files on an IO thread
 * while a progress dialog shows.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.util.Pair;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.VaultFragment;

import app.main.core.ui.vault.EditFolderHandler;
import app.vault.MoveFileConfirmListener;
import app.vault.RenameFolderListener;
import app.vault.UnhideFolderSubscriber;

import app.vault.util.AppConfig;
import app.vault.util.FileUtils;
import app.vault.util.MovePairTask;

import app.file.model.FolderItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class EditFolderDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public EditFolderDialog_ViewBinding(final EditFolderDialog target, View source) {
        target.rdGR = Utils.castView(Utils.findRequiredView(source, R.id.rd_gr, "field 'rdGR'"), R.id.rd_gr, "field 'rdGR'", RadioGroup.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rdUnhide = Utils.castView(Utils.findRequiredView(source, R.id.rd_unhie, "field 'rdUnhide'"), R.id.rd_unhie, "field 'rdUnhide'", RadioButton.class);
        target.rdMove = Utils.castView(Utils.findRequiredView(source, R.id.rd_move, "field 'rdMove'"), R.id.rd_move, "field 'rdMove'", RadioButton.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ((EditFolderHandler.Action) target.params).owner.fragment.editDialog.dismiss();
            }
        });
        okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // mode: 0 rename, 1 delete, 2 unhide, 3 move
                switch (target.mode) {
                    // Rename: editDialog is closed first, then a new CreateFolderDialog is titled
                    // with the rename string and prefilled with the current folder name s;
                    // RenameFolderListener receives the fragment and that old name s.
                    case 0:
                        EditFolderHandler.Action owner = (EditFolderHandler.Action) target.params;
                        owner.owner.fragment.editDialog.dismiss();
                        VaultFragment act = owner.owner.fragment;
                        String s = owner.folder.name;
                        CreateFolderDialog.CreateFolderParams params = new CreateFolderDialog.CreateFolderParams();
                        params.title = act.getString(R.string.rename);
                        params.content = s;
                        params.callback = new RenameFolderListener(act, s);
                        // build applies R.style.Theme_Dialog, and the reference stored in
                        // act.createDialog replaces any earlier one.
                        act.createDialog = params.build(act.getContext());
                        act.createDialog.show();
                        break;
                    // Delete: the folder name is resolved against AppConfig.baseDir; if nothing
                    // exists at that path, the dialog stays open and nothing is reloaded.
                    case 1:
                        act = ((EditFolderHandler.Action) target.params).owner.fragment;
                        File f = new File(AppConfig.baseDir, ((EditFolderHandler.Action) target.params).folder.name);
                        if (f.exists()) {
                            if (f.isDirectory()) {
                                // A directory needs recursive deletion because File.delete only
                                // removes empty directories; a plain file at that path is removed
                                // directly.
                                FileUtils.deleteRecursively(f);
                            } else {
                                f.delete();
                            }
                            // The companion file in AppConfig.coverDir is named after the folder
                            // plus .txt, for example Photos gives Photos.txt, and it is deleted
                            // only if present.
                            File cover = new File(AppConfig.coverDir, ((EditFolderHandler.Action) target.params).folder.name + ".txt");
                            if (cover.exists()) cover.delete();
                            act.editDialog.dismiss();
                            // loadMedia runs only after the synchronous file work above has
                            // finished.
                            act.viewModel.loadMedia();
                        }
                        break;
                    // Move: the names of all folders in fragment.folders become the choices.
                    // showFiles is called after show because it needs rcv, which is bound in
                    // onCreate, and the first show is what runs onCreate.
                    case 3:
                        EditFolderHandler.Action moveAction = (EditFolderHandler.Action) target.params;
                        ArrayList<String> names = new ArrayList<>();
                        for (FolderItem i : moveAction.owner.fragment.folders) {
                            names.add(i.name);
                        }
                        VaultFragment fragment = moveAction.owner.fragment;
                        FolderItem folder = moveAction.folder;
                        MoveFileDialog dialog = new MoveFileDialog(fragment.getContext(), R.style.Theme_Dialog);
                        dialog.show();
                        // The callback receives the fragment, the dialog and the source folder,
                        // and it is set before any click on the dialog can reach it.
                        dialog.callback = new MoveFileConfirmListener(fragment, dialog, folder);
                        dialog.showFiles(names);
                        moveAction.owner.fragment.editDialog.dismiss();


                        break;
                    // Unhide: each entry directly inside the folder is paired with the destination
                    // path that readNoteFromBase returns for the entry's name. If the folder does
                    // not exist, the pair list stays empty, yet the task still runs and the
                    // progress dialog still shows.
                    case 2:
                        EditFolderHandler.Action unhideAction = (EditFolderHandler.Action) target.params;
                        FileUtils utils = new FileUtils(unhideAction.owner.fragment.getContext());
                        ArrayList<Pair<File, File>> pairs = new ArrayList<>();
                        File fs = new File(AppConfig.baseDir, unhideAction.folder.name);
                        if (fs.exists()) {
                            for (int i = 0; i < Arrays.asList(fs.listFiles()).size(); i++) {
                                File des = new File(utils.readNoteFromBase(Arrays.asList(fs.listFiles()).get(i).getName()));
                                pairs.add(new Pair<>(Arrays.asList(fs.listFiles()).get(i), des));
                                // The note stored under the folder's name is cleared to an empty
                                // string when it equals this entry's absolute path.
                                if (Arrays.asList(fs.listFiles()).get(i).getAbsolutePath().equals(FileUtils.readNote(unhideAction.folder.name))) {
                                    FileUtils.writeNote(unhideAction.folder.name, "");
                                }
                            }
                        }
                        // position is reset before the task is built, and MovePairTask receives
                        // this same utils object together with the pairs.
                        utils.position = 0;
                        MovePairTask task = new MovePairTask(utils, pairs);
                        // The move runs on an RxJava IO thread, and results are delivered on the
                        // Android main thread, where the subscriber may touch the fragment's
                        // views.
                        Observable observable = Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        UnhideFolderSubscriber subscriber = new UnhideFolderSubscriber(unhideAction.owner.fragment);
                        observable.subscribe(subscriber);
                        unhideAction.owner.fragment.presenter.add(subscriber);

                        unhideAction.owner.fragment.editDialog.dismiss();
                        // Shown only after the subscription has started; this handler never hides
                        // it.
                        unhideAction.owner.fragment.progressDialog.show();
                        break;
                }
            }
        });
    }

    public void unbind() {
    }
}
