/*
 * Wraps one inflated voucher row and hands out its five text views as typed fields. The
 * constructor sizes its lookup array at six, one slot per id'd text plus the LinearLayout root,
 * then clears the root's layout tag and marks a pass pending. With no variables or observed
 * fields, that pass only resets the dirty flags.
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

/**
 * Holds view references for one experience-voucher row. The texts are filled from code.
 */
public class CashCouponListItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 go to the five texts in listed order, so tv_coupon_expire ends up in slot
        // 5.
        sViewsWithIds.put(R.id.tv_coupon_price, 1);
        sViewsWithIds.put(R.id.tv_coupon_from, 2);
        sViewsWithIds.put(R.id.tv_get_time, 3);
        sViewsWithIds.put(R.id.tv_later_time, 4);
        sViewsWithIds.put(R.id.tv_coupon_expire, 5);
    }

    // views
    public final TextView tvCouponExpire;
    public final TextView tvCouponFrom;
    public final TextView tvCouponPrice;
    public final TextView tvGetTime;
    public final TextView tvLaterTime;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public CashCouponListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold index 0 for the root plus indexes 1 to 5, so tv_coupon_expire at slot 5
        // fits exactly in an array of length 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Assignment follows field names, not slots, but each field reads the slot its id was
        // given above; tvCouponExpire reads slot 5.
        this.tvCouponExpire = (TextView) bindings[5];
        this.tvCouponFrom = (TextView) bindings[2];
        this.tvCouponPrice = (TextView) bindings[1];
        this.tvGetTime = (TextView) bindings[3];
        this.tvLaterTime = (TextView) bindings[4];
        // Stores the binding on the row root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full rebind request.
            mDirtyFlags = 0x1L;
        }
        // Queues the pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rows take no variables, so any id gives false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so nothing here triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CashCouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CashCouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the row root's layout_ attributes resolve against that container.
        return DataBindingUtil.<CashCouponListItemBinding>inflate(inflater, R.layout.cash_coupon_list_item, root, attachToRoot, bindingComponent);
    }

    public static CashCouponListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CashCouponListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the row with no parent and so with no layout parameters from one; bind checks its
        // tag next.
        return bind(inflater.inflate(R.layout.cash_coupon_list_item, null, false), bindingComponent);
    }

    public static CashCouponListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CashCouponListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A row view already bound here lost its tag in the constructor, so binding it again
        // throws; a view from another layout throws too.
        if (!"layout/cash_coupon_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashCouponListItemBinding(bindingComponent, view);
    }
}
