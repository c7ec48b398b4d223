/*
 * Wraps the root of the logout_dialog layout and gives typed access to its title, its two actions
 * and its two dividers. Callers wire the text and click handling themselves. The factories either
 * inflate the layout or check an existing view's marker tag, and then the constructor stores the
 * mapped views. A one-bit dirty flag, guarded by this object's lock, reports to the runtime
 * whether a rebind is pending.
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

public class LogoutDialogBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        // Slot numbers follow the order of the views in the layout, with 0 kept for the root; the
        // dividers at 2 and 4 sit between the title and the two actions.
        sViewsWithIds.put(R.id.tv_ok, 5);
    }

    // views
    public final View divider;
    public final View divider2;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots, the root plus the five ids above; the dividers are held only as plain
        // View, so no widget type is assumed for them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.divider2 = (View) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker before setRootTag stores this binding on the root; because of
        // this, calling bind() again on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind pass, even though no view state is bound
        // from here.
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
            // Reports true from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id matches, so every call returns false and the value is ignored.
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
            // Only resets the flag, and does it under the lock shared with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LogoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through the runtime's layout lookup, so the default or the given component reaches
        // the constructor.
        return DataBindingUtil.<LogoutDialogBinding>inflate(inflater, R.layout.logout_dialog, root, attachToRoot, bindingComponent);
    }

    public static LogoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.logout_dialog, null, false), bindingComponent);
    }

    public static LogoutDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found, for example null for a view that
        // was already bound.
        if (!"layout/logout_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogoutDialogBinding(bindingComponent, view);
    }
}
