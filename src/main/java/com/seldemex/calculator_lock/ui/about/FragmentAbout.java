/*
 * Builds the about screen. initData turns on the options menu and sets the title. initListeners
 * fills in the version label and picks the logo from a stored launcher-icon index. Clicks on the
 * four info rows either open an email to the feedback address or navigate to the web-view
 * destination with a link and a title, and the menu's like item opens the store page.
 */
package com.seldemex.calculator_lock.ui.about;

import app.common.util.prefs.AppPrefs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

import app.ui.base.BaseFragment;
import app.vault.core.dialog.FeedbackDialog;
import app.vault.util.AppConfig;

import androidx.navigation.Navigation;

public class FragmentAbout extends BaseFragment {

    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;

    @BindView(R.id.im_logo)
    public RoundedImageView imLogo;

    @Override
    public void initData() {
        // Without this flag, the framework never calls onCreateOptionsMenu below, so the about
        // menu would not appear.
        setHasOptionsMenu(true);
        showTitleWithProgress(getString(R.string.menu_about));
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initListeners() {
        // The literal "1.7" fills the txt_v format string; the lint suppression covers that format
        // check.
        tvVersionName.setText(getString(R.string.txt_v, "1.7"));

        // With nothing stored, the index is 0. Any stored value must lie within
        // AppConfig.launcherIcons, or the array lookup below throws.
        int idIcon = AppPrefs.getInt("icon home application", 0);
        imLogo.setImageResource(AppConfig.launcherIcons[idIcon].icon);
    }

    @Override
    public void initViews() {
    }

    @OnClick({R.id.inf_feedback, R.id.inf_help_translate, R.id.inf_policy, R.id.inf_term_service})
    public void onClick(View view) {
        int id = view.getId();
        // Feedback and translate write to the feedback address, as the leaving dialog and the
        // settings row do; policy and terms open their page in the in-app web view.
        if (id == R.id.inf_feedback || id == R.id.inf_help_translate) {
            AppPrefs.sendEmail(getActivity(), getString(R.string.email_feedback),
                    getString(id == R.id.inf_feedback ? R.string.Title_email : R.string.help_transtalte));
        } else {
            // Only the policy and terms rows reach this branch, so each choice needs just one
            // test. For example, the terms row picks link_term and term_service.
            String policy = getString(id == R.id.inf_policy ? R.string.link_policy : R.string.link_term);
            String title = getString(id == R.id.inf_policy ? R.string.privacy_policy : R.string.term_service);
            Bundle bundle = new Bundle();
            bundle.putString("link data", policy);
            bundle.putString("title", title);

            // The bundle travels as the destination's arguments, under the keys "link data" and
            // "title".
            Navigation.findNavController(getView()).navigate(R.id.action_nav_about_to_nav_webview_information, bundle, null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Like opens the store page, as the leaving dialog's rate button does; every other item
        // returns false.
        if (item.getItemId() == R.id.action_like) {
            FeedbackDialog.openStorePage(getActivity());
        }
        return item.getItemId() == R.id.action_like;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_about, menu);
    }
}
