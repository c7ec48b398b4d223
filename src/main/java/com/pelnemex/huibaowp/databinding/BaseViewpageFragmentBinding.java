/*
 * Keeps typed references to a pager screen: a PagerSlidingTabStrip and a ViewPager under a
 * LinearLayout root. The constructor resolves them once through a three-slot array, then clears
 * the root's layout tag, attaches itself to the root and requests a first pass. That pass only
 * zeroes the dirty flags, since nothing is bound.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.PagerSlidingTabStrip;

/**
 * Holds view references for base_viewpage_fragment: the tab strip over the view pager.
 */
public class BaseViewpageFragmentBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab strip gets slot 1 and the pager slot 2; these numbers index the array in the
        // constructor.
        sViewsWithIds.put(R.id.pager_tabstrip, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    // views
    public final ViewPager pager;
    public final PagerSlidingTabStrip pagerTabstrip;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public BaseViewpageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slot 0 for the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, bind() on the same root finds no layout tag and throws.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[2];
        this.pagerTabstrip = (PagerSlidingTabStrip) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and queues a pass, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling step does not run while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flags.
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
        // Every local field id falls to default, as none were registered.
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

    public static BaseViewpageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseViewpageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The root's layout_ attributes resolve against root when it is non-null.
        return DataBindingUtil.<BaseViewpageFragmentBinding>inflate(inflater, R.layout.base_viewpage_fragment, root, attachToRoot, bindingComponent);
    }

    public static BaseViewpageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BaseViewpageFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes have no container to resolve
        // against; the tag check in bind follows.
        return bind(inflater.inflate(R.layout.base_viewpage_fragment, null, false), bindingComponent);
    }

    public static BaseViewpageFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseViewpageFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from base_viewpage_fragment and not yet bound here passes; other views
        // throw.
        if (!"layout/base_viewpage_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseViewpageFragmentBinding(bindingComponent, view);
    }
}
