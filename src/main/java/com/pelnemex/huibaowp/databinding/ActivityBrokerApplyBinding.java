/*
 * Connects the broker-apply layout to a WeipanUserBean and a BrokerApplyViewModule handler. The
 * constructor maps the view tree into fields and requests a full first pass. The setters store a
 * variable, set its dirty bit under the lock on this, and request a rebind. executeBindings then
 * reads and clears the bits and pushes the two balance strings and the click listener into the
 * views. The balance TextViews are two-way: their inverse listeners copy any change in the view's
 * text back into whichever bean is current at that moment.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.BrokerApplyViewModule;

public class ActivityBrokerApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each layout id that has no binding expression its slot in the array that mapBindings
     * fills. Slots 0 to 3 hold the root and the three views the bindings write to, so these run
     * from 4 to 18. That is why the constructor asks for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_avartor, 6);
        sViewsWithIds.put(R.id.ba_name, 7);
        sViewsWithIds.put(R.id.ba_password, 8);
        sViewsWithIds.put(R.id.ba_phone, 9);
        sViewsWithIds.put(R.id.ba_mechanism_code, 10);
        sViewsWithIds.put(R.id.ba_verification_code, 11);
        sViewsWithIds.put(R.id.ba_name_show, 12);
        sViewsWithIds.put(R.id.ba_password_show, 13);
        sViewsWithIds.put(R.id.ba_phone_show, 14);
        sViewsWithIds.put(R.id.ba_mechanism_code_show, 15);
        sViewsWithIds.put(R.id.ba_verification_code_show, 16);
        sViewsWithIds.put(R.id.ba_sms_verification, 17);
        sViewsWithIds.put(R.id.ba_commit, 18);
    }
    // views
    public final android.widget.Button baCommit;
    public final android.widget.TextView baMechanismCode;
    public final android.widget.EditText baMechanismCodeShow;
    public final android.widget.TextView baName;
    public final android.widget.EditText baNameShow;
    public final android.widget.TextView baPassword;
    public final android.widget.EditText baPasswordShow;
    public final android.widget.TextView baPhone;
    public final android.widget.EditText baPhoneShow;
    public final android.widget.Button baSmsVerification;
    public final android.widget.TextView baVerificationCode;
    public final android.widget.EditText baVerificationCodeShow;
    public final android.widget.Button btnCashFill;
    @Nullable
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    public final com.facebook.drawee.view.SimpleDraweeView ivAvartor;
    @Nullable
    public final android.widget.RelativeLayout llTitle;
    /**
     * The root is kept only so that its tag can be cleared in the constructor. Nothing else reads
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCash;
    public final android.widget.TextView tvFeelPaper;
    // variables
    @Nullable
    private WeipanUserBean mWeipanUserBean;
    /**
     * Receives every click on btnCashFill through OnClickListenerImpl. A null handler leaves the
     * button with no listener.
     */
    @Nullable
    private BrokerApplyViewModule mHandler;
    // listeners
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvCashTextWatcher = new android.databinding.InverseBindingListener() {
        // Reverse direction for tvCash: each time the view's text changes, the current string is
        // written into the bean's cash balance. With no bean set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of weipanUserBean.cashBalance
            //         is weipanUserBean.setCashBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCash);
            // weipanUserBean != null
            boolean weipanUserBeanJavaLangObjectNull = false;
            // weipanUserBean
            com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean = mWeipanUserBean;



            // The field is read once into a local above, so the null check and the setter call use
            // the same reference even if mWeipanUserBean is replaced in between.
            weipanUserBeanJavaLangObjectNull = (weipanUserBean) != (null);
            if (weipanUserBeanJavaLangObjectNull) {




                weipanUserBean.setCashBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for tvFeelPaper, whose text goes into the bean's gift balance rather than
     * the cash balance.
     */
    private android.databinding.InverseBindingListener tvFeelPaperTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of weipanUserBean.giftBalance
            //         is weipanUserBean.setGiftBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvFeelPaper);
            // weipanUserBean != null
            boolean weipanUserBeanJavaLangObjectNull = false;
            // weipanUserBean
            com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean = mWeipanUserBean;



            weipanUserBeanJavaLangObjectNull = (weipanUserBean) != (null);
            if (weipanUserBeanJavaLangObjectNull) {




                weipanUserBean.setGiftBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the handler changed, 0x2 means the bean changed, and 0x4 means a full
     * rebind, which is also the only case that installs the text watchers. The all-ones start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone is enough because every block in
                // executeBindings tests a mask that contains it (0x5, 0x6 and 0x4), so any bits
                // already pending are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Expects the root of activity_broker_apply. The tag check is done by bind, not here, so
     * calling this directly skips it.
     */
    public ActivityBrokerApplyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once. Tagged views land at their tag index and id-only views land at the
        // index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.baCommit = (android.widget.Button) bindings[18];
        this.baMechanismCode = (android.widget.TextView) bindings[10];
        this.baMechanismCodeShow = (android.widget.EditText) bindings[15];
        this.baName = (android.widget.TextView) bindings[7];
        this.baNameShow = (android.widget.EditText) bindings[12];
        this.baPassword = (android.widget.TextView) bindings[8];
        this.baPasswordShow = (android.widget.EditText) bindings[13];
        this.baPhone = (android.widget.TextView) bindings[9];
        this.baPhoneShow = (android.widget.EditText) bindings[14];
        this.baSmsVerification = (android.widget.Button) bindings[17];
        this.baVerificationCode = (android.widget.TextView) bindings[11];
        this.baVerificationCodeShow = (android.widget.EditText) bindings[16];
        this.btnCashFill = (android.widget.Button) bindings[3];
        // The bound views carry marker tags that mapBindings uses to find them. Those tags are
        // cleared once the views are found, and setRootTag then ties the root to this binding.
        this.btnCashFill.setTag(null);
        this.commonTitle = (com.pelnemex.huibaowp.view.CommonTitle) bindings[4];
        this.ivAvartor = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.llTitle = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCash = (android.widget.TextView) bindings[2];
        this.tvCash.setTag(null);
        this.tvFeelPaper = (android.widget.TextView) bindings[1];
        this.tvFeelPaper.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until the setters run,
        // that pass writes null text and attaches no click listener.
        invalidateAll();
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

    /**
     * Routes by id: 13 goes to the bean setter and 4 goes to the handler setter, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     * An object of the wrong type for a matched id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setWeipanUserBean((WeipanUserBean) variable);
        }
        else if (4 == variableId) {
            setHandler((BrokerApplyViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, so the next pass refreshes just the two balance texts. For example, with
     * dirty = 0x2, 0x2 & 0x5 = 0 skips the listener, 0x2 & 0x6 = 2 updates the texts, and 0x2 &
     * 0x4 = 0 skips the watchers. The bean is not observed, so changing its balances later needs
     * this setter again or invalidateAll.
     */
    public void setWeipanUserBean(@Nullable WeipanUserBean WeipanUserBean) {
        this.mWeipanUserBean = WeipanUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public WeipanUserBean getWeipanUserBean() {
        return mWeipanUserBean;
    }
    /**
     * Sets only bit 0x1, so just the button's click listener is rebuilt. Passing null removes the
     * listener from btnCashFill.
     */
    public void setHandler(@Nullable BrokerApplyViewModule Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BrokerApplyViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. A setter that runs while views are being
        // updated then sets a fresh bit for another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weipanUserBeanGiftBalance = null;
        java.lang.String weipanUserBeanCashBalance = null;
        com.pelnemex.huibaowp.viewModule.BrokerApplyViewModule handler = mHandler;
        com.pelnemex.huibaowp.viewBean.WeipanUserBean weipanUserBean = mWeipanUserBean;
        android.view.View.OnClickListener handlerOnClickHandlerAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the handler bit or the full-rebind bit. With a null handler the listener
        // stays null and is removed from the button below.
        if ((dirtyFlags & 0x5L) != 0) {



                // The single OnClickListenerImpl is created on first use and re-pointed at the
                // current handler. setValue returns the instance itself, so that instance is what
                // the button receives.
                if (handler != null) {
                    // read handler::onClickHandler
                    handlerOnClickHandlerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler));
                }
        }
        // Mask 0x6 is the bean bit or the full-rebind bit. With a null bean both strings stay null
        // and the two views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (weipanUserBean != null) {
                    // read weipanUserBean.giftBalance
                    weipanUserBeanGiftBalance = weipanUserBean.getGiftBalance();
                    // read weipanUserBean.cashBalance
                    weipanUserBeanCashBalance = weipanUserBean.getCashBalance();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCashFill.setOnClickListener(handlerOnClickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCash, weipanUserBeanCashBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeelPaper, weipanUserBeanGiftBalance);
        }
        // The watchers are installed only on a full rebind. They read mWeipanUserBean when a
        // change happens, so a new bean does not need them reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCash, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCashTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFeelPaper, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFeelPaperTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BrokerApplyViewModule value;
        /**
         * Returns null for a null handler, so the caller detaches the listener instead of
         * attaching one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(BrokerApplyViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because executeBindings only
            // attaches what setValue returned for a non-null handler.
            this.value.onClickHandler(arg0); 
        }
    }
    /**
     * Inflates with an optional parent and the default binding component.
     */
    @NonNull
    public static ActivityBrokerApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrokerApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding itself. The cast holds because this layout resource
        // is bound to this class.
        return (ActivityBrokerApplyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_broker_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrokerApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrokerApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag is still checked.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_broker_apply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBrokerApplyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrokerApplyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker ending in _0. Any other view, including one
        // with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_broker_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrokerApplyBinding(bindingComponent, view);
    }
}
