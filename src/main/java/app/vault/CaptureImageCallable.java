/*
 * Builds and launches an image-capture intent for DetailVaultFragment when call() runs. It checks
 * that some app can handle the capture action, creates a target file through FileUtils and stores
 * its absolute path in the fragment's photoPath. It then passes a FileProvider URI for that file
 * as the output extra and sets MainActivity's suppressLaunch before starting the camera.
 */
package app.vault;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.vault.util.FileUtils;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.vault.DetailVaultFragment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CaptureImageCallable implements Callable {
    public final DetailVaultFragment fragment;

    public CaptureImageCallable(DetailVaultFragment detailVaultFragment) {
        this.fragment = detailVaultFragment;
    }

    @Override
    public final Object call() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no installed activity resolves the capture action, nothing is started and call() just
        // returns null.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            File file = null;
            try {
                // An IOException here is swallowed, so file stays null, photoPath keeps its
                // earlier value and no camera is launched.
                file = FileUtils.createImageFile(fragment.getContext());
                fragment.photoPath = file.getAbsolutePath();
            } catch (IOException unused) {
            }
            if (file != null) {
                // The URI authority is the package name plus ".provider", and getUriForFile throws
                // if no provider is registered under it.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.getContext(), fragment.getContext().getPackageName() + ".provider", file));
                ((MainActivity) fragment.getActivity()).suppressLaunch = true;
                // When the fragment has no host, this throws IllegalStateException rather than
                // returning quietly.
                if (fragment.getHost() != null) {
                    // starts the camera with request code 1; the result comes back to the
                    // fragment's onActivityResult
                    fragment.startActivityForResult(intent, 1);
                } else {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
            }
        }
        // Always null; the work is done by the side effects above.
        return null;
    }
}
