package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in audios, without a type check.
 */
public final class SetAudiosConsumer implements g.a.a.e.b_2 {
    public final FolderViewModel viewModel;

    public SetAudiosConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void d(Object obj) {
        this.viewModel.audios.h((List) obj);
    }
}
