/*
 * Gives callers direct, typed references to the twelve TextViews in the list_payments_detail_item
 * layout, so a payment row can be filled without findViewById. The static inflate and bind
 * factories create or check the view tree. The constructor then asks the data binding runtime to
 * sort the views into numbered slots and keeps a field for each one. The dirty-flag methods tell
 * the runtime whether a rebind pass is pending. No variable id is recognized, so all text is set
 * by callers through the public fields.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

public class ListPaymentsDetailItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is given a slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so these views take slots 1 through 12, each label followed by its *_show view,
        // for example pd_balance at 3 and pd_balance_show at 4.
        sViewsWithIds.put(R.id.pd_transaction_number, 1);
        sViewsWithIds.put(R.id.pd_transaction_number_show, 2);
        sViewsWithIds.put(R.id.pd_balance, 3);
        sViewsWithIds.put(R.id.pd_balance_show, 4);
        sViewsWithIds.put(R.id.pd_type, 5);
        sViewsWithIds.put(R.id.pd_type_show, 6);
        sViewsWithIds.put(R.id.pd_amounts, 7);
        sViewsWithIds.put(R.id.pd_amounts_show, 8);
        sViewsWithIds.put(R.id.pd_commodity, 9);
        sViewsWithIds.put(R.id.pd_commodity_show, 10);
        sViewsWithIds.put(R.id.pd_time, 11);
        sViewsWithIds.put(R.id.pd_time_show, 12);
    }

    // views
    public final TextView pdAmounts;
    public final TextView pdAmountsShow;
    public final TextView pdBalance;
    public final TextView pdBalanceShow;
    public final TextView pdCommodity;
    public final TextView pdCommodityShow;
    public final TextView pdTime;
    public final TextView pdTimeShow;
    public final TextView pdTransactionNumber;
    public final TextView pdTransactionNumberShow;
    public final TextView pdType;
    public final TextView pdTypeShow;
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public ListPaymentsDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 13 is the root plus the twelve ids listed above, so every index used below is
        // in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.pdAmounts = (TextView) bindings[7];
        this.pdAmountsShow = (TextView) bindings[8];
        this.pdBalance = (TextView) bindings[3];
        this.pdBalanceShow = (TextView) bindings[4];
        this.pdCommodity = (TextView) bindings[9];
        this.pdCommodityShow = (TextView) bindings[10];
        this.pdTime = (TextView) bindings[11];
        this.pdTimeShow = (TextView) bindings[12];
        this.pdTransactionNumber = (TextView) bindings[1];
        this.pdTransactionNumberShow = (TextView) bindings[2];
        this.pdType = (TextView) bindings[5];
        this.pdTypeShow = (TextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so the plain tag is free for app code.
        // setRootTag then attaches this binding to the root, where DataBindingUtil can find it
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so a pass already counts as pending, and this call sets the
        // single flag and schedules executeBindings.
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
            // Any nonzero value counts as pending; only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the runtime that this layout takes no variable
        // of that id.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification ever starts a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so an
        // invalidation made after this point sets the flag again and is not lost; no view is
        // written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ListPaymentsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListPaymentsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets the data binding runtime pick the binding for the layout id, inflating under root,
        // with attachToRoot deciding whether the new tree is added to it.
        return DataBindingUtil.<ListPaymentsDetailItemBinding>inflate(inflater, R.layout.list_payments_detail_item, root, attachToRoot, bindingComponent);
    }

    public static ListPaymentsDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListPaymentsDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.list_payments_detail_item, null, false), bindingComponent);
    }

    public static ListPaymentsDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListPaymentsDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here. So does a view that was already bound, because
        // the constructor cleared its marker tag to null.
        if (!"layout/list_payments_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListPaymentsDetailItemBinding(bindingComponent, view);
    }
}
