/*
 * Maps the trade_history_item layout, a row showing a date, a name, an amount and the profit text
 * plus the tv_qushi text, onto typed fields that an adapter fills directly. Unlike the other item
 * bindings, it exposes its LinearLayout root publicly as rlRoot. The factories inflate or check
 * the view tree, and the constructor fills the fields from the mapped slots. A single dirty bit
 * tracks whether a rebind pass is pending.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

public class TradeHistoryItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.ll_qushi_layout, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_layout, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_qushi, 6);
        // Slots run in layout order from 1 to 7, so the nested layouts ll_qushi_layout at 2 and
        // ll_layout at 4 sit among their TextViews. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_profit, 7);
    }

    // views
    public final LinearLayout llLayout;
    public final LinearLayout llQushiLayout;
    public final LinearLayout rlRoot;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvProfit;
    public final TextView tvQushi;
    // runtime
    private long mDirtyFlags = -1;

    public TradeHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots, the root plus seven ids; casting a slot to the wrong widget type here
        // would throw ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[4];
        this.llQushiLayout = (LinearLayout) bindings[2];
        this.rlRoot = (LinearLayout) bindings[0];
        // The root's marker tag is cleared so that rlRoot.getTag() is null for callers. Because of
        // this, passing the same view to bind() again throws.
        this.rlRoot.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[1];
        this.tvName = (TextView) bindings[3];
        this.tvProfit = (TextView) bindings[7];
        this.tvQushi = (TextView) bindings[6];
        setRootTag(root);
        // The -1 starting value of mDirtyFlags already reads as pending, and this call narrows it
        // to the single 0x1 bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Compares the whole long with 0, so any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; a false result lets the caller see that the id does not apply
        // to this layout.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so observed data never marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; nothing else happens, because the row's text is set
        // through the public fields.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TradeHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Defers to the runtime, which looks up the binding class for R.layout.trade_history_item.
        return DataBindingUtil.<TradeHistoryItemBinding>inflate(inflater, R.layout.trade_history_item, root, attachToRoot, bindingComponent);
    }

    public static TradeHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TradeHistoryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then validates the result through bind.
        return bind(inflater.inflate(R.layout.trade_history_item, null, false), bindingComponent);
    }

    public static TradeHistoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TradeHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying the marker tag of this layout is accepted; anything else
        // throws with the tag in the message.
        if (!"layout/trade_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeHistoryItemBinding(bindingComponent, view);
    }
}
