/*
 * Holds typed references to the bank list screen's views and nothing else. The layout binds no
 * expressions, so the binding only resolves the views once in the constructor. The dirty-flag
 * cycle still runs, but executeBindings only clears the flags. The handler and user-bean variables
 * are accepted and discarded.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class ActivityMyBankBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged views by ID to their slots; slot 0 is the tagged root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.mev_text, 2);
        sViewsWithIds.put(R.id.emptylayout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    public final com.pelnemex.huibaowp.view.EmptyLayout emptylayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mevText;
    public final android.support.v7.widget.RecyclerView recycleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMyBankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonTitle = (com.pelnemex.huibaowp.view.CommonTitle) bindings[1];
        this.emptylayout = (com.pelnemex.huibaowp.view.EmptyLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.mevText = (android.widget.TextView) bindings[2];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; nothing reads it except hasPendingBindings, which stays
                // true until the next executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both ids report success so generic callers do not fail, but no value is kept; the
        // getters always return null.
        if (13 == variableId || 4 == variableId) {
            // weipanUserBean and handler are accepted but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeipanUserBean(com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean) {
    }
    public com.pelnemex.huibaowp.viewBean.WeipanUserBean getWeipanUserBean() {
        return null;
    }
    /**
     * Accepts a MyBankViewModule only to match the declared variable type; the argument is
     * ignored.
     */
    public void setHandler(com.pelnemex.huibaowp.viewModule.MyBankViewModule Handler) {
    }
    public com.pelnemex.huibaowp.viewModule.MyBankViewModule getHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever calls for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind pass, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMyBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyBankBinding)DataBindingUtil.<ActivityMyBankBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_my_bank, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBankBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_my_bank, null, false), bindingComponent);
    }
    public static ActivityMyBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBankBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from activity_my_bank.
        if (!"layout/activity_my_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBankBinding(bindingComponent, view);
    }
}
