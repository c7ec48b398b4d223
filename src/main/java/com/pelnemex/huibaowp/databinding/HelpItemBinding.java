/*
 * Maps a help_item row so code can reach its button as btView without a view lookup. The
 * constructor pulls the root and the button out of one tree walk, stores this binding on the root
 * and marks it dirty; the inflate and bind overloads all lead there. No variables or observed
 * fields exist, so the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings
 * only tracks whether a pass has run.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;

/**
 * Holds view references for one help row, a button titled with the article.
 */
public class HelpItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the button's id at slot 1 of the array mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.bt_view, 1);
    }

    // views
    public final Button btView;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public HelpItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and btView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btView = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind would refuse this view afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever flags remain with the single dirty bit, then schedules a rebind.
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
        // Every id is refused: this layout declares no variables.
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

    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.help_item, root, attachToRoot, bindingComponent);
    }

    public static HelpItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HelpItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks that its tag is
        // "layout/help_item_0".
        return bind(inflater.inflate(R.layout.help_item, null, false), bindingComponent);
    }

    public static HelpItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HelpItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view inflated from any other layout, so bind never builds a binding over a
        // foreign tree.
        if (!"layout/help_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpItemBinding(bindingComponent, view);
    }
}
