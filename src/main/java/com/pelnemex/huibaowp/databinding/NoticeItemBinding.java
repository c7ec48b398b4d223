/*
 * Maps a notice_item row so adapter code can reach the clickable rlNotice area and its tvTitle
 * text without view lookups. Every inflate and bind overload ends in the constructor, which fills
 * a three-slot array from one tree walk, casts the fields, stores this binding on the root and
 * marks it dirty. Having no variables or observed fields, it keeps only that dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

/**
 * Holds view references for one notice row. rlNotice is the clickable area inside the root.
 */
public class NoticeItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rl_notice goes to slot 1 and tv_title to slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.rl_notice, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    // views
    public final RelativeLayout rlNotice;
    public final TextView tvTitle;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count is three: the root plus both registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the "layout/notice_item_0" tag after mapping, so bind would reject this root
        // later.
        this.mboundView0.setTag(null);
        this.rlNotice = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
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
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false so a field change never schedules a rebind.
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

    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates after inflating under root, attached only if
        // attachToRoot is true.
        return DataBindingUtil.<NoticeItemBinding>inflate(inflater, R.layout.notice_item, root, attachToRoot, bindingComponent);
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notice_item, null, false), bindingComponent);
    }

    public static NoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a help_item row tagged "layout/help_item_0" throws here.
        if (!"layout/notice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeItemBinding(bindingComponent, view);
    }
}
