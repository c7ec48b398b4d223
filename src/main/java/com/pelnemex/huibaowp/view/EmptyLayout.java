/*
 * setErrorType stores the state, and that state decides two things: what the inflated progress bar
 * and text show, and whether a click reaches the listener. The constructor starts in the loading
 * state, so a new layout shows the spinner and ignores clicks until another state is set.
 */
package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

/**
 * Stands in for a list while it has nothing to show: a network error, loading, no data, or no
 * bank card. A click while it is not loading calls the listener, which usually loads again.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NO_BANK_CARD = 7;

    private ProgressBar mProgress;
    private TextView mText;
    private int mErrorState = NETWORK_LOADING;
    private View.OnClickListener mListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflated with attachToRoot true, so the layout's children become this view's children
        // and must include empty_progress and empty_text for the casts below.
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this, true);
        mProgress = (ProgressBar) findViewById(R.id.empty_progress);
        mText = (TextView) findViewById(R.id.empty_text);
        // The whole layout is its own click target; onClick filters by state before passing the
        // click on.
        setOnClickListener(this);
        setErrorType(NETWORK_LOADING);
    }

    public void setErrorType(int type) {
        mErrorState = type;
        // Visibility and the spinner are reset before the switch, so only the loading case shows
        // the spinner and only HIDE_LAYOUT ends up hidden.
        setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        // An unlisted type is still stored, leaves the text unchanged with the spinner hidden, and
        // counts as not loading for clicks.
        switch (type) {
            case NETWORK_ERROR:
                mText.setText("网络错误，点击重试");
                break;
            case NETWORK_LOADING:
                mProgress.setVisibility(View.VISIBLE);
                mText.setText("加载中…");
                break;
            case NODATA:
                mText.setText("暂无数据");
                break;
            case NO_BANK_CARD:
                mText.setText("您还没有绑定银行卡");
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
        }
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A tap during loading starts nothing, and clicks before setOnLayoutClickListener are
        // dropped.
        if (mErrorState != NETWORK_LOADING && mListener != null) {
            mListener.onClick(v);
        }
    }
}
