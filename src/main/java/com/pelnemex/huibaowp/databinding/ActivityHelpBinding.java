/*
 * Binds the activity_help view tree. It exposes the title bar and the frame that holds the help
 * list fragment, and stores a HelpViewModule set through setHandler or setVariable. Setting the
 * handler marks bit 0x1 dirty, notifies listeners of property 4 and schedules a pass, which only
 * clears the flags. Every inflate and bind method ends in the constructor, after bind has checked
 * the root's layout tag.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.HelpViewModule;

/**
 * Holds view references for activity_help. The help list fragment goes into fragmentContent.
 * The handler is only stored: no view of this layout binds to it.
 */
public class ActivityHelpBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 go to the title bar and the fragment frame; slot 0 is the root, so there
        // are 3 slots in all.
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.fragment_content, 2);
    }

    // views
    public final CommonTitle commonTitle;
    public final FrameLayout fragmentContent;
    private final LinearLayout mboundView0;
    // variables
    private HelpViewModule mHandler;
    // Dirty bits: 0x1 handler, 0x2 rebind everything
    private long mDirtyFlags = -1;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[1];
        this.fragmentContent = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its layout tag stops a later bind() on this same view from
        // passing the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so the binding already counts as pending; this call narrows it
        // to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending handler bit, since 0x2 already covers
            // every binding.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // 4 is the only variable id accepted; any other id returns false, which tells the
            // caller this layout has no such variable.
            case 4 :
                setHandler((HelpViewModule) variable);
                return true;
        }
        return false;
    }

    public void setHandler(HelpViewModule handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Example: right after invalidateAll the flags are 0x2; setting a handler makes them
            // 0x3, and the next executeBindings pass resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public HelpViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The handler feeds no expression, so a pass only clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, so its layout_ attributes that need one are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }

    public static ActivityHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a root of activity_notice, tagged "layout/activity_notice_0", throws here, and
        // so does a root already bound, whose tag was cleared.
        if (!"layout/activity_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpBinding(bindingComponent, view);
    }
}
