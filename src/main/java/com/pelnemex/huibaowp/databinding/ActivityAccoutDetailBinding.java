/*
 * Binds the activity_accout_detail layout, which includes common_recharge_layout as the nested
 * binding commonHead, and passes a WeipanUserBean down to that child. mDirtyFlags uses bit 0x1 for
 * a change reported by commonHead, 0x4 for a new user bean and 0x8 for full invalidation.
 * invalidateAll and hasPendingBindings also cover the child. executeBindings forwards the bean
 * when 0x4 or 0x8 is set and then always runs the child's pending bindings. The handler accessors
 * do nothing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.CouponsViewModule;

public class ActivityAccoutDetailBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots 2–10 for views that are found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final CommonRechargeLayoutBinding commonHead;
    public final CommonTitle commonTitle;
    public final FrameLayout fragmentContent;
    /**
     * Root LinearLayout, slot 0.
     */
    private final LinearLayout mboundView0;
    public final TextView mevInstructions;
    public final TextView mevInstructionsFour;
    public final TextView mevInstructionsOne;
    public final TextView mevInstructionsThree;
    public final TextView mevInstructionsTwo;
    public final ImageView mevLog;
    public final TextView mevText;
    // variables
    private WeipanUserBean mWeipanUserBean;

    // runtime
    private long mDirtyFlags = -1;

    public ActivityAccoutDetailBinding(DataBindingComponent bindingComponent, View root) {
        // A third super argument of 1 reserves one observable local field, which onFieldChange
        // treats as commonHead under local id 0.
        super(bindingComponent, root, 1);
        // Eleven slots: the root in slot 0, the include in slot 1 and id-mapped views in slots
        // 2–10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commonHead = (CommonRechargeLayoutBinding) bindings[1];
        this.commonTitle = (CommonTitle) bindings[2];
        this.fragmentContent = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been resolved.
        this.mboundView0.setTag(null);
        this.mevInstructions = (TextView) bindings[6];
        this.mevInstructionsFour = (TextView) bindings[10];
        this.mevInstructionsOne = (TextView) bindings[7];
        this.mevInstructionsThree = (TextView) bindings[9];
        this.mevInstructionsTwo = (TextView) bindings[8];
        this.mevLog = (ImageView) bindings[3];
        this.mevText = (TextView) bindings[4];
        setRootTag(root);
        // Starts with full invalidation so that the first pass forwards the bean to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. It falls inside the 0xc mask that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views rebind on the next pass.
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the child has work.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is accepted but ignored, and id 13 sets the bean. Any other id returns false.
            case 4:
                break;
            case 13:
                setWeipanUserBean((com.pelnemex.huibaowp.viewBean.WeipanUserBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts the handler but stores nothing, so getHandler always returns null.
     */
    public void setHandler(CouponsViewModule Handler) {
    }

    public CouponsViewModule getHandler() {
        return null;
    }

    public void setWeipanUserBean(com.pelnemex.huibaowp.viewBean.WeipanUserBean WeipanUserBean) {
        this.mWeipanUserBean = WeipanUserBean;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings push the bean into commonHead.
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
        // Local field 0 is the included binding, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCommonHead((CommonRechargeLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonHead(CommonRechargeLayoutBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change. 0x1 lies outside the 0xc mask, so it
            // only marks work as pending.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Reads and clears the flags under the lock, so updates made during the pass set fresh
            // bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean = mWeipanUserBean;

        // 0xc is 0x4 | 0x8; for example, after invalidateAll alone the flags are 0x8, and the
        // bean, possibly null, is still forwarded.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonHead.setWeipanUserBean(weipanUserBean);
        }
        // Runs unconditionally, so child changes (bit 0x1) are applied in the same pass as this
        // binding.
        commonHead.executePendingBindings();
    }

    public static ActivityAccoutDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccoutDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the requested parent and attach choice.
        return (ActivityAccoutDetailBinding) DataBindingUtil.<ActivityAccoutDetailBinding>inflate(inflater, R.layout.activity_accout_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccoutDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccoutDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and delegates to bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.activity_accout_detail, null, false), bindingComponent);
    }

    public static ActivityAccoutDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccoutDetailBinding bind(View view, DataBindingComponent bindingComponent) {

        // Rejects any view whose tag differs from this layout's root marker by throwing a
        // RuntimeException.
        if (!"layout/activity_accout_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccoutDetailBinding(bindingComponent, view);
    }


    /**
     * Sized to the eleven binding slots so that include entries can be indexed by slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    static {
        // The root in slot 0 includes common_recharge_layout, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"common_recharge_layout"},
                new int[]{1},
                new int[]{R.layout.common_recharge_layout});
        // Id-mapped slots start at 2, after the root and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.mev_log, 3);
        sViewsWithIds.put(R.id.mev_text, 4);
        sViewsWithIds.put(R.id.fragment_content, 5);
        sViewsWithIds.put(R.id.mev_instructions, 6);
        sViewsWithIds.put(R.id.mev_instructions_one, 7);
        sViewsWithIds.put(R.id.mev_instructions_two, 8);
        sViewsWithIds.put(R.id.mev_instructions_three, 9);
        sViewsWithIds.put(R.id.mev_instructions_four, 10);
    }
}
