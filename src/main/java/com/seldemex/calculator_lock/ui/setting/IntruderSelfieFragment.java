/*
 * Screen that lists intruder selfie files with a loading bar, an empty-state label and a
 * RecyclerView. initListeners starts a background load and hands its subscribe hook, finally hook
 * and result to helper objects that receive this fragment, so they can reach its public views,
 * adapter and selectedFiles. The options menu offers two actions. One empties every listed selfie
 * after a confirmation dialog. The other opens a choice among AppConfig.timesOptions, preselected
 * from the "intruder selfie entries" preference.
 */
package com.seldemex.calculator_lock.ui.setting;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;
import com.seldemex.calculator_lock.ui.setting.adapter.SelfieAdapter;
import com.seldemex.calculator_lock.ui.vault.dialog.ConfirmClearCacheDialog;

import app.ui.base.BaseFragment;
import app.setting.IntruderSelfieEntriesListener;
import app.setting.IntruderSelfieFileLoader;
import app.setting.IntruderSelfieHideLoadingRunnable;
import app.setting.IntruderSelfieLoadCallback;
import app.setting.SelfieLoadObserver;
import app.vault.util.AppConfig;

import app.common.util.prefs.AppPrefs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntruderSelfieFragment extends BaseFragment {
    @BindView(R.id.prg_loading)
    public ProgressBar prgLoading;
    @BindView(R.id.tv_nodata)
    public TextView tvNoData;
    @BindView(R.id.rcv_data)
    public RecyclerView rcvData;

    /**
     * The adapter and the list are public so that helper classes, which get only this fragment,
     * can assign and read them.
     */
    public SelfieAdapter selfieAdapter;

    // selfie files shown in the list
    public List<File> selectedFiles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intruder_selfie;
    }

    @Override
    public void initData() {
        // Without setHasOptionsMenu(true), onCreateOptionsMenu is never called and neither menu
        // action appears.
        setHasOptionsMenu(true);
        showTitleWithProgress(getResources().getString(R.string.intruder_selfie));
    }

    @Override
    public void initViews() {
    }

    /**
     * The loader runs on a computation thread and the observer and finally hook run on the main
     * thread, so they may touch views. doOnSubscribe fires on the calling thread as soon as
     * subscribe is called. doFinally runs after success, error or disposal. The Disposable is
     * handed to presenter.add.
     */
    @Override
    public void initListeners() {
        // load selfie files in the background
        presenter.add(Single.create(IntruderSelfieFileLoader.instance)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new IntruderSelfieLoadCallback(this))
                .doFinally(new IntruderSelfieHideLoadingRunnable(this))
                .subscribe(new SelfieLoadObserver(this)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_setting_selfie, menu);
    }

    /**
     * Returning true marks the item as handled; any other id falls through to false so Android
     * passes it on to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_empty:
                ConfirmClearCacheDialog.ClearCacheParams params = new ConfirmClearCacheDialog.ClearCacheParams();
                params.title = getString(R.string.empty_selfie);
                // onCancel does nothing, so files are deleted only after the user confirms.
                params.callback = new ConfirmClearCacheDialog.ClearCacheParams.ClearCacheCallback() {
                    @Override
                    public void onCancel() {

                    }

                    // The boolean result of each File.delete is ignored, and the list is cleared
                    // whatever it returned. The adapter is then notified and the empty-state label
                    // replaces the RecyclerView.
                    @Override
                    public void onOk() {
                        // delete every selfie file
                        for (File file : selectedFiles) {
                            file.delete();
                        }
                        selectedFiles.clear();

                        selfieAdapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        rcvData.setVisibility(View.GONE);
                    }
                };
                new ConfirmClearCacheDialog(getActivity(), R.style.Theme_Dialog, params).show();
                return true;

            case R.id.action_incorrect_password:
                // initialize params
                DialogSelectItem.SelectItemOptions options = new DialogSelectItem.SelectItemOptions();
                options.title = getString(R.string.incorrect_password_entries);
                options.items = AppConfig.timesOptions;
                // When the preference has never been stored, the index of the second timesOptions
                // entry is preselected.
                options.selectedId = AppPrefs.getInt("intruder selfie entries", options.items[1].index);
                // add listener
                options.listener = IntruderSelfieEntriesListener.instance;
                options.build(getContext()).show();
                return true;
        }
        return false;
    }
}
