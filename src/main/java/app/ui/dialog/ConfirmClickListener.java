package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.setting.SettingFragmentListener;
import app.vault.util.FileUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public ConfirmClickListener(LanguageDialog languageDialog) {
        this.dialog = languageDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The language is saved before the listener check, so it is stored even when no listener
        // was given.
        FileUtils.setLanguage(dialog.getContext(), FileUtils.languageCodes[dialog.selectedIndex]);
        LanguageDialog.LanguageSelectedListener languageSelectedListener = dialog.listener;
        if (languageSelectedListener != null) {
            // Restart the hosting activity so the new language is applied
            Fragment fragment = ((SettingFragmentListener) languageSelectedListener).fragment;
            // The intent is read before finish() and is then passed to startActivity.
            Intent intent = fragment.getActivity().getIntent();
            fragment.getActivity().finish();
            fragment.startActivity(intent);
        }
    }
}
