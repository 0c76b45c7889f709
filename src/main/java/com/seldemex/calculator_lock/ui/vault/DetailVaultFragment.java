/*
 * Shows the files of one vault folder in a grid or a list and runs the user's file actions on
 * them. A FolderViewModel scoped to the fragment holds the current folder and publishes file
 * lists, folder lists and a loading flag to observers. onViewCreated wires up these observers
 * before initListeners reads the current folder. Menu items put the adapter into selection mode
 * and record pendingAction, and the action button later carries out that action on the selected
 * files. Copies from the camera or a picked file, and unhide moves, run as RxJava observables on
 * the io scheduler, report progress on the main thread and show a DialogProgress while they run.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.BaseActivity;
import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.CreateFolderDialog;
import com.seldemex.calculator_lock.ui.vault.dialog.NewConfirmDeleteDialog;

import app.common.core.ads.AdManager;
import app.file.model.FileDocument;
import app.ui.base.BaseFragment;
import app.vault.CaptureImageCallable;
import app.vault.DeleteConfirmListener;
import app.vault.DetailVaultAnimCallback;
import app.vault.DetailVaultDialogCallback;
import app.vault.DetailVaultDoneListener;
import app.vault.DetailVaultOptionsCallback;
import app.vault.FileAdapterClickListener;
import app.vault.FileListObserver;
import app.vault.HideOptionsAnimatorCallback;
import app.vault.HideLnOptionsCallback;
import app.vault.HideProgressCallback;
import app.vault.HideProgressListener;
import app.vault.HideProgressRunnable;
import app.vault.LoadingObserver;
import app.vault.MoveDialogObserver;
import app.vault.OpenAllFolderCallable;
import app.vault.RenameFileListener;
import app.vault.UnhideProgressCallback;
import app.files.viewmodel.FolderViewModel;
import app.vault.util.AppConfig;
import app.vault.util.CopyFilesTask;
import app.vault.util.FileUtils;
import app.vault.util.MovePairTask;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class DetailVaultFragment extends BaseFragment {

    public List<FileDocument> fileItems = new ArrayList<>();
    @BindView(R.id.rcv_file) public RecyclerView rcvFile;
    @BindView(R.id.fab) public FloatingActionButton fab;
    @BindView(R.id.loading) public ProgressBar loading;
    @BindView(R.id.imv_list) public ImageView imvList;
    @BindView(R.id.imv_grid) public ImageView imvGrid;
    @BindView(R.id.ln_options) public LinearLayout lnOptions;
    @BindView(R.id.view_options) public View viewOptions;
    @BindView(R.id.action_button) public ConstraintLayout buttonAction;
    @BindView(R.id.tv_move) public TextView tvMove;
    @BindView(R.id.tv_sl) public TextView tvSL;
    @BindView(R.id.tv_count) public TextView tvCount;
    /**
     * Created in initData. setGridMode, the back handler and every file action read its
     * selectionMode and selectedFiles, so it must exist before any of them run.
     */
    public FileAdapter fileAdapter;
    /**
     * Obtained in initViews. Its currentFolder, assigned in initListeners, decides where copies
     * land and is checked before each copy starts.
     */
    public FolderViewModel viewModel;

    /**
     * Path of the captured photo, read when request code 1 returns; nothing in this class assigns
     * it.
     */
    public String photoPath;
    /**
     * Replaced by a new dialog for each copy or unhide, so it refers only to the latest operation.
     */
    public DialogProgress progressDialog;
    /**
     * Set by the share, move, unhide and delete menu items, which are the same branches that make
     * buttonAction visible, and read when that button is clicked.
     */
    public AppConfig.FileAction pendingAction;

    /**
     * Puts the screen back into browsing mode after a file action: the FAB returns, the action bar
     * hides, selection mode ends, the current folder is reloaded and the selection is emptied. It
     * is static and takes the fragment as an argument, so that fragment's views and adapter must
     * already be bound.
     */
    public static void resetViewState(DetailVaultFragment fragment) {
        fragment.fab.setVisibility(View.VISIBLE);
        fragment.buttonAction.setVisibility(View.GONE);
        fragment.fileAdapter.setSelectionMode(false);
        fragment.viewModel.loadCurrentFolder();
        fragment.fileAdapter.clearSelection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The click goes through the FAB's listener into onClick, which toggles the options panel.
        // This happens for every result, cancelled ones included.
        fab.performClick();
        if (resultCode == Activity.RESULT_OK) {
            FileUtils fileUtils = new FileUtils(getContext());
            // Without a current folder the name is left out; both paths below stop before using it.
            String folderPath = AppConfig.baseDir + File.separator + (viewModel.currentFolder == null ? "" : viewModel.currentFolder.name);
            File dstPath = new File(folderPath);
            ArrayList<File> files = new ArrayList<>();
            // Request code 1 is the camera capture handled after this block and code 2 is a picked
            // file. Any other code stops here without copying.
            if (requestCode != 1) {
                if (requestCode == 2) {
                    // The dialog is built before the try block. If resolving the Uri throws, the
                    // exception is only printed and the dialog is never shown.
                    progressDialog = new DialogProgress(getContext(), new HideProgressListener(this));
                    try {
                        Uri data = intent.getData();
                        // The content Uri is turned into a filesystem path so that the file can be
                        // copied the same way as the camera photo.
                        String path = FileUtils.getPathFromUri(getActivity(), data);
                        File file = new File(path);
                        if (viewModel.currentFolder == null) {
                            return;
                        }
                        files.add(file);
                        // Each copy gets a fresh FileUtils whose position is zeroed before
                        // CopyFilesTask starts. For example, with a folder named Photos open, one
                        // picked file is copied into baseDir/Photos.
                        fileUtils.position = 0;
                        CopyFilesTask copyFiles = new CopyFilesTask(fileUtils, files, dstPath);
                        // The copy runs on the io scheduler, and its (Integer, Integer) progress
                        // pairs are delivered on the main thread, so HideProgressCallback receives
                        // them on the UI thread.
                        Observable<Pair<Integer, Integer>> progress = io.reactivex.rxjava3.core.Observable.create(copyFiles).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        HideProgressCallback callback = new HideProgressCallback(this);
                        progress.subscribe(callback);
                        presenter.add(callback);
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // On the camera path the dialog uses DetailVaultDialogCallback instead of
            // HideProgressListener.
            progressDialog = new DialogProgress(getContext(), new DetailVaultDialogCallback(this));
            BitmapFactory.decodeFile(photoPath);
            // The media scanner is told about the photo before the folder check, so this happens
            // even when no folder is open.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(new File(photoPath)));
            getActivity().sendBroadcast(mediaScanIntent);
            if (viewModel.currentFolder == null) {
                return;
            }
            // Only the single captured photo is copied, using the same background-to-main-thread
            // pattern as the picked-file case.
            files.add(new File(photoPath));
            fileUtils.position = 0;
            CopyFilesTask copyFiles = new CopyFilesTask(fileUtils, files, dstPath);
            Observable<Pair<Integer, Integer>> progress = io.reactivex.rxjava3.core.Observable.create(copyFiles).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            HideProgressCallback callback = new HideProgressCallback(this);
            progress.subscribe(callback);
            presenter.add(callback);
            progressDialog.show();
        }
    }

    @Override
    public void registerBackHandler() {
        setBackHandler(this);
        setBackHandler(this::consumesBack);
    }

    @Override
    public void initListeners() {
        // The title is cleared first, so no earlier title stays when getCurrentFolder() returns
        // null.
        showTitleWithProgress("");
        if (getCurrentFolder() != null) {
            showTitleWithProgress(getCurrentFolder().name);
            // When getCurrentFolder() is null, the view model keeps whatever folder it already had.
            viewModel.currentFolder = getCurrentFolder();
            // The Handler binds to the looper of the calling thread, which is the main thread
            // during onViewCreated, and HideProgressRunnable runs 400 ms later.
            new Handler().postDelayed(new HideProgressRunnable(this), 400);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setProgressVisible(true);
        setDrawerLocked(true);
    }

    @Override
    public void initData() {
        // The adapter has to exist before setGridMode runs, because that method writes its
        // viewMode and refreshes it.
        fileAdapter = new FileAdapter(getContext(), true, new FileAdapterClickListener(this));
        // A stored 0, or no stored value, selects the grid; any other stored value selects the
        // list. setGridMode then writes the choice back.
        setGridMode(AppPrefs.getInt("grid_vault", 0) == 0);
        rcvFile.setAdapter(fileAdapter);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        Context context = this.getContext();
        TransitionInflater inflater = TransitionInflater.from(context);

        // The platform move transition is used for shared elements entering this screen.
        Transition transition = inflater.inflateTransition(android.R.transition.move);
        this.setSharedElementEnterTransition(transition);
    }

    @Override
    public void initViews() {
        // The view model is scoped to this fragment, so the same FolderViewModel instance outlives
        // configuration changes.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(FolderViewModel.class);
        // The observers are tied to the view lifecycle. They stop receiving updates once the view
        // is destroyed and do not pile up when the view is recreated.
        viewModel.folderFiles.observe(getViewLifecycleOwner(), new FileListObserver(this));
        viewModel.folders.observe(getViewLifecycleOwner(), new MoveDialogObserver(this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. initViews creates viewModel and initData creates fileAdapter; only
        // after both can initListeners assign viewModel.currentFolder and the back handler call
        // into the adapter.
        initViews();
        initData();
        initListeners();
        registerBackHandler();
        AdManager.getInstance().showBanner(getActivity(), view);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws a NullPointerException when it is
     * unboxed in the if.
     */
    public final void setGridMode(Boolean isGridMode) {
        if (isGridMode) {
            // Grid mode is stored as 0 and uses three columns. The active icon gets color_FE792D
            // and the other icon gets color_828282.
            AppPrefs.putInt("grid_vault", 0);
            rcvFile.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            AppPrefs.putInt("grid_vault", 1);
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
            rcvFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // viewMode is read back from the preference just written, so the adapter sees 0 for grid
        // and 1 for list. notifyDataSetChanged then rebinds every item in the new mode.
        fileAdapter.viewMode = AppPrefs.prefs.getInt("grid_vault", 0);
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Handles back in steps: an open options panel is closed first, and otherwise selection mode
     * is left. It returns true only when neither applies. Leaving selection mode reads
     * getCurrentFolder().name for the title, so a current folder must exist at that point.
     */
    @Override
    public boolean consumesBack() {
        if (lnOptions.isShown()) {
            animateOptions(false);
            return false;
        } else if (fileAdapter.selectionMode) {
            fileAdapter.clearSelection();
            fileAdapter.setSelectionMode(false);
            fab.setVisibility(View.VISIBLE);
            buttonAction.setVisibility(View.GONE);
            showTitleWithProgress(getCurrentFolder().name);
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.imv_grid, R.id.imv_list, R.id.fab, R.id.view_options, R.id.action_button, R.id.center_item, R.id.arc_allfiles, R.id.arc_document, R.id.arc_audios, R.id.arc_videos, R.id.arc_pictures})
    public void onClick(View view) {
        // The bundle is shared by the branches that navigate. arc_pictures and arc_videos fill it
        // with GALLERY; arc_audios and arc_document fill it with AUDIO.
        Bundle bundle = new Bundle();
        int id = view.getId();
        switch (id) {
            case R.id.action_button:
                FileUtils fileUtils = new FileUtils(getContext());
                // Dispatch on the ordinal of the action picked from the options menu
                switch (pendingAction.ordinal()) {
                    // The cases are tied to FileAction ordinals 0 to 3, so reordering that enum
                    // changes which branch each menu action reaches.
                    case 0:
                        viewModel.loadMedia();
                        break;
                    case 1:
                        NewConfirmDeleteDialog.NewConfirmDeleteParams params = new NewConfirmDeleteDialog.NewConfirmDeleteParams();
                        params.content = getResources().getString(R.string.text_confirm_delete_new);
                        // Nothing is deleted here; the dialog's callback, DeleteConfirmListener,
                        // receives this fragment and fileUtils.
                        params.callback = new DeleteConfirmListener(this, fileUtils);
                        new NewConfirmDeleteDialog(getActivity(), R.style.Theme_Dialog, params).show();
                        break;
                    case 2:
                        this.progressDialog = new DialogProgress(getContext(), new DetailVaultDoneListener(this));
                        // Each selected file becomes a pair of its vault file and a second File
                        // built from readNoteFromBase on its name, and the list of pairs is handed
                        // to MovePairTask.
                        ArrayList<Pair<File, File>> pairs = new ArrayList<>();
                        Iterator<FileDocument> it = fileAdapter.selectedFiles.iterator();
                        // j indexes selectedFiles in step with the iterator, so both refer to the
                        // same item on each pass.
                        int j = 0;
                        while (it.hasNext()) {
                            File photo = new File(it.next().path);
                            File fileNameEx = new File(fileUtils.readNoteFromBase(photo.getName()));
                            pairs.add(new Pair<>(photo, fileNameEx));
                            // If the selected path equals the note stored under the current
                            // folder's name, that note is set to an empty string. For example,
                            // this happens when the note holds /vault/Photos/a.jpg and that file
                            // is selected.
                            if (fileAdapter.selectedFiles.get(j).path.equals(FileUtils.readNote(getCurrentFolder().name))) {
                                FileUtils.writeNote(getCurrentFolder().name, "");
                            }
                            j++;
                        }
                        fileUtils.position = 0;

                        MovePairTask task = new MovePairTask(fileUtils, pairs);
                        // This is the same pattern as the copies: MovePairTask runs on io, its
                        // progress reaches UnhideProgressCallback on the main thread, and the
                        // DetailVaultDoneListener dialog is shown in the meantime.
                        Observable<Pair<Integer, Integer>> unhideProgress = io.reactivex.rxjava3.core.Observable.create(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        UnhideProgressCallback unhideProgressCallback = new UnhideProgressCallback(this);
                        unhideProgress.subscribe(unhideProgressCallback);
                        presenter.add(unhideProgressCallback);
                        progressDialog.show();

                        break;
                    case 3:
                        // Sharing needs exactly one selected file; with zero or several selected,
                        // only the please_chosse_one message is shown.
                        if (fileAdapter.selectedFiles.size() == 1) {
                            FileDocument photo = fileAdapter.selectedFiles.get(0);
                            FileUtils.shareFile(getActivity(), new File(photo.path));
                            break;
                        }
                        showMessage(getContext().getResources().getString(R.string.please_chosse_one));
                        break;
                }
                return;
            case R.id.center_item:
                try {
                    ((BaseActivity) getActivity()).runWithCameraPermission(new CaptureImageCallable(this));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case R.id.view_options:
                animateOptions(false);
                return;
            case R.id.fab:
                // The FAB toggles the panel: it opens the panel when hidden and closes it when
                // shown.
                animateOptions(!lnOptions.isShown());
                return;
            case R.id.imv_grid:
                setGridMode(true);
                return;
            case R.id.imv_list:
                setGridMode(false);
                return;
            case R.id.arc_allfiles:
                try {
                    ((BaseActivity) getActivity()).runWithStoragePermission(new OpenAllFolderCallable(this, bundle));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.arc_audios:
                bundle.putBoolean("AUDIO", true);
                break;
            case R.id.arc_document:
                bundle.putBoolean("AUDIO", false);
                break;
            case R.id.arc_pictures:
                // GALLERY 0 and GALLERY 1 send pictures and videos to the same gallery screen.
                bundle.putInt("GALLERY", 0);
                navigateTo(R.id.action_detailVaultFragment_to_addGalleryFragment, bundle);
                return;
            case R.id.arc_videos:
                bundle.putInt("GALLERY", 1);
                navigateTo(R.id.action_detailVaultFragment_to_addGalleryFragment, bundle);
                return;
            default:
                return;
        }
        // Only arc_audios and arc_document break out of the switch to reach this line, carrying
        // AUDIO true or false.
        navigateTo(R.id.action_detailVaultFragment_to_listFileFragment, bundle);
    }

    /**
     * All three animations last 200 ms and start together: the panel slides, the backdrop view
     * fades, and the FAB rotates from 0 to 180 degrees when showing or to -180 when hiding. The
     * start and end callbacks each receive isShow.
     */
    public final void animateOptions(boolean isShow) {
        YoYo.with(isShow ? Techniques.SlideInUp : Techniques.SlideOutDown).duration(200)
                .onStart(new DetailVaultOptionsCallback(this, isShow))
                .onEnd(new HideLnOptionsCallback(this, isShow))
                .playOn(lnOptions);
        YoYo.with(isShow ? Techniques.FadeIn : Techniques.FadeOut).duration(200)
                .onStart(new DetailVaultAnimCallback(this, isShow))
                .onEnd(new HideOptionsAnimatorCallback(this, isShow))
                .playOn(viewOptions);
        ObjectAnimator animator = ObjectAnimator.ofFloat(fab, "rotation", new float[] { 0, isShow ? 180 : -180 });
        animator.setDuration(200);
        animator.start();
        // When shown, the FAB is white with a color_333333 icon; when hidden, it is color_FE792D
        // with a white icon.
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(isShow ? R.color.white : R.color.color_FE792D)));
        fab.setColorFilter(getResources().getColor(isShow ? R.color.color_333333 : R.color.white));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail_vault_more_option, menu);
        MenuItem menuItem = menu.findItem(R.id.action_delete);
        SpannableString s = new SpannableString(getResources().getString(R.string.delete));
        // The span covers the whole title, from index 0 to its length, so the delete item is drawn
        // in red.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
        menuItem.setTitle(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_vault;
    }

    /**
     * Returns false on every path. The share, move, unhide and delete items enter selection mode
     * the same way and differ only in the title, the button label and pendingAction. The count
     * text is filled with the current selection size, for example "0" right after entering
     * selection mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fileAdapter.selectionMode) {
                    fileAdapter.clearSelection();
                    fileAdapter.clearSelection();
                    fileAdapter.setSelectionMode(false);
                    fab.setVisibility(View.VISIBLE);
                    buttonAction.setVisibility(View.GONE);
                    showTitleWithProgress(getCurrentFolder().name);
                } else {
                    goBack();
                }
                return false;
            case R.id.action_share:
                buttonAction.setVisibility(View.VISIBLE);
                fab.setVisibility(View.GONE);
                fileAdapter.setSelectionMode(true);
                showTitleWithProgress(getResources().getString(R.string.share));
                tvMove.setText(getResources().getString(R.string.share));
                tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selectedFiles.size() + ""));
                pendingAction = AppConfig.FileAction.SHARE;
                break;
            case R.id.action_open_with:
                // Opening needs exactly one selected file, the same rule that share and rename
                // follow.
                if (fileAdapter.selectedFiles.size() == 1) {
                    File file = new File(fileAdapter.selectedFiles.get(0).path);
                    FileUtils.openFile(getContext(), file);
                    break;

                }
                showMessage(getContext().getResources().getString(R.string.please_chosse_one));
                break;
            case R.id.action_move:
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setSelectionMode(true);
                fab.setVisibility(View.GONE);
                showTitleWithProgress(getResources().getString(R.string.move));
                tvMove.setText(getResources().getString(R.string.move));
                tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selectedFiles.size() + ""));
                pendingAction = AppConfig.FileAction.REMOVE;
                break;
            case R.id.action_unlock:
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setSelectionMode(true);
                fab.setVisibility(View.GONE);
                showTitleWithProgress(getResources().getString(R.string.unhide));
                tvMove.setText(getResources().getString(R.string.unhide));
                tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selectedFiles.size() + ""));
                pendingAction = AppConfig.FileAction.UNHIDE;
                break;
            case R.id.action_delete:
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setSelectionMode(true);
                fab.setVisibility(View.GONE);
                showTitleWithProgress(getResources().getString(R.string.delete));
                tvMove.setText(getResources().getString(R.string.delete));
                tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selectedFiles.size() + ""));
                pendingAction = AppConfig.FileAction.DELETE;
                break;
            case R.id.action_set_cover:
                // The cover picker works on the open folder.
                navigateTo(R.id.action_detailVaultFragment_to_setCoverFragment);
                break;
            case R.id.action_rename:
                if (fileAdapter.selectedFiles.size() == 1) {
                    String name = fileAdapter.selectedFiles.get(0).name;
                    // Splits at the last dot, and a dot at index 0 or no dot keeps the whole name.
                    // For example, "a.tar.gz" gives ("a.tar", ".gz") and ".env" gives (".env",
                    // ""). Only the first part is offered for editing, and RenameFileListener
                    // gets the whole pair.
                    int position = name.lastIndexOf(".");
                    Pair<String, String> pair;
                    if (position >= 1) {
                        pair = new Pair<>(name.substring(0, position), name.substring(position));
                    } else {
                        pair = new Pair<>(name, "");
                    }

                    CreateFolderDialog.CreateFolderParams params = new CreateFolderDialog.CreateFolderParams();
                    params.title = getString(R.string.edit_name);
                    params.content = pair.first;
                    params.callback = new RenameFileListener(this, pair);
                    params.build(getActivity()).show();

                    break;
                }
                // Reached when the selection size is not 1. This is the last case, so it needs no
                // break.
                showMessage(getContext().getResources().getString(R.string.please_chosse_one));
        }
        return false;
    }
}
