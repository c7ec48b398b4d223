/*
 * Binds the payments detail layout and keeps references to its title, a text view and a frame
 * layout, but ties no variable to any view. setVariable accepts ids 4 and 13 without storing them,
 * the handler and user bean setters keep nothing, and their getters return null. The dirty-flag
 * cycle still runs: invalidateAll sets bit 0x4 and executeBindings only clears it, so
 * hasPendingBindings is true only until the first pass. Instances come from the static inflate and
 * bind methods.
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
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.PaymentDetailViewModule;

public class ActivityPaymentsDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the title, text view and frame layout in slots 1 to 3 of the four-slot array that
     * mapBindings fills; slot 0 holds the root.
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
    public final TextView pdText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.pd_text, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
    }

    /**
     * Fills the typed fields from the mapped views, clears the root's binding tag, and schedules
     * the first pass through invalidateAll.
     */
    public ActivityPaymentsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[1];
        this.fragmentContent = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdText = (TextView) bindings[2];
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
     * Returns true for ids 4 and 13 without storing the value or marking anything dirty, and false
     * for any other id.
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
     * Discards its argument; no view in this layout reads a handler, and getHandler always returns
     * null.
     */
    public void setHandler(@Nullable PaymentDetailViewModule Handler) {
    }
    @Nullable
    public PaymentDetailViewModule getHandler() {
        return null;
    }
    /**
     * Also discards its argument, so getWeipanUserBean returns null even after a call.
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
     * Only takes and clears the pending bits under the lock, because no view here depends on a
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
    public static ActivityPaymentsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaymentsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payments_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_payments_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag unless the view carries this layout's root
     * marker.
     */
    @NonNull
    public static ActivityPaymentsDetailBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_payments_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentsDetailBinding(bindingComponent, view);
    }
}
