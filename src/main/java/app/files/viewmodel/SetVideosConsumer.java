package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in videos, without a type check.
 */
public final class SetVideosConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetVideosConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.videos.h((List) obj);
    }
}
