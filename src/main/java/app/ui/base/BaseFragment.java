package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;

import app.file.model.FolderItem;
import app.vault.util.FileUtils;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.BaseActivity;

/**
 * Base for the app's fragments. Subclasses supply a layout and three setup hooks, and by default
 * each one claims the back press. Every cast of getActivity() assumes the host is a BaseActivity,
 * or a MainActivity where that type is cast.
 */
public abstract class BaseFragment extends Fragment implements BackHandler
{

    public io.reactivex.rxjava3.disposables.CompositeDisposable presenter;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState)
    {
        // The view is inflated without attaching it to container. Binding right after inflation
        // means annotated fields are set before initViews runs.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        FileUtils.hideKeyboard(getActivity());
        FileUtils.setupHideKeyboard(view, getActivity());
        // presenter stays null when getActivity() is null here, so later code that uses it needs a
        // host at view creation.
        if (getActivity() != null)
        {
            presenter = ((BaseActivity) getActivity()).subscriptions;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The hooks run in a fixed order: views, data, listeners. The back handler is registered
        // last and replaces whatever handler the activity held.
        initViews();
        initData();
        initListeners();
        registerBackHandler();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        FileUtils.hideKeyboard(getActivity());
    }

    public void showMessage(String message)
    {
        if (getActivity() != null)
        {
            ((BaseActivity) getActivity()).showToast(message);
        }
    }

    public void registerBackHandler()
    {
        setBackHandler(this);
    }

    /**
     * Stores the given back handler on the parent activity.
     *
     * @param backHandler the handler to store, or null
     */
    public void setBackHandler(BackHandler backHandler)
    {
        // The activity keeps a single handler, so the last call wins and null clears it. This does
        // nothing when getActivity() is null.
        if (getActivity() != null)
        {
            ((BaseActivity) getActivity()).backHandler = backHandler;
        }
    }

    /**
     * Back handling
     *
     * @return whether this fragment consumes the back press.
     */
    @Override
    public boolean consumesBack()
    {
        // This is always true here. A subclass that should let the press through must override it.
        return true;
    }

    /**
     * Fragment behaves as similar to Android's Back button.
     */
    public void goBack()
    {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).onBackPressed();
    }

    public FolderItem getCurrentFolder()
    {
        // There is no null check, so this throws if getActivity() is null or is not a MainActivity.
        return ((MainActivity) getActivity()).currentFolder;
    }

    public void setDrawerLocked(boolean locked)
    {
        if (getActivity() != null)
        {
            ((MainActivity) getActivity()).mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void setSecureFlag(boolean secure)
    {
        if (getActivity() != null)
        {
            // Passing the flag as both value and mask changes only FLAG_SECURE and leaves the
            // other window flags intact.
            if (secure)
            {
                ((BaseActivity) getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            } else
            {
                ((BaseActivity) getActivity()).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    public void setFullscreen(boolean fullscreen)
    {
        if (getActivity() != null)
        {
            if (fullscreen)
            {
                ((BaseActivity) getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else
            {
                ((BaseActivity) getActivity()).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public void setProgressVisible(boolean visible)
    {
        if (getActivity() != null)
        {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null)
            {
                if (visible)
                    ((BaseActivity) getActivity()).getSupportActionBar().show();
                else
                    ((BaseActivity) getActivity()).getSupportActionBar().hide();
            }
        }
    }

    public void showTitle(String title)
    {
        if (getActivity() != null)
        {
            BaseActivity activity = ((BaseActivity) getActivity());
            if (activity.getTitleView() != null)
            {
                activity.getTitleView().setVisibility(View.GONE);
            }
            // An empty or null title leaves the current title unchanged; only the title view is
            // hidden.
            if (activity.getSupportActionBar() != null && !TextUtils.isEmpty(title))
            {
                // The title view is hidden here, so the bar's own title is shown again (a screen
                // using showTitleWithProgress turned it off).
                activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
                activity.getSupportActionBar().setTitle(title);
            }
        }
    }

    public void showTitleWithProgress(String title)
    {
        if (getActivity() != null)
        {
            BaseActivity activity = ((BaseActivity) getActivity());
            if (activity.getTitleView() != null)
            {
                activity.getTitleView().setVisibility(View.VISIBLE);
            }
            // An empty or null title keeps the title view's text but still makes the view visible.
            if (activity.getSupportActionBar() != null && !TextUtils.isEmpty(title))
            {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                activity.getTitleView().setText(title);
            }
        }
    }

    public void navigateTo(int id, Bundle bundle) {
        Navigation.findNavController(getView()).navigate(id, bundle, null, null);
    }

    public void navigateTo(int id) {
        Navigation.findNavController(getView()).navigate(id, null, null, null);
    }

}
