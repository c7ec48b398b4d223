/*
 * Holds typed references to a pull-to-refresh list screen under a FrameLayout root: the refresh
 * wrapper, the list and an EmptyLayout. The constructor fills a four-slot array from the id table
 * and the root's layout tag, clears that tag and marks a pass pending. Because no variables or
 * observed fields are declared, the pass only zeroes the dirty flags.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.EmptyLayout;

/**
 * Holds view references for base_fragment_pull_refresh_listview: a pull-to-refresh list with
 * the empty/error layout laid over it.
 */
public class BaseFragmentPullRefreshListviewBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow the order the ids are listed here, with slot 0 left for the root.
        sViewsWithIds.put(R.id.swiperefreshlayout, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
    }

    // views
    public final EmptyLayout errorLayout;
    public final ListView listview;
    public final SwipeRefreshLayout swiperefreshlayout;
    private final FrameLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public BaseFragmentPullRefreshListviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root plus three id'd views; moving any id to slot 4 would need this
        // size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not by declaration order, and each cast must match the view
        // type in the layout.
        this.errorLayout = (EmptyLayout) bindings[3];
        this.listview = (ListView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tag was only needed by mapBindings above to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.swiperefreshlayout = (SwipeRefreshLayout) bindings[1];
        // Links this binding to the root view, after which the root can be used to look it up.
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
        // Read under the same lock as the writers so the 64-bit flag value is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id returns false; nothing can be bound into this layout.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the result is false and a field change never schedules a
        // rebind.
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

    public static BaseFragmentPullRefreshListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFragmentPullRefreshListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent, if given, shapes the root's layout parameters; attachToRoot decides whether
        // the root is added to it.
        return DataBindingUtil.<BaseFragmentPullRefreshListviewBinding>inflate(inflater, R.layout.base_fragment_pull_refresh_listview, root, attachToRoot, bindingComponent);
    }

    public static BaseFragmentPullRefreshListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFragmentPullRefreshListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root gets no container layout parameters, and bind
        // then validates the tag.
        return bind(inflater.inflate(R.layout.base_fragment_pull_refresh_listview, null, false), bindingComponent);
    }

    public static BaseFragmentPullRefreshListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFragmentPullRefreshListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, for example the root of
        // base_viewpage_fragment, throws before a binding is built.
        if (!"layout/base_fragment_pull_refresh_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseFragmentPullRefreshListviewBinding(bindingComponent, view);
    }
}
