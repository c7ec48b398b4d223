/*
 * Binds the activity_main layout. It exposes the tab host, the tab content frame and the tab
 * button frame as fields, and forwards a WeipanUserBean into the included common_recharge_layout
 * binding. Setters and include change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a locked snapshot of those bits, pushes the bean down when its bit or the
 * full-rebind bit is set, and then flushes the include. Invalidation and pending checks cover the
 * include as well, so both bindings refresh together.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.ActivityMainViewModule;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total: the root in slot 0 includes common_recharge_layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] { "common_recharge_layout"},
                new int[] { 1},
                new int[] {R.layout.common_recharge_layout});
        // The tab content, tab button and tab host are found by id into slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realtabcontent, 2);
        sViewsWithIds.put(R.id.tab_btn, 3);
        sViewsWithIds.put(R.id.tabhost, 4);
    }

    private WeipanUserBean mWeipanUserBean;
    // Dirty bits: 0x1 commonHead, 0x4 weipanUserBean, 0x8 rebind everything
    private long mDirtyFlags = -1L;
    public final LinearLayout rlContainer;
    public final CommonRechargeLayoutBinding commonHead;
    public final FrameLayout realtabcontent;
    public final FrameLayout tabBtn;
    public final FragmentTabHost tabhost;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, and onFieldChange handles it as local field 0, the
        // include.
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout, which is exposed as rlContainer.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonHead = (CommonRechargeLayoutBinding) bindings[1];
        this.realtabcontent = (FrameLayout) bindings[2];
        this.rlContainer = (LinearLayout) bindings[0];
        // The layout tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.rlContainer.setTag(null);
        this.tabBtn = (FrameLayout) bindings[3];
        this.tabhost = (FragmentTabHost) bindings[4];
        setRootTag(root);
        // Begins with a full rebind, so the bean (null until set) reaches the include on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone triggers every branch of executeBindings, so the other bits need not be
            // kept.
            mDirtyFlags = 0x8L;
        }
        // The include tracks its own flags and must be invalidated on its own.
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending work too.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 4 is reported as set, but nothing is stored for it.
            case 4 :
                break;
            // 13 matches the id passed to notifyPropertyChanged in setWeipanUserBean.
            case 13 :
                setWeipanUserBean((WeipanUserBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(ActivityMainViewModule handler) {
    }
    public ActivityMainViewModule getHandler() {
        return null;
    }

    public void setWeipanUserBean(WeipanUserBean weipanUserBean) {
        this.mWeipanUserBean = weipanUserBean;
        synchronized(this) {
            // ORing keeps any other pending bits, and the lock matches the locked clear in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public WeipanUserBean getWeipanUserBean() {
        return mWeipanUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, and any other id is ignored.
                return onChangeCommonHead((CommonRechargeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(CommonRechargeLayoutBinding CommonHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // An include change marks only 0x1, which the 0xc test below ignores, so the
                    // bean is not pushed again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WeipanUserBean weipanUserBean = mWeipanUserBean;

        // 0xc is 0x4 | 0x8. With flags 0x4 after setWeipanUserBean, 0x4 & 0xc = 0x4 and the bean
        // is pushed. With flags 0x1, 0x1 & 0xc = 0 and it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            commonHead.setWeipanUserBean(weipanUserBean);
        }
        // Called on every pass so the include's own pending changes are applied in this same pass.
        commonHead.executePendingBindings();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the result through bind.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException when the root tag does not name this layout.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
