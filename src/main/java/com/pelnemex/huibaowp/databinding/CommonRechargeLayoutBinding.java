/*
 * Binds a small layout of two balance texts and a recharge button to a WeipanUserBean.
 * setWeipanUserBean stores the bean, marks bit 0x1 and schedules a rebind, while invalidateAll
 * marks bit 0x2. executeBindings treats either bit the same way: it reads the two balances, wraps
 * the bean in a reusable click listener and applies all three to the views. One bean object serves
 * as both the text source and the click target.
 */
package com.pelnemex.huibaowp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnemex.huibaowp.R;

public class CommonRechargeLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, at slot 4; slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.iv_avartor, 4);
    }

    public final android.widget.Button btnCashFill;
    public final com.facebook.drawee.view.SimpleDraweeView ivAvartor;
    public final android.widget.LinearLayout llTitle;
    /**
     * Supplies both texts and receives the button's clicks; a null value clears all three.
     */
    private com.pelnemex.huibaowp.viewBean.WeipanUserBean mWeipanUserBean;
    /**
     * Reused across rebinds; it is created the first time a non-null bean is bound.
     */
    private com.pelnemex.huibaowp.databinding.CommonRechargeLayoutBinding.OnClickListenerImpl mAndroidViewOnClickListener;
    /**
     * Bit 0x1 marks a bean change and 0x2 a full refresh. The starting value -1 is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    public final android.widget.TextView tvCash;
    public final android.widget.TextView tvFeelPaper;

    public CommonRechargeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCashFill = ((android.widget.Button) bindings[3]);
        this.btnCashFill.setTag(null);
        this.ivAvartor = ((com.facebook.drawee.view.SimpleDraweeView) bindings[4]);
        this.llTitle = ((android.widget.LinearLayout) bindings[0]);
        this.llTitle.setTag(null);
        this.tvCash = ((android.widget.TextView) bindings[2]);
        this.tvCash.setTag(null);
        this.tvFeelPaper = ((android.widget.TextView) bindings[1]);
        this.tvFeelPaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits; 0x2 falls within 0x3, the only mask executeBindings
                // uses.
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
        switch(variableId) {
            // Id 13 is the only variable accepted; any other id returns false.
            case 13 :
                setWeipanUserBean((com.pelnemex.huibaowp.viewBean.WeipanUserBean) variable);
                return true;
        }
        return false;
    }

    public void setWeipanUserBean(com.pelnemex.huibaowp.viewBean.WeipanUserBean WeipanUserBean) {
        this.mWeipanUserBean = WeipanUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewBean.WeipanUserBean getWeipanUserBean() {
        return mWeipanUserBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String weipanUserBeanCashBalance = null;
        java.lang.String weipanUserBeanGiftBalance = null;
        com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean = mWeipanUserBean;
        android.view.View.OnClickListener WeipanUserBeanFillCashOnClickAndroidViewViewOnClickListener = null;
        // Example: 0x1, 0x2 and 0x3 all pass the 0x3 mask, so every rebind rereads both balances
        // and replaces the listener. With a null bean, all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (weipanUserBean != null) {
                    // read weipanUserBean.cashBalance
                    weipanUserBeanCashBalance = weipanUserBean.getCashBalance();
                    // read weipanUserBean.giftBalance
                    weipanUserBeanGiftBalance = weipanUserBean.getGiftBalance();

                    // read weipanUserBean::onClickHandler
                    WeipanUserBeanFillCashOnClickAndroidViewViewOnClickListener = (((mAndroidViewOnClickListener == null) ? (mAndroidViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewOnClickListener).setValue(weipanUserBean));
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the button's click handling.
            this.btnCashFill.setOnClickListener(WeipanUserBeanFillCashOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCash, weipanUserBeanCashBalance);
            // giftBalance goes to tvFeelPaper, and cashBalance goes to tvCash above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeelPaper, weipanUserBeanGiftBalance);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelnemex.huibaowp.viewBean.WeipanUserBean value;
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewBean.WeipanUserBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click to the bean, passing the clicked button.
            this.value.onClickHandler(arg0); 
        }
    }
    public static CommonRechargeLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRechargeLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommonRechargeLayoutBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.common_recharge_layout, root, attachToRoot, bindingComponent);
    }
    public static CommonRechargeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRechargeLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.common_recharge_layout, null, false), bindingComponent);
    }
    public static CommonRechargeLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonRechargeLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag does not equal this layout's marker string.
        if (!"layout/common_recharge_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRechargeLayoutBinding(bindingComponent, view);
    }
}
