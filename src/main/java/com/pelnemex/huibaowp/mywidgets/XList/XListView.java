/*
 * Pull-to-refresh and load-more list. onTouchEvent turns finger movement into the header
 * container's layout height, and on release either starts a refresh or lets the Scroller slide the
 * header back, with computeScroll copying each animation step into setHeaderVisibleHeight. The
 * full open height is read once in init from the inflated header layout. The list is its own
 * OnScrollListener, and an idle stop on the last row after an upward gesture triggers load-more.
 * mPullRefreshing and mPullLoading hold the two busy states until the owner calls stopRefresh or
 * stopLoadMore.
 */
package com.pelnemex.huibaowp.mywidgets.XList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

/**
 * A ListView with a pull-to-refresh header and a load-more footer. The header is added in the
 * constructor, so it is always list position 0 and later addHeaderView calls work after
 * setAdapter. Pulling the header past its full height and releasing calls onRefresh; a click on
 * the footer, or scrolling up to the end of the list, calls onLoadMore. The owner ends each with
 * stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * The header follows the finger at 1/1.8 of its movement.
     */
    private static final float PULL_RESISTANCE = 1.8f;
    /**
     * Length of the header's slide animation in milliseconds, as Scroller.startScroll takes it.
     */
    private static final int SCROLL_DURATION = 400;

    private IXListViewListener mListener;
    private Scroller mScroller;
    /**
     * Screen Y of the previous touch event; -1 marks that no drag is being tracked.
     */
    private float mLastY = -1;
    /**
     * True once the current gesture has moved the content up, i.e. towards the end of the list.
     */
    private boolean mScrolledUp;

    private View mHeaderContainer;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private ProgressBar mHeaderProgress;
    /**
     * Height in pixels of the fully open header, from the fixed layout height of the header
     * content; releasing beyond it arms a refresh.
     */
    private int mHeaderContentHeight;
    private boolean mEnablePullRefresh = true;
    /**
     * Set by startRefresh and cleared by stopRefresh; while set, the header comes to rest fully
     * open instead of closed.
     */
    private boolean mPullRefreshing;

    private View mFooterContent;
    private TextView mFooterHint;
    private ProgressBar mFooterProgress;
    private boolean mEnablePullLoad;
    /**
     * Blocks the scroll trigger for load-more while set, but not a footer click.
     */
    private boolean mPullLoading;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // The list listens to its own scrolling so onScrollStateChanged can start load-more.
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);

        View header = inflater.inflate(R.layout.xlistview_header, this, false);
        mHeaderContainer = header.findViewById(R.id.xlistview_header_container);
        mHeaderHint = (TextView) header.findViewById(R.id.xlistview_header_hint);
        mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        mHeaderProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progress);
        mHeaderContentHeight = header.findViewById(R.id.xlistview_header_content).getLayoutParams().height;
        // Not selectable and with no data object, so it is not treated as a data row.
        addHeaderView(header, null, false);

        View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
        mFooterContent = footer.findViewById(R.id.xlistview_footer_content);
        mFooterHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint);
        mFooterProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progress);
        // The footer row stays in the list, but its content is hidden until
        // setPullLoadEnable(true).
        mFooterContent.setVisibility(View.GONE);
        mFooterContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // Enabling drops any unfinished load state, so an old load no longer blocks the scroll
            // trigger.
            mPullLoading = false;
            mFooterHint.setText("加载更多");
            mFooterProgress.setVisibility(View.GONE);
            mFooterContent.setVisibility(View.VISIBLE);
        } else {
            mFooterContent.setVisibility(View.GONE);
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderHint.setText("下拉刷新");
            mHeaderProgress.setVisibility(View.GONE);
            // With mPullRefreshing already false, the header slides to height 0.
            resetHeaderHeight();
        }
    }

    /**
     * Unlike stopRefresh, this resets the footer whether or not a load was running.
     */
    public void stopLoadMore() {
        mPullLoading = false;
        mFooterHint.setText("加载更多");
        mFooterProgress.setVisibility(View.GONE);
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText("最后更新：" + time);
        mHeaderTime.setVisibility(View.VISIBLE);
    }

    private int getHeaderVisibleHeight() {
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        // A finger moving up past a closed header gives a negative height, which is held at 0.
        lp.height = height < 0 ? 0 : height;
        mHeaderContainer.setLayoutParams(lp);
    }

    /**
     * Slides the header back: fully open while refreshing, closed otherwise.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        int finalHeight = mPullRefreshing ? mHeaderContentHeight : 0;
        // Scroll y runs from the current height to the target; for example, height 180 while
        // refreshing with a content height of 120 gives dy -60 over 400 ms.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        // The redraw makes computeScroll run and start reading frames from the Scroller.
        invalidate();
    }

    private void startRefresh() {
        // State is set before the listener runs, so a stopRefresh called from inside onRefresh
        // takes effect.
        mPullRefreshing = true;
        mHeaderHint.setText("正在刷新");
        mHeaderProgress.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /**
     * A click always asks for more, so the owner can retry after a failed page; the owner's own
     * flags keep it from sending two requests at once.
     */
    private void startLoadMore() {
        if (!mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText("正在加载");
        mFooterProgress.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates, so the deltas are unaffected when the header resize moves
                // the list under the finger.
                mLastY = ev.getRawY();
                mScrolledUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE with no preceding DOWN starts tracking here with a zero delta.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (deltaY < 0) {
                    mScrolledUp = true;
                }
                // The header resizes only at the top of the list, and only if it is already open
                // or the finger moves down, so an upward move on a closed header scrolls the list
                // normally.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // For example, a 36 px move down grows the header by 36 / 1.8 = 20 px.
                    setHeaderVisibleHeight((int) (getHeaderVisibleHeight() + deltaY / PULL_RESISTANCE));
                    // Keeps the header row at the top while it grows.
                    setSelection(0);
                }
                break;
            default:
                // Every action other than DOWN and MOVE, UP and CANCEL among them, ends tracking.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > 0) {
                    // A refresh starts only on release past the full height; for example, 130 px
                    // against 120 refreshes, while 100 px just closes.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderContentHeight) {
                        startRefresh();
                    }
                    // Runs after startRefresh, so the header settles fully open instead of
                    // closing.
                    resetHeaderHeight();
                }
                break;
        }
        // The list still receives every event, so normal scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Returns true while the slide runs; each frame sets the height and posts another redraw.
        if (mScroller.computeScrollOffset()) {
            setHeaderVisibleHeight(mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads more when a scroll towards the end stops with the footer in view and there is
        // at least one data row.
        if (scrollState == SCROLL_STATE_IDLE && mScrolledUp && mEnablePullLoad && !mPullLoading
                && !mPullRefreshing && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            // Cleared so one gesture cannot start a second load at a later idle.
            mScrolledUp = false;
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Both methods are called on the UI thread from touch, click or scroll handling.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
