package app.files.viewmodel;

import java.util.List;

/**
 * Stores whatever list it receives in audios, without a type check.
 */
public final class SetAudiosConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final FolderViewModel viewModel;

    public SetAudiosConsumer(FolderViewModel folderViewModel) {
        this.viewModel = folderViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.audios.setValue((List) obj);
    }
}
