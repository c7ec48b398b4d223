/*
 * Binds the activity_about_us view tree. The constructor maps the tagged views into an array,
 * keeps the text view as auWp and schedules one binding pass. No variable or observable is bound,
 * so the dirty flag only marks that pass as pending. Every inflate and bind method ends in the
 * constructor, after bind has checked the root's layout tag.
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
 * Holds view references for activity_about_us. AboutUsViewModule writes the version text into
 * auWp.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the mapped array is the view with id au_wp and slot 0 is the root, which is
        // why the array has 2 slots.
        sViewsWithIds.put(R.id.au_wp, 1);
    }

    // views
    public final TextView auWp;
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.auWp = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its layout tag makes a later bind() on this same view fail
        // the tag check rather than build a second binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until here mDirtyFlags is -1, with all bits set; invalidateAll narrows it to the single
        // flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so its layout_ attributes that need one are not
        // applied before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a root inflated from activity_help is tagged "layout/activity_help_0" and
        // throws here, and so does a root already bound, whose tag is now null.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
}
