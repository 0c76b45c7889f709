/*
 * Opens one selfie file when its row is clicked. It reaches the fragment through the adapter's
 * listener, and that fragment supplies both the Context for opening and the host MainActivity.
 */
package app.setting.selfie;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.setting.adapter.SelfieAdapter;

import app.setting.IntruderSelfieAdapterListener;
import app.vault.util.FileUtils;

import java.io.File;

public final class SelfieOpenListener implements View.OnClickListener {
    public final SelfieAdapter.Viewholder holder;
    public final File file;

    @Override
    public final void onClick(View view) {
        SelfieAdapter.ItemClickListener listener = holder.adapter.listener;
        // With no listener on the adapter, the click does nothing. Otherwise the listener is cast
        // to IntruderSelfieAdapterListener to get its fragment.
        if (listener != null) {
            Fragment fragment = ((IntruderSelfieAdapterListener) listener).fragment;
            ((MainActivity) fragment.getActivity()).suppressLaunch = true;
            FileUtils.openFile(fragment.getContext(), file);
        }
    }
    
    public SelfieOpenListener(SelfieAdapter.Viewholder holder, File file) {
        this.holder = holder;
        this.file = file;
    }
}
