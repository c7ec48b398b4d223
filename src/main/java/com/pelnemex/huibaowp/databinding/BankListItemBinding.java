/*
 * Wraps one inflated bank_list_item row, exposing the row root and its bank-name text view. The
 * constructor maps two slots, the root and the text, then clears the root's tag and marks the
 * binding dirty. With nothing declared to bind, later passes only clear that flag.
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

/**
 * Holds view references for one row of the bank pickers. The root itself is rlItemRoot.
 */
public class BankListItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the text needs an id entry; the root reaches slot 0 through its layout tag instead.
        sViewsWithIds.put(R.id.tv_bank_name, 1);
    }

    // views
    public final RelativeLayout rlItemRoot;
    public final TextView tvBankName;
    // runtime
    private long mDirtyFlags = -1;

    public BankListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the RelativeLayout root, 1 for tv_bank_name.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlItemRoot = (RelativeLayout) bindings[0];
        // The public root loses its layout tag here, so passing rlItemRoot to bind() again throws.
        this.rlItemRoot.setTag(null);
        this.tvBankName = (TextView) bindings[1];
        setRootTag(root);
        // Marks a pass pending right away, so hasPendingBindings is true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used because there is nothing else to invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id yields false; no variable can be attached to a row.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, a change notification never matches, and false keeps the row
        // from rebinding.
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

    public static BankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BankListItemBinding>inflate(inflater, R.layout.bank_list_item, root, attachToRoot, bindingComponent);
    }

    public static BankListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the row without a parent, so its root gets no layout parameters from a list
        // container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.bank_list_item, null, false), bindingComponent);
    }

    public static BankListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Inflating bank_list_item sets this tag; a row view from another layout, or one already
        // bound, has a different tag or null and is rejected.
        if (!"layout/bank_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankListItemBinding(bindingComponent, view);
    }
}
