/*
 * Binds a trading-history screen that has no bound expressions. The constructor stores eleven
 * views from the layout in fields. The handler and user-bean variables are accepted by id but
 * never stored, so executeBindings does nothing except clear the dirty flags. The same root-tag
 * check as in the other bindings guards bind.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.TradHistoryViewModule;

public class ActivityTradingHistoryBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these ids take slots 1 through 10 in the bindings array.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.th_text, 2);
        sViewsWithIds.put(R.id.th_statistics_ll, 3);
        sViewsWithIds.put(R.id.th_all_orders, 4);
        sViewsWithIds.put(R.id.th_all_orders_show, 5);
        sViewsWithIds.put(R.id.th_all_hands, 6);
        sViewsWithIds.put(R.id.th_all_hands_show, 7);
        sViewsWithIds.put(R.id.th_all_profit_loss, 8);
        sViewsWithIds.put(R.id.th_all_profit_loss_show, 9);
        sViewsWithIds.put(R.id.fragment_content, 10);
    }

    // views
    public final CommonTitle commonTitle;
    public final FrameLayout fragmentContent;
    private final LinearLayout rootLayout;
    public final TextView thAllHands;
    public final TextView thAllHandsShow;
    public final TextView thAllOrders;
    public final TextView thAllOrdersShow;
    public final TextView thAllProfitLoss;
    public final TextView thAllProfitLossShow;
    public final LinearLayout thStatisticsLl;
    public final TextView thText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTradingHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots cover the root at 0 plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[1];
        this.fragmentContent = (FrameLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's mapping tag is cleared, because no other view here has a binding.
        this.rootLayout.setTag(null);
        this.thAllHands = (TextView) bindings[6];
        this.thAllHandsShow = (TextView) bindings[7];
        this.thAllOrders = (TextView) bindings[4];
        this.thAllOrdersShow = (TextView) bindings[5];
        this.thAllProfitLoss = (TextView) bindings[8];
        this.thAllProfitLossShow = (TextView) bindings[9];
        this.thStatisticsLl = (LinearLayout) bindings[3];
        this.thText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variables 4 and 13 are accepted but not used by this layout
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 13 report success but are not stored, so a value set this way cannot be read
        // back. Every other id returns false.
        switch (variableId) {
            case 4 :
            case 13 :
                return true;
        }
        return false;
    }

    /**
     * Stores nothing. getHandler always returns null whatever was passed here, and the same holds
     * for the user-bean pair below.
     */
    public void setHandler(TradHistoryViewModule Handler) {
    }
    public TradHistoryViewModule getHandler() {
        return null;
    }
    public void setWeipanUserBean(WeipanUserBean weipanUserBean) {
    }
    public WeipanUserBean getWeipanUserBean() {
        return null;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false after one pass. No view is
        // ever written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityTradingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTradingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTradingHistoryBinding>inflate(inflater, R.layout.activity_trading_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityTradingHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTradingHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_trading_history, null, false), bindingComponent);
    }
    public static ActivityTradingHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTradingHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_trading_history_0". Any other tag, or a
        // missing tag, throws RuntimeException.
        if (!"layout/activity_trading_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTradingHistoryBinding(bindingComponent, view);
    }

}
