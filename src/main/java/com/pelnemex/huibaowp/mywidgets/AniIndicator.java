/*
 * Shows a colored bar, the first child of this layout, and slides it to mark which of mCount equal
 * slots is active. setInit sets the slot count, the color and the side insets before layout.
 * onMeasure then sizes the bar to one slot minus the insets, and move shifts it by whole slot
 * widths.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nineoldandroids.view.ViewHelper;
import com.pelnemex.huibaowp.R;

/**
 * 自定义的滑动条显示的控件
 */
public class AniIndicator extends LinearLayout {
    private View mIndex;
    /**
     * Number of slots. The width is divided by it, so it must not be zero. The default of 1 gives
     * the bar the full width.
     */
    private int mCount = 1;
    private int mWidth;
    private int mHeight;
    private int mTotalWidth;
    private int mColor;
    private Context mContext;
    private int mPaddingLeft = 0;
    private int mPaddingRight = 0;

    public AniIndicator(Context context) {
        super(context);
        mContext = context;
        mColor = context.getResources().getColor(R.color.projectBlue);
    }

    public AniIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.mColor = context.getResources().getColor(R.color.projectBlue);
    }

    public void setInit(int count) {
        mCount = count;
        mColor = mContext.getResources().
                getColor(R.color.projectBlue);
        mPaddingLeft = mContext.getResources().
                getDimensionPixelSize(R.dimen.common_padding_left_small);
        mPaddingRight = mContext.getResources().
                getDimensionPixelSize(R.dimen.common_padding_right_small);
    }


    public void setInit(int count, int scolor, int left, int right) {
        mCount = count;
        mColor = scolor;
        mPaddingLeft = left;
        mPaddingRight = right;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        mIndex = getChildAt(0);
        mTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a total of 1080 px, 3 slots and insets of 10 and 10 give a bar 360 - 20 = 340
        // px wide.
        mWidth = mTotalWidth / mCount - mPaddingLeft - mPaddingRight;
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The child's layout params are updated before super.onMeasure so this pass measures the
        // new size.
        setIndex();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIndex() {
        LayoutParams params = new LayoutParams(mWidth, mHeight);
        mIndex.setBackgroundColor(mColor);
        params.leftMargin = mPaddingLeft;
        mIndex.setLayoutParams(params);
    }

    /**
     * 移动到相应的位置
     *
     * @param position
     */
    public void move(int position) {
        // The offset is whole slot widths from the start, and the left margin still applies. For
        // example, position 2 of 3 in 1080 px shifts by 720.
        ViewHelper.setTranslationX(mIndex, mTotalWidth / mCount * position);
    }

    /**
     * 设置指示符的颜色
     *
     * @param newColor
     */
    public void setColor(int newColor) {
        // Only stores the color. It reaches the bar when the next measure calls setIndex.
        mColor = newColor;
    }
}
