/*
 * Banner widget: the constructor builds a ViewPager and a bottom row of dots, and initData
 * rebuilds one page ImageView and one dot per entry in two parallel lists of equal size. The
 * adapter serves those prebuilt ImageViews, and page changes, swiped or automatic, repaint the
 * dots. Autoplay is a single Runnable on the main-thread Handler that moves to the next page and
 * posts itself again every PLAY_INTERVAL ms. startPlay starts that loop, detaching from the window
 * removes it, and attaching again restarts it while isPlaying is true. initData may be called
 * again, and it replaces all pages and dots.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.pelnemex.huibaowp.R;

import java.util.ArrayList;

/**
 * Auto-playing banner: a ViewPager of images with a row of dots. An image entry of "0" is a
 * placeholder: it shows a plain grey page and cannot be clicked.
 */
public class SlideShowView extends FrameLayout {

    /**
     * Time each picture stays before the next one slides in.
     */
    private static final int PLAY_INTERVAL = 4000;

    private ViewPager mViewPager;
    private LinearLayout mDotLayout;
    private ArrayList<ImageView> mImageViews = new ArrayList<>();
    private ArrayList<ImageView> mDotViews = new ArrayList<>();
    /**
     * Only startPlay sets this, and nothing in this class sets it back to false.
     */
    private boolean isPlaying = false;
    /**
     * Created with the constructing thread's looper, the UI thread for views, so the play task may
     * touch the ViewPager.
     */
    private Handler mHandler = new Handler();

    private Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one picture the page stays put, but the loop keeps going. Example: 3
            // pictures on page 2 gives (2+1)%3=0, back to the first.
            if (mImageViews.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageViews.size());
            }
            // The task reposts itself, so one post keeps it running until removeCallbacks.
            mHandler.postDelayed(this, PLAY_INTERVAL);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(8);
        addView(mDotLayout, dotParams);

        // This also fires for the autoplay moves, since they go through setCurrentItem.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    /**
     * Replaces the pictures. Real entries are loaded with the given Glide manager, and a click on
     * one reports its position to the listener.
     */
    public void initData(RequestManager glide, ArrayList<String> imageUrls, final doOnClick listener) {
        // Both lists and the dot row are emptied so pages and dots stay index-matched after a
        // reload.
        mImageViews.clear();
        mDotViews.clear();
        mDotLayout.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            String url = imageUrls.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Placeholders get no click listener, but still get a dot, so dot i always belongs to
            // page i.
            if ("0".equals(url)) {
                imageView.setBackgroundColor(Color.parseColor("#DDDDDD"));
            } else {
                glide.load(url).centerCrop().into(imageView);
                // Final copy of the index for the click listener; the loop variable cannot be
                // captured.
                final int position = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.doOnClickItem(position);
                        }
                    }
                });
            }
            mImageViews.add(imageView);

            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            mDotLayout.addView(dot, params);
            mDotViews.add(dot);
        }
        // A new adapter makes the ViewPager drop pages from any earlier call, and updateDots(0)
        // marks the first dot.
        mViewPager.setAdapter(new SlidePagerAdapter());
        updateDots(0);
    }

    public boolean getPlayingStatus() {
        return isPlaying;
    }

    public void startPlay() {
        isPlaying = true;
        // Removing first means repeated startPlay calls still leave only one loop.
        mHandler.removeCallbacks(mPlayTask);
        mHandler.postDelayed(mPlayTask, PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if play was started before, with a full interval before the first move.
        if (isPlaying) {
            mHandler.removeCallbacks(mPlayTask);
            mHandler.postDelayed(mPlayTask, PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Playing stops with the screen; isPlaying stays so it resumes when attached again.
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDotViews.size(); i++) {
            mDotViews.get(i).setImageResource(i == selected ? R.drawable.dot_focused : R.drawable.dot_normal);
        }
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: at density 2.625, dp(4) is 10.5 and becomes 11
        // instead of 10.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class SlidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, since instantiateItem returns the ImageView.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView objects are reused. destroyItem must remove a view before it is
            // added again, or addView throws because the view still has a parent.
            ImageView view = mImageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives the index in the url list of a clicked non-placeholder picture.
     */
    public interface doOnClick {
        void doOnClickItem(int position);
    }
}
