/*
 * Wraps one recharge_item cell and exposes its single text view rgItemBtn, which callers fill and
 * click-handle themselves. Every factory method leads to the constructor, which maps the views by
 * id once and marks the binding dirty. As the layout binds no variables, executeBindings has no
 * work beyond clearing mDirtyFlags.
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
 * Holds view references for one pay-channel cell of the recharge screen.
 */
public class RechargeItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the text view takes slot 1 and mapBindings needs two entries.
        sViewsWithIds.put(R.id.rg_item_btn, 1);
    }

    // views
    public final TextView rgItemBtn;
    /**
     * Root view, kept so that its tag can be cleared once mapping is done.
     */
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * The superclass gets 0 because nothing observable is watched. setRootTag makes the binding
     * retrievable from the root view.
     */
    public RechargeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single pass over the tree. The cast of slot 1 to TextView fails if the layout puts a
        // different view type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgItemBtn = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. This replaces the initial -1 until the next
            // pass zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so false is returned for all of them.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. Otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.<RechargeItemBinding>inflate(inflater, R.layout.recharge_item, root, attachToRoot, bindingComponent);
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then reuses bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.recharge_item, null, false), bindingComponent);
    }

    public static RechargeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, so only a view inflated from recharge_item is accepted.
        if (!"layout/recharge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeItemBinding(bindingComponent, view);
    }
}
