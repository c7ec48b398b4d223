/*
 * Holds typed references to a ScrollView-rooted layout with a WebView and a ListView. The
 * constructor fills a three-slot array from the id table and the root's layout tag, then clears
 * the tag, attaches itself to the root and marks a pass pending. Nothing is bound, so passes only
 * zero the dirty flags.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.pelnemex.huibaowp.R;

/**
 * Holds view references for fragment_index_list: the price chart and the goods list below it.
 */
public class FragmentIndexListBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The web view gets slot 1 and the list slot 2; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }

    // views
    public final ListView listView;
    public final WebView webView;
    private final ScrollView mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public FragmentIndexListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root plus two ids; the highest slot, 2, must stay below this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each cast expects the view type found at that slot; another type throws
        // ClassCastException.
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // The layout tag is no longer needed once mapBindings has placed the root.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock so it cannot interleave with executeBindings reading and zeroing
            // the flags.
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
        // There are no variables, so any id gives false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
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

    public static FragmentIndexListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentIndexListBinding>inflate(inflater, R.layout.fragment_index_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentIndexListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against a
        // container, then runs the tag check.
        return bind(inflater.inflate(R.layout.fragment_index_list, null, false), bindingComponent);
    }

    public static FragmentIndexListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Both a view from another layout and a root already bound here, whose tag is now null,
        // are rejected with RuntimeException.
        if (!"layout/fragment_index_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIndexListBinding(bindingComponent, view);
    }
}
