/*
 * Callable that deletes the activity's cache directory, then recomputes the cache size and writes
 * its formatted value as the clean-cache entry's subtitle.
 */
package app.setting;

import app.vault.util.FileUtils;

import com.seldemex.calculator_lock.ui.setting.SettingFragment;

import java.util.concurrent.Callable;

public final class SettingCleanCacheTask implements Callable {
  public final SettingFragment fragment;

  public SettingCleanCacheTask(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    FileUtils.deleteDir(fragment.getActivity().getCacheDir());
    // The size is read after the deletion, so the subtitle shows what remains.
    fragment.infCleanCache.setTextSub(FileUtils.formatSize(fragment.getCacheSize()));
    return null;
  }
}
