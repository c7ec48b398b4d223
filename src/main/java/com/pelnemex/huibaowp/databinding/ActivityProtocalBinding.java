/*
 * Binds the activity_protocal view tree, exposing the title bar and the web view that shows the
 * agreement. The constructor fills a 3-slot array from the layout tags and sViewsWithIds, then
 * schedules one binding pass. With no variables or observables, the single dirty flag only records
 * that this pass is still due. Each inflate and bind method ends in the constructor, and bind
 * first checks the root's tag.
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
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;

/**
 * Holds view references for activity_protocal: the title bar and the web view that shows the
 * agreement.
 */
public class ActivityProtocalBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the title bar and slot 2 the web view; slot 0 is the root.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    // views
    public final CommonTitle commonTitle;
    public final WebView webView;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityProtocalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root; clearing its layout tag keeps bind() from accepting this same
        // view again.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        // mDirtyFlags is still -1 here; invalidateAll narrows it to 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later, not here; executeBindings then sets the flag back to 0.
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

    public static ActivityProtocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProtocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating against a parent lets the root's layout parameters be resolved; attachToRoot
        // decides whether the root is also added to that parent.
        return DataBindingUtil.<ActivityProtocalBinding>inflate(inflater, R.layout.activity_protocal, root, attachToRoot, bindingComponent);
    }

    public static ActivityProtocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProtocalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so root layout_ attributes that need one are not applied.
        return bind(inflater.inflate(R.layout.activity_protocal, null, false), bindingComponent);
    }

    public static ActivityProtocalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProtocalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: the root of activity_notice_detail is tagged "layout/activity_notice_detail_0"
        // and throws here; a root already bound throws as well, since its tag is now null.
        if (!"layout/activity_protocal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProtocalBinding(bindingComponent, view);
    }
}
