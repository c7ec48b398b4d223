/*
 * Binds the pick-up history layout and keeps references to its title, a text view and a frame
 * layout. No variable reaches any view. setVariable accepts ids 4 and 13 and stores nothing, the
 * setters for the handler (a PickUPHistoryActivity) and the user bean keep nothing, and their
 * getters return null. invalidateAll sets bit 0x4 and executeBindings just clears it, so
 * hasPendingBindings goes false after the first pass. The static inflate and bind methods create
 * instances.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.PickUPHistoryActivity;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;

public class ActivityPickUpHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title, the text view and the frame layout to slots 1 to 3 of the four-slot bindings
     * array; the root sits in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final CommonTitle commonTitle;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TextView thText;
    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.th_text, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
    }

    /**
     * Takes typed references from the mapped views, clears the binding tag on the root, and
     * requests the first pass via invalidateAll.
     */
    public ActivityPickUpHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[1];
        this.fragmentContent = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Ids 4 and 13 yield true but the value is neither stored nor marked dirty; any other id
     * yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // accepted, but not bound by this layout
            case 4 :
            case 13 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores the activity passed in, and getHandler always answers null.
     */
    public void setHandler(@Nullable PickUPHistoryActivity Handler) {
    }
    @Nullable
    public PickUPHistoryActivity getHandler() {
        return null;
    }
    /**
     * Ignores the bean passed in, so getWeipanUserBean keeps returning null.
     */
    public void setWeipanUserBean(@Nullable WeipanUserBean WeipanUserBean) {
    }
    @Nullable
    public WeipanUserBean getWeipanUserBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bits under the lock and does nothing else, because no view depends on a
     * variable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPickUpHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickUpHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPickUpHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_up_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPickUpHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickUpHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the view after bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_pick_up_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPickUpHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binding fails with a RuntimeException that names the tag it found unless the view carries
     * this layout's root marker.
     */
    @NonNull
    public static ActivityPickUpHistoryBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pick_up_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPickUpHistoryBinding(bindingComponent, view);
    }
}
