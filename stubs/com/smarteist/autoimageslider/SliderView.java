// Stand-in for com.smarteist.autoimageslider.SliderView (autoimageslider is served by no registry
// this build reaches). Only the members the app calls, handing the paging on to androidx
// ViewPager. Unlike the library it has no endless adapter: auto cycling wraps from the last page
// to the first, and setSliderTransformAnimation takes the index of the app's transition list
// (the library takes its SliderAnimations enum in the same order).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout implements Runnable {

    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ViewPager mSliderPager;
    private SliderViewAdapter mPagerAdapter;
    private OnSliderPageListener mPageListener;
    private boolean mIsAutoCycle;
    private int mAutoCycleDirection;
    private int mScrollTimeInMillis = 2000;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderPager = new ViewPager(context);
        mSliderPager.setId(View.generateViewId());
        addView(mSliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSliderPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPageListener != null) {
                    mPageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        this.mPageListener = listener;
    }

    public void setSliderAdapter(SliderViewAdapter pagerAdapter) {
        mPagerAdapter = pagerAdapter;
        mSliderPager.setAdapter(pagerAdapter);
        setCurrentPagePosition(0);
    }

    public void setAutoCycle(boolean autoCycle) {
        this.mIsAutoCycle = autoCycle;
    }

    public void setScrollTimeInSec(int time) {
        mScrollTimeInMillis = time * 1000;
    }

    public void setAutoCycleDirection(int direction) {
        mAutoCycleDirection = direction;
    }

    public void setSliderTransformAnimation(int animation) {
        mSliderPager.setPageTransformer(false, new Transformation(animation));
    }

    public void setCurrentPagePosition(int position) {
        if (mPagerAdapter == null) {
            throw new NullPointerException("Adapter not set");
        }
        mSliderPager.setCurrentItem(position, true);
    }

    public int getCurrentPagePosition() {
        if (mPagerAdapter == null) {
            throw new NullPointerException("Adapter not set");
        }
        return mSliderPager.getCurrentItem();
    }

    public void startAutoCycle() {
        mHandler.removeCallbacks(this);
        mHandler.postDelayed(this, mScrollTimeInMillis);
    }

    public void stopAutoCycle() {
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        try {
            slideToNextPosition();
        } finally {
            if (mIsAutoCycle) {
                mHandler.postDelayed(this, mScrollTimeInMillis);
            }
        }
    }

    public void slideToNextPosition() {
        int count = mPagerAdapter == null ? 0 : mPagerAdapter.getCount();
        if (count == 0) {
            return;
        }
        int step = mAutoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? count - 1 : 1;
        mSliderPager.setCurrentItem((mSliderPager.getCurrentItem() + step) % count, true);
    }

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    /** A few of the library's page transitions, picked by index; the others slide plainly. */
    private static final class Transformation implements ViewPager.PageTransformer {
        private final int animation;

        Transformation(int animation) {
            this.animation = animation;
        }

        @Override
        public void transformPage(View page, float position) {
            float offset = Math.abs(position);
            switch (animation) {
                case 1: // anti-clock spin
                    page.setRotation(-360f * position);
                    break;
                case 2: // clock spin
                    page.setRotation(360f * position);
                    break;
                case 9: // depth
                case 21: // zoom out
                    page.setScaleX(1f - 0.25f * Math.min(offset, 1f));
                    page.setScaleY(1f - 0.25f * Math.min(offset, 1f));
                    page.setAlpha(1f - 0.5f * Math.min(offset, 1f));
                    break;
                case 10: // fade
                    page.setTranslationX(-position * page.getWidth());
                    page.setAlpha(1f - Math.min(offset, 1f));
                    break;
                default:
                    break;
            }
        }
    }
}
