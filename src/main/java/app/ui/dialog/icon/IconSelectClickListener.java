/*
 * Handles a tap on one icon in the picker list and switches the app's launcher icon. It walks from
 * the row's adapter to its listener, the dialog and the dialog's listener to reach the disguise
 * settings fragment, dismissing the dialog on the way. If the chosen alias differs from the
 * current one, it enables the new launcher alias component and disables the old one. It then
 * updates the fragment's iconIndex and preview, saves the choice and shows a confirmation.
 */
package app.ui.dialog.icon;

import app.common.util.prefs.AppPrefs;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectIconApp;
import com.seldemex.calculator_lock.dialog.adapter.ListIconAdapter;
import com.seldemex.calculator_lock.ui.setting.DisguiseSettingFragment;

import app.file.model.IconItem;
import app.setting.DisguiseDismissClickListener;
import app.setting.DisguiseSelectIconAppListener;
import app.ui.dialog.IconSelectListener;
import app.vault.util.AppConfig;

public final class IconSelectClickListener implements View.OnClickListener {
    public final ListIconAdapter.ViewHolder holder;
    public final IconItem iconItem;

    public IconSelectClickListener(ListIconAdapter.ViewHolder holder, IconItem iconItem) {
        this.holder = holder;
        this.iconItem = iconItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ListIconAdapter listIconAdapter = this.holder.adapter;
        IconItem selected = this.iconItem;
        ListIconAdapter.IconSelectListener iconSelectListener = listIconAdapter.listener;
        if (iconSelectListener != null) {
            // The casts assume the adapter's listener is an IconSelectListener and the dialog's
            // listener a DisguiseSelectIconAppListener; any other type throws ClassCastException.
            DialogSelectIconApp dialogSelectIconApp = ((IconSelectListener) iconSelectListener).dialog;
            // The dialog closes even when it has no listener, and in that case nothing else
            // changes.
            dialogSelectIconApp.dismiss();
            DialogSelectIconApp.IconSelectListener dialogListener = dialogSelectIconApp.listener;
            if (dialogListener != null) {
                DisguiseSettingFragment fragment = ((DisguiseSelectIconAppListener) dialogListener).fragment;
                Context context = fragment.getActivity();
                // The current alias is looked up by fragment.iconIndex, which must be a valid
                // index into AppConfig.launcherIcons.
                String oldAlias = AppConfig.launcherIcons[fragment.iconIndex].aliasName;
                String newAlias = selected.aliasName;
                // Enable the chosen launcher alias and disable the current one
                PackageManager packageManager = context.getPackageManager();
                // Picking the icon already in use changes no component.
                if (!newAlias.equals(oldAlias)) {
                // The new alias is enabled first, so at no point are both disabled.
                packageManager.setComponentEnabledSetting(new ComponentName(context, context.getPackageName() + newAlias),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                // Component names are built by appending the alias to the package name, so each
                // aliasName must complete it into a full class name; DONT_KILL_APP keeps the
                // process running through both changes.
                packageManager.setComponentEnabledSetting(new ComponentName(context, context.getPackageName() + oldAlias),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
                // iconIndex takes selected.id, so an item's id must equal its position in
                // AppConfig.launcherIcons for the next old-alias lookup to find the right entry.
                fragment.iconIndex = selected.id;
                fragment.infChangeIcon.setIconSub(selected.icon);
                // The same id is persisted under "icon home application", so the choice outlives
                // the fragment.
                AppPrefs.putInt("icon home application", selected.id);
                new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.changed_icon_success)
                        .setMessage(R.string.changed_icon_message)
                        .setPositiveButton(R.string.ok, DisguiseDismissClickListener.instance).show();
            }
        }
    }
}
