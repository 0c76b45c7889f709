/*
 * Lets the user choose a cover for the current vault folder by writing a note keyed by the folder
 * name. The view model's folderFiles data reaches the screen through SetCoverDataObserver.
 * initListeners copies the current folder into the view model before posting SetCoverHideRunnable
 * 400 ms later, then builds the adapter whose item click writes the cover. sw_check gets its touch
 * and change listeners in registerBackHandler, and picking a file turns the switch off. The drawer
 * is locked while the fragment is started.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.os.Handler;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FileAdapter;

import app.file.model.FileDocument;
import app.ui.base.BaseFragment;
import app.vault.SetCoverDataObserver;
import app.vault.SetCoverHideRunnable;
import app.vault.SetCoverSwitchListener;
import app.vault.SetCoverTouchListener;
import app.files.viewmodel.FolderViewModel;
import app.vault.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the cover of the current vault folder: one of its images or videos, or an icon
 */
public class SetCoverFragment extends BaseFragment {

    @BindView(R.id.rcv_image)
    public RecyclerView rcvImage;
    @BindView(R.id.sw_check)
    public SwitchCompat swCheck;

    public FileAdapter adapter;
    public FolderViewModel viewModel;
    public Boolean coverChecked = false;
    public List<FileDocument> mediaItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setcover;
    }

    @Override
    public void initViews() {
        // Scoped to this fragment, so folderFiles and currentFolder belong to this screen's own
        // FolderViewModel.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // The folderFiles list of the view model feeds this screen through SetCoverDataObserver.
        viewModel.folderFiles.observe(getViewLifecycleOwner(), new SetCoverDataObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The drawer is locked in onStart and unlocked again in onStop.
        setDrawerLocked(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        setDrawerLocked(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void registerBackHandler() {
        // swCheck must already be bound when this runs, since its listeners are attached here.
        setBackHandler(this);
        swCheck.setOnTouchListener(new SetCoverTouchListener(this));
        swCheck.setOnCheckedChangeListener(new SetCoverSwitchListener(this));
    }

    @Override
    public void initListeners() {
        // Set before the delayed runnable is posted, so the view model knows the folder by the
        // time that runnable runs.
        viewModel.currentFolder = getCurrentFolder();
        new Handler().postDelayed(new SetCoverHideRunnable(this), 400);

        adapter = new FileAdapter(getContext(), false, new FileAdapter.FileListener() {
            @Override
            public void onSelectionChanged(int index, int select) {

            }

            @Override
            public void onItemClick(FileDocument document, int position) {
                // Choosing a file turns the switch off; setChecked fires SetCoverSwitchListener
                // only if the state changes.
                swCheck.setChecked(false);
                adapter.selectFile(document, position);
                // images and videos are their own cover, other files use their icon
                String path;
                // A media file serves as its own cover; any other file stores the URI of its
                // iconRes instead.
                if (document.isImage() || document.isVideo()) {
                    path = document.path;
                } else {
                    path = FileUtils.getResourceUri(document.iconRes);
                }
                // The note for this folder name now holds the cover path; SlideShowFragment writes
                // an empty value under the same key when the cover image is deleted or unhidden.
                FileUtils.writeNote(getCurrentFolder().name, path);
            }

            @Override
            public void onItemLongClick() {
            }
        });
        rcvImage.setAdapter(adapter);
    }
}
