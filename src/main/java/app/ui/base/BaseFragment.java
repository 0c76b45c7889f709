package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import b.o.b.m;

import butterknife.ButterKnife;

import app.file.model.FolderItem;
import app.vault.util.FileUtils2;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.ui.BaseActivity;

/**
 * Base for the app's fragments. Subclasses supply a layout and three setup hooks, and by default
 * each one claims the back press. Every cast of i() assumes the host is a BaseActivity, or a
 * MainActivity where that type is cast.
 */
public abstract class BaseFragment extends m implements BackHandler
{

    public g.a.a.c.a_2 presenter;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    @Override
    public void N(Context context)
    {
        super.N(context);
    }


    @Override
    public View U(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState)
    {
        // The view is inflated without attaching it to container. Binding right after inflation
        // means annotated fields are set before initViews runs.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        FileUtils2.hideKeyboard(i());
        FileUtils2.setupHideKeyboard(view, i());
        // presenter stays null when i() is null here, so later code that uses it needs a host at
        // view creation.
        if (i() != null)
        {
            presenter = ((BaseActivity) i()).subscriptions;
        }
        return view;
    }

    @Override
    public void n0(View view, Bundle savedInstanceState)
    {
        // The hooks run in a fixed order: views, data, listeners. The back handler is registered
        // last and replaces whatever handler the activity held.
        initViews();
        initData();
        initListeners();
        registerBackHandler();
    }

    @Override
    public void V()
    {
        super.V();
        FileUtils2.hideKeyboard(i());
    }

    public void showMessage(String message)
    {
        if (i() != null)
        {
            ((BaseActivity) i()).showToast(message);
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
        // nothing when i() is null.
        if (i() != null)
        {
            ((BaseActivity) i()).backHandler = backHandler;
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
        if (i() != null)
            ((BaseActivity) i()).onBackPressed();
    }

    public FolderItem getMainHelper()
    {
        // There is no null check, so this throws if i() is null or is not a MainActivity.
        return ((MainActivity) i()).menuStateHelper;
    }

    public void setDrawerLocked(boolean locked)
    {
        if (i() != null)
        {
            // 1 = locked closed, 0 = unlocked
            ((MainActivity) i()).mDrawerLayout.setDrawerLockMode(locked ? 1 : 0);
        }
    }

    public void setSecureFlag(boolean secure)
    {
        if (i() != null)
        {
            // Passing the flag as both value and mask changes only FLAG_SECURE and leaves the
            // other window flags intact.
            if (secure)
            {
                ((BaseActivity) i()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            } else
            {
                ((BaseActivity) i()).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    public void setFullscreen(boolean fullscreen)
    {
        if (i() != null)
        {
            if (fullscreen)
            {
                ((BaseActivity) i()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else
            {
                ((BaseActivity) i()).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public void setProgressVisible(boolean visible)
    {
        if (i() != null)
        {
            if (((BaseActivity) i()).u() != null)
            {
                if (visible)
                    ((BaseActivity) i()).u().v();
                else
                    ((BaseActivity) i()).u().f();
            }
        }
    }

    public void showTitle(String title)
    {
        if (i() != null)
        {
            BaseActivity activity = ((BaseActivity) i());
            if (activity.getTitleView() != null)
            {
                activity.getTitleView().setVisibility(View.GONE);
            }
            // An empty or null title leaves the current title unchanged; only the title view is
            // hidden.
            if (activity.u() != null && !TextUtils.isEmpty(title))
            {
                activity.u().t(title);
            }
        }
    }

    public void showTitleWithProgress(String title)
    {
        if (i() != null)
        {
            BaseActivity activity = ((BaseActivity) i());
            if (activity.getTitleView() != null)
            {
                activity.getTitleView().setVisibility(View.VISIBLE);
            }
            // An empty or null title keeps the title view's text but still makes the view visible.
            if (activity.u() != null && !TextUtils.isEmpty(title))
            {
                activity.u().o(false);
                activity.getTitleView().setText(title);
            }
        }
    }

    public void initLoaderWithArgs(int id, Bundle bundle) {
        b.q.f0.a_2.d(H).f(id, bundle, null, null);
    }

    public void initLoader(int id) {
        b.q.f0.a_2.d(H).f(id, null, null, null);
    }

}
