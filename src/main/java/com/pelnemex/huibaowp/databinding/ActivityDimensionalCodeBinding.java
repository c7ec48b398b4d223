/*
 * Binds the activity_dimensional_code layout. It maps the root LinearLayout, an included
 * common_recharge_layout binding and a CommonTitle view into fields, and passes a WeipanUserBean
 * down to the included binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes
 * the bean down only when its own bit or the full-rebind bit is set. The included binding is
 * invalidated, checked and executed together with this one, so the pair acts as one unit.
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

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.DimensionalCodeViewModule;

public class ActivityDimensionalCodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the common_recharge_layout tag, whose binding mapBindings
        // stores in slot 1 of a three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] { "common_recharge_layout"},
                new int[] { 1},
                new int[] {R.layout.common_recharge_layout});
        // Views that need a field but have no bound expression are found by id; common_title lands
        // in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 2);
    }

    private WeipanUserBean mWeipanUserBean;
    // Dirty bits: 0x1 commonHead, 0x4 weipanUserBean, 0x8 rebind everything
    private long mDirtyFlags = -1L;
    private LinearLayout rootLayout;
    public final CommonRechargeLayoutBinding commonHead;
    public final CommonTitle commonTitle;

    public ActivityDimensionalCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, and local field id 0 (the included
        // binding) is the one onFieldChange handles.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree once and fills slot 0 with the root, 1 with the include's
        // binding and 2 with the title view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonHead = (CommonRechargeLayoutBinding) bindings[1];
        this.commonTitle = (CommonTitle) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag that mapBindings used is cleared, and setRootTag then stores this binding
        // on the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting from a full rebind makes the first executeBindings push the current bean, even
        // a null one, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or its views
        // would keep stale values.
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
        // Pending work in the include also counts as pending for this binding.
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
            // 13 is the same id that setWeipanUserBean passes to notifyPropertyChanged.
            case 13 :
                setWeipanUserBean((WeipanUserBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(DimensionalCodeViewModule handler) {
    }
    public DimensionalCodeViewModule getHandler() {
        return null;
    }

    public void setWeipanUserBean(WeipanUserBean weipanUserBean) {
        this.mWeipanUserBean = weipanUserBean;
        synchronized(this) {
            // ORing keeps any bits set by other pending changes. The flag update is locked because
            // executeBindings reads and clears the same field.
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
                return onChangeCommonHead((CommonRechargeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(CommonRechargeLayoutBinding CommonHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change reported by the include sets only 0x1. That bit is outside the 0xc
                    // mask, so the bean is not pushed again, but the include still runs its own
                    // pending bindings.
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
            // Reading and clearing in one locked step means a setter called during this pass marks
            // bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WeipanUserBean weipanUserBean = mWeipanUserBean;

        // 0xc is 0x4 | 0x8. After setWeipanUserBean the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // bean is pushed. After only an include change the flags are 0x1, and 0x1 & 0xc = 0, so
        // the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            commonHead.setWeipanUserBean(weipanUserBean);
        }
        // Runs on every pass so the include's own dirty bits are flushed in the same pass.
        commonHead.executePendingBindings();
    }

    public static ActivityDimensionalCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDimensionalCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDimensionalCodeBinding)DataBindingUtil.<ActivityDimensionalCodeBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_dimensional_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityDimensionalCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDimensionalCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the result through bind, which checks the root tag.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_dimensional_code, null, false), bindingComponent);
    }
    public static ActivityDimensionalCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDimensionalCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout. The RuntimeException reports
        // the tag that was found.
        if (!"layout/activity_dimensional_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDimensionalCodeBinding(bindingComponent, view);
    }
}
