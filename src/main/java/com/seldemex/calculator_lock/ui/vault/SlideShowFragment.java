package com.seldemex.calculator_lock.ui.vault;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogFileInfor;
import com.seldemex.calculator_lock.dialog.DialogProgress;
import com.seldemex.calculator_lock.ui.vault.adapter.SlideImageAdapter;
import com.smarteist.autoimageslider.SliderView;

import app.ui.base.BaseFragment;
import app.common.util.prefs.AppPrefs;
import app.vault.DeleteSubscriber;
import app.vault.EmptyProgressListener;
import app.vault.MoveFileObserver;
import app.vault.SlideImageListener;
import app.vault.SlideShowCloseListener;
import app.vault.SlideToolbarHideCallback;
import app.vault.SlideToolbarShowCallback;
import app.vault.SliderListener;
import app.vault.ToolbarToggleCallback;
import app.vault.UnhideSubscriber;
import app.files.viewmodel.FolderViewModel;
import app.vault.util.AppConfig;
import app.vault.util.CopyAndLogTask;
import app.vault.util.FileUtils;
import app.vault.util.MovePairTask;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows a full screen slide show of a folder of images in the vault, starting from the given image
 */
public class SlideShowFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Index into AppConfig.slideAnimations for the animation used when no preference is stored.
     */
    public static final int START_POSITION = 0;
    // position of the image currently shown
    public int currentIndex = 0;

    @BindView(R.id.toolbar_frm)
    public Toolbar mToolbar;

    @BindView(R.id.imageSlider)
    public SliderView mSliderView;
    public SlideImageAdapter adapter;
    public FolderViewModel viewModel;
    /**
     * Each entry pairs an image path with a rotation in degrees, which starts at 0.
     */
    public ArrayList<Pair<String, Integer>> imageEntries = new ArrayList<>();
    public ArrayList<String> imagePaths;
    public DialogProgress progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_slideshow;
    }


    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new MoveFileObserver(this));
    }

    @Override
    public void initData() {
        progressDialog = new DialogProgress(getContext(), EmptyProgressListener.instance);

        setHasOptionsMenu(true);
        // Set the options menu for the slide show
        mToolbar.inflateMenu(R.menu.menu_slideshow);
        mToolbar.setNavigationOnClickListener(new SlideShowCloseListener(this));
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void registerBackHandler() {
        setBackHandler(this);
        // Two back handlers are registered: the fragment itself and a toolbar toggle.
        setBackHandler(new ToolbarToggleCallback(this));
    }

    /**
     * Reads the images and the start image from the arguments, sets up the slider and the toolbar title
     */
    @Override
    public void initListeners() {
        if (getArguments() != null) {
            imagePaths = getArguments().getStringArrayList("LIST_IMAGE");
            // A missing start path gives "", which matches nothing, so currentIndex stays 0.
            String startedPath = getArguments().getString("data path start", "");
            // There is no break, so if the start path appears twice the last match wins.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (startedPath.equals(imagePaths.get(i))) {
                    currentIndex = i;
                }
            }
            for (String pa : imagePaths) {
                imageEntries.add(new Pair<>(pa, 0));
            }
        }

        // Without an image list the slider is never set up and the adapter stays null.
        if (imagePaths == null) {
            return;
        }
        mSliderView.setSliderTransformAnimation(AppPrefs.getInt("slide show animation", AppConfig.slideAnimations[START_POSITION].index));
        mSliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // The stored preference overrides the default of 3 seconds.
        mSliderView.setScrollTimeInSec(AppPrefs.getInt("slideshow time", 3)); // 3 seconds unless set in the preferences

        adapter = new SlideImageAdapter(imageEntries, new SlideImageListener(this));
        // The title is one-based: index 2 shows "3/N".
        updateTitle(currentIndex + 1); // Show correct position in image
        mSliderView.setSliderAdapter(adapter);
        // The offset equals currentIndex while the slider is still on page 0.
        mSliderView.setCurrentPagePosition(currentIndex - mSliderView.getCurrentPagePosition());
        mSliderView.setCurrentPageListener(new SliderListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        setProgressVisible(false);
    }

    /**
     * Update the toolbar with the number of images and the current selected image
     *
     * @param position one-based position shown in the title
     */
    public final void updateTitle(int position) {
        // An empty list shows "0/0" whatever position is passed.
        if (imageEntries.size() > 0) {
            mToolbar.setTitle(position + "/" + imageEntries.size());
        } else {
            mToolbar.setTitle("0/0");
        }
    }

    /**
     * After an image left the list: removing the last one steps back to the new last image.
     */
    public final void keepIndexInRange() {
        currentIndex = Math.max(0, Math.min(currentIndex, imageEntries.size() - 1));
    }

    /**
     * Handles the back button while the slide show is open
     *
     * @return true while the toolbar is shown, false after the running slide show was stopped
     */
    @Override
    public boolean consumesBack() {
        if (mToolbar.isShown()) {
            return true;
        } else {
            // The toolbar is hidden while the slide show runs, so stop it
            toggleSlideShow(false);
            return false;
        }
    }

    /**
     * Starts or stops the automatic slide show, hiding the toolbar while it runs
     *
     * @param show true to start the slide show
     */
    public final void toggleSlideShow(boolean show) {
        // Sets to the correct view position
        mSliderView.setCurrentPagePosition(currentIndex);
        mSliderView.setAutoCycle(show);
        if (show) {
            // Restart the auto cycling; earlier callbacks are removed first, so only one auto
            // cycle step is ever pending.
            mSliderView.startAutoCycle();
        } else {
            // Stop the auto cycling
            mSliderView.stopAutoCycle();
        }
        // The toolbar fades out when the show starts and fades in when it stops, over 300 ms.
        YoYo.with(show ? Techniques.FadeOut : Techniques.FadeIn).duration(300).onEnd(new SlideToolbarHideCallback(this, show)).onStart(new SlideToolbarShowCallback(this, show)).playOn(mToolbar);
        // Fullscreen is switched after 300 ms, the same length as the toolbar fade.
        new Handler().postDelayed(() -> setFullscreen(show), 300);
    }

    /**
     * Handles the toolbar menu for the image currently shown
     *
     * @param item the clicked menu item
     * @return true when the item was handled
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        FileUtils fileUtils = new FileUtils(getContext());
        File delFile;
        // Every case except open_with assumes currentIndex is inside the list.
        switch (item.getItemId()) {
            case R.id.action_set_cover: // use this image as the cover of the vault folder
                // The cover stores the path of the image currently shown.
                FileUtils.writeNote(getCurrentFolder().name, imageEntries.get(currentIndex).first);
                break;
            case R.id.action_detail:
                DialogFileInfor fileInfoDialog = new DialogFileInfor(getContext(), R.style.Theme_Dialog);
                fileInfoDialog.filePath = imageEntries.get(currentIndex).first;
                fileInfoDialog.show();
                break;
            case R.id.action_play_slide:
                toggleSlideShow(true);
                break;
            case R.id.action_move:
                viewModel.loadMedia();
                break;
            case R.id.action_share: // opens Android share menu for this image
                ((MainActivity) getActivity()).suppressLaunch = true;
                // The authority is the package name plus ".provider"; getUriForFile throws
                // IllegalArgumentException unless a provider with that authority is declared.
                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", new File(imageEntries.get(currentIndex).first));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // The type is always image/jpeg, whatever the file really is.
                shareIntent.setType("image/jpeg");
                // Without this grant the receiving app cannot read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getActivity().startActivity(Intent.createChooser(shareIntent, getActivity().getString(R.string.share_image)));
                break;
            case R.id.action_rotate: // turn the image by 90 degrees
                // Each tap adds 90 to the rotation without wrapping, so four taps give 360.
                Pair<String, Integer> rotated = new Pair<>(adapter.images.get(currentIndex).first, adapter.images.get(currentIndex).second + 90);
                adapter.images.set(currentIndex, rotated);
                // The slider rebinds its pages, so the turned image is drawn again in place.
                adapter.notifyDataSetChanged();
                break;
            case R.id.action_open_with:
                // Checks the index and the path, so an out-of-range index or an empty path does
                // nothing.
                if (imageEntries.size() > currentIndex && !TextUtils.isEmpty(imageEntries.get(currentIndex).first)) {
                    ((MainActivity) getActivity()).suppressLaunch = true;
                    try {
                        FileUtils.openFile(getContext(), new File(imageEntries.get(currentIndex).first));
                    } catch (Exception e) {
                        // A failure to open is only printed; the menu item still counts as
                        // handled.
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.action_unhide: // user clicked unhide
                ArrayList<Pair<File, File>> filePairs = new ArrayList<>();
                delFile = new File(adapter.images.get(currentIndex).first);
                // The destination path is looked up by the file's name alone.
                File destination = new File(fileUtils.readNoteFromBase(delFile.getName()));
                filePairs.add(new Pair<>(delFile, destination));
                // If this image is the folder cover, the cover is cleared so it no longer names
                // the moved file.
                if (adapter.images.get(currentIndex).first.equals(FileUtils.readNote(getCurrentFolder().name))) {
                    FileUtils.writeNote(getCurrentFolder().name, "");
                }
                fileUtils.position = 0;
                MovePairTask movePairTask = new MovePairTask(fileUtils, filePairs);
                Observable unhideProgress = io.reactivex.rxjava3.core.Observable.create(movePairTask)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                UnhideSubscriber unhideSubscriber = new UnhideSubscriber(this);
                unhideProgress.subscribe(unhideSubscriber);
                presenter.add(unhideSubscriber);
                progressDialog.show();
                // The item leaves the slider right away, before the move has finished.
                adapter.removeItem(currentIndex);
                // The next image takes over this index, so removing 3/5 shows 3/4.
                keepIndexInRange();
                updateTitle(currentIndex + 1);
                break;
            case R.id.action_delete: // User clicked delete
                // A new dialog replaces the one made in initData, now with SlideShowEmptyListener.
                progressDialog = new DialogProgress(getContext(), EmptyProgressListener.instance);
                // With "recycle bin" on (the default), the image is copied to the trash dir in the
                // background; otherwise it is deleted directly, with no progress dialog.
                if (AppPrefs.getBoolean("recycle bin", true)) {
                    ArrayList<File> files = new ArrayList<>();
                    File trash = new File(AppConfig.trashDir);
                    delFile = new File(imageEntries.get(currentIndex).first);
                    files.add(delFile);
                    // A deleted cover is cleared the same way as in unhide.
                    if (imageEntries.get(currentIndex).first.equals(FileUtils.readNote(getCurrentFolder().name))) {
                        FileUtils.writeNote(getCurrentFolder().name, "");
                    }
                    fileUtils.position = 0;
                    CopyAndLogTask copyAndLogTask = new CopyAndLogTask(fileUtils, files, trash);
                    Observable deleteProgress = io.reactivex.rxjava3.core.Observable.create(copyAndLogTask)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    DeleteSubscriber deleteSubscriber = new DeleteSubscriber(this);
                    deleteProgress.subscribe(deleteSubscriber);
                    presenter.add(deleteSubscriber);
                    progressDialog.show();
                } else {
                    new File(imageEntries.get(currentIndex).first).delete();
                }
                adapter.removeItem(currentIndex);
                keepIndexInRange();
                updateTitle(currentIndex + 1);

                break;
            default:
                // Returning false leaves unknown items unhandled.
                return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
