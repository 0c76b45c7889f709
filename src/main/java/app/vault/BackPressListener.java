package app.vault;

import com.seldemex.calculator_lock.ui.vault.VaultFragment;

import app.vault.util.AppConfig;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Runs once storage access is granted: makes sure the vault folder and its service folders exist,
 * then loads the folder list.
 */
public final class BackPressListener implements Callable<Void> {
    public final VaultFragment fragment;

    public BackPressListener(VaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void call() {
        new File(AppConfig.baseDir).mkdirs();
        new File(AppConfig.trashDir).mkdirs();
        new File(AppConfig.oldPathDir).mkdirs();
        new File(AppConfig.oldPathTrashDir).mkdirs();
        new File(AppConfig.coverDir).mkdirs();
        new File(AppConfig.sortDir).mkdirs();
        new File(AppConfig.intruderSelfieDir).mkdirs();
        fragment.viewModel.loadMedia();
        return null;
    }
}
