/*
 * Tabs sit in one horizontal LinearLayout inside the scroll view, and a tab's child index is its
 * page index. setViewPager registers a page change listener. Its onPageScrolled stores the page
 * and the drag fraction, which dispatchDraw uses to place the indicator; its onPageSelected marks
 * the selected tab and scrolls it into view. Adding or removing tabs calls notifyDataSetChanged,
 * which selects the pager's current page again, so tabs must be added in page order.
 */
package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;

/**
 * A scrollable row of tab views over a ViewPager. Tab i belongs to page i: a click on a tab shows
 * its page, the selected tab follows the pager, and a line under it slides along while the pages
 * are dragged.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds only the tab views; indexOfChild on it maps a clicked tab to its page.
     */
    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * Together with mCurrentOffset, the tab at the indicator's left and how far (0 to 1) the
     * indicator has moved towards the next tab.
     */
    private int mCurrentPosition;
    private float mCurrentOffset;
    private Paint mIndicatorPaint;
    private int mIndicatorHeight;

    private OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = mTabsContainer.indexOfChild(v);
            // index is -1 for a view not in the container, and clicks before setViewPager do
            // nothing.
            if (mViewPager != null && index >= 0) {
                mViewPager.setCurrentItem(index);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width, so weighted tabs share that width when
        // they fit.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 3 dp converted to pixels and rounded; for example, density 2.0 gives 3 * 2.0 + 0.5 =
        // 6.5, cast to 6.
        mIndicatorHeight = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(getResources().getColor(R.color.projectBlue));
    }

    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the page on the left, so mCurrentPosition can differ
                // from the selected tab until the drag settles.
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Re-reads the pager's current page after tabs were added or removed.
     */
    public void notifyDataSetChanged() {
        // Clearing the offset puts the indicator fully under the selected tab instead of partway
        // to the next one.
        mCurrentOffset = 0;
        selectTab(mViewPager != null ? mViewPager.getCurrentItem() : 0);
    }

    public void addTab(View tab) {
        tab.setOnClickListener(mTabClickListener);
        // Width 0 with weight 1 gives every tab an equal share of the container.
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        notifyDataSetChanged();
    }

    public void removeTab(int index, int count) {
        // Pages are not removed with the tabs, so the tabs after the removed ones move down to
        // lower page indexes.
        mTabsContainer.removeViews(index, count);
        notifyDataSetChanged();
    }

    public void removeAllTab() {
        mTabsContainer.removeAllViews();
        notifyDataSetChanged();
    }

    public View getChild(int pos) {
        return mTabsContainer.getChildAt(pos);
    }

    private void selectTab(int position) {
        mCurrentPosition = position;
        // Only the tab at position is selected; a position past the last tab leaves none selected.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setSelected(i == position);
        }
        // getChildAt gives null for an index out of range, for example while no tabs have been
        // added.
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Keeps the selected tab in the middle of the strip when the tabs are wider than it.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the indicator lies on top of them.
        super.dispatchDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        // Tab bounds are relative to the container, so the container's left is added to reach the
        // strip's content coordinates.
        float left = mTabsContainer.getLeft() + tab.getLeft();
        float right = mTabsContainer.getLeft() + tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        // Moves each edge towards the next tab's edge; for example, a tab at 100..200, a next tab
        // at 200..320 and offset 0.5 give 150..260.
        if (mCurrentOffset > 0 && next != null) {
            left = left + (next.getLeft() - tab.getLeft()) * mCurrentOffset;
            right = right + (next.getRight() - tab.getRight()) * mCurrentOffset;
        }
        // A bar mIndicatorHeight pixels tall along the strip's bottom edge.
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }
}
