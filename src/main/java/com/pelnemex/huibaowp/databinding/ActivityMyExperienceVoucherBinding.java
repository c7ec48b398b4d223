/*
 * Resolves and exposes the experience-voucher screen's views: a title, several text views and a
 * FrameLayout content area. The layout has no binding expressions, so the setters and
 * executeBindings do nothing beyond clearing the dirty flags. setVariable accepts the user-bean
 * and handler ids without keeping their values.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class ActivityMyExperienceVoucherBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight untagged views mapped to slots 1 to 8; slot 0 is the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.mev_text, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
        sViewsWithIds.put(R.id.mev_instructions, 4);
        sViewsWithIds.put(R.id.mev_instructions_one, 5);
        sViewsWithIds.put(R.id.mev_instructions_two, 6);
        sViewsWithIds.put(R.id.mev_instructions_three, 7);
        sViewsWithIds.put(R.id.mev_instructions_four, 8);
    }
    // views
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    public final android.widget.FrameLayout fragmentContent;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mevInstructions;
    public final android.widget.TextView mevInstructionsFour;
    public final android.widget.TextView mevInstructionsOne;
    public final android.widget.TextView mevInstructionsThree;
    public final android.widget.TextView mevInstructionsTwo;
    public final android.widget.TextView mevText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMyExperienceVoucherBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight IDs above. No child view had a binding tag, so only
        // the root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commonTitle = (com.pelnemex.huibaowp.view.CommonTitle) bindings[1];
        // Only a reference is kept; this binding puts nothing into the FrameLayout.
        this.fragmentContent = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mevInstructions = (android.widget.TextView) bindings[4];
        // Fields are assigned by slot number, not by name order: Four is slot 8, One slot 5, Three
        // slot 7 and Two slot 6.
        this.mevInstructionsFour = (android.widget.TextView) bindings[8];
        this.mevInstructionsOne = (android.widget.TextView) bindings[5];
        this.mevInstructionsThree = (android.widget.TextView) bindings[7];
        this.mevInstructionsTwo = (android.widget.TextView) bindings[6];
        this.mevText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same 0x4 full-rebind bit as the bank screen binding; it only keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Ids 13 and 4 return true with the value discarded; any other id returns false.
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
     * Typed for CouponsViewModule; the argument is ignored and getHandler returns null.
     */
    public void setHandler(com.pelnemex.huibaowp.viewModule.CouponsViewModule Handler) {
    }
    public com.pelnemex.huibaowp.viewModule.CouponsViewModule getHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is all the bind pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMyExperienceVoucherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyExperienceVoucherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_my_experience_voucher through DataBindingUtil, attaching to root only
        // when asked.
        return (ActivityMyExperienceVoucherBinding)DataBindingUtil.<ActivityMyExperienceVoucherBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_my_experience_voucher, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyExperienceVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyExperienceVoucherBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_my_experience_voucher, null, false), bindingComponent);
    }
    public static ActivityMyExperienceVoucherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyExperienceVoucherBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag so that a view inflated from another layout is rejected.
        if (!"layout/activity_my_experience_voucher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyExperienceVoucherBinding(bindingComponent, view);
    }
}
