/*
 * Ties the pay money layout to a PayViewBean and a PayMoneyViewModule. The bean's phone, verify
 * code and pay money strings are written into three text views, and edits in those views flow back
 * into the bean through inverse listeners. Setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views those bits cover. The module's onClickHandler reaches
 * four clickable views through one reused OnClickListenerImpl, and the static inflate and bind
 * methods build instances from the layout.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.PayViewBean;
import com.pelnemex.huibaowp.viewModule.PayMoneyViewModule;

public class ActivityPayMoneyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that carry no binding expression their slots 8 to 13 in the array that
     * mapBindings fills, found by view id; the views with binding tags take slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final Button bnFinishOk;
    @Nullable
    public final CommonTitle commonTitle;
    @Nullable
    public final View divider;
    @Nullable
    public final EditText etBankPhone;
    @Nullable
    public final EditText etVerifyNumber;
    @Nullable
    public final ImageView ivClearBankPhone;
    @Nullable
    public final ImageView ivClearVerifyNumber;
    @Nullable
    public final LinearLayout llBankPhone;
    @Nullable
    public final LinearLayout llVerifyNumberLayout;
    /**
     * Root of the layout, held in slot 0; the constructor clears its binding tag like the other
     * tagged views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TextView tvAddBankDes;
    @Nullable
    public final TextView tvPayMoney;
    @Nullable
    public final TextView tvVerifyNumber;
    @Nullable
    public final Button verifyButton;
    // variables
    @Nullable
    private PayViewBean mPayViewBean;
    /**
     * Source of the click listener target; a change to it sets bit 0x2 in mDirtyFlags.
     */
    @Nullable
    private PayMoneyViewModule mHander;
    // listeners
    @Nullable
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBankPhoneWatcher = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies the current text into the bean's
        // phone. With no bean set, the null check skips the setter and the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of payViewBean.phone
            //         is payViewBean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankPhone);
            // payViewBean
            PayViewBean payViewBean = mPayViewBean;
            // payViewBean != null
            boolean payViewBeanJavaLangObjectNull = false;

            payViewBeanJavaLangObjectNull = (payViewBean) != (null);
            if (payViewBeanJavaLangObjectNull) {

                payViewBean.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener etVerifyNumberWatcher = new InverseBindingListener() {
        // Same pattern for the verify number field, writing its text into the bean's verify code
        // when a bean is present.
        @Override
        public void onChange() {
            // Inverse of payViewBean.verifyCode
            //         is payViewBean.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerifyNumber);
            // payViewBean
            PayViewBean payViewBean = mPayViewBean;
            // payViewBean != null
            boolean payViewBeanJavaLangObjectNull = false;

            payViewBeanJavaLangObjectNull = (payViewBean) != (null);
            if (payViewBeanJavaLangObjectNull) {

                payViewBean.setVerifyCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener tvPayMoneyWatcher = new InverseBindingListener() {
        // Same pattern for the pay money text view, writing its text into the bean's pay money.
        // Since it is attached to a TextView, it reacts to text set in code rather than to typing.
        @Override
        public void onChange() {
            // Inverse of payViewBean.payMoney
            //         is payViewBean.setPayMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayMoney);
            // payViewBean
            PayViewBean payViewBean = mPayViewBean;
            // payViewBean != null
            boolean payViewBeanJavaLangObjectNull = false;

            payViewBeanJavaLangObjectNull = (payViewBean) != (null);
            if (payViewBeanJavaLangObjectNull) {

                payViewBean.setPayMoney(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit 0x1 marks a new PayViewBean, 0x2 a new module and 0x4 a full pass. Starting at -1 sets
     * every bit, and the constructor then narrows the value to 0x4 through invalidateAll. Example:
     * setting only the bean leaves 0x1, which passes the 0x5 test for the text but fails the 0x6
     * and 0x4 tests, so click listeners and watchers stay as they were.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_add_bank_des, 10);
        sViewsWithIds.put(R.id.ll_bank_phone, 11);
        sViewsWithIds.put(R.id.ll_verify_number_layout, 12);
        sViewsWithIds.put(R.id.tv_verify_number, 13);
    }

    /**
     * Looks up all 14 views under root into one array and keeps typed references. It clears the
     * binding tags on the tagged views (slots 0 to 7). The closing invalidateAll schedules the
     * first full pass.
     */
    public ActivityPayMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bnFinishOk = (Button) bindings[7];
        this.bnFinishOk.setTag(null);
        this.commonTitle = (CommonTitle) bindings[8];
        this.divider = (View) bindings[9];
        this.etBankPhone = (EditText) bindings[2];
        this.etBankPhone.setTag(null);
        this.etVerifyNumber = (EditText) bindings[4];
        this.etVerifyNumber.setTag(null);
        this.ivClearBankPhone = (ImageView) bindings[3];
        this.ivClearBankPhone.setTag(null);
        this.ivClearVerifyNumber = (ImageView) bindings[5];
        this.ivClearVerifyNumber.setTag(null);
        this.llBankPhone = (LinearLayout) bindings[11];
        this.llVerifyNumberLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddBankDes = (TextView) bindings[10];
        this.tvPayMoney = (TextView) bindings[1];
        this.tvPayMoney.setTag(null);
        this.tvVerifyNumber = (TextView) bindings[13];
        this.verifyButton = (Button) bindings[6];
        this.verifyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x4 instead of OR-ing. This is enough because 0x4 is inside
     * both the 0x5 and 0x6 masks, so the next pass refreshes text, listeners and watchers alike.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
     */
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
     * Dispatches by numeric id: 7 goes to setPayViewBean and 3 to setHander, each after a cast, so
     * a value of the wrong type throws ClassCastException. Any other id is ignored and yields
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 7 :
                setPayViewBean((PayViewBean) variable);
                break;
            case 3 :
                setHander((PayMoneyViewModule) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, marks bit 0x1, notifies property 7 and asks for a rebind; the getters are
     * read later in executeBindings, not here. Null is accepted, and the next pass then writes
     * null text into the three views.
     */
    public void setPayViewBean(@Nullable PayViewBean PayViewBean) {
        this.mPayViewBean = PayViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public PayViewBean getPayViewBean() {
        return mPayViewBean;
    }
    /**
     * Same steps as setPayViewBean with bit 0x2 and property 3. A null module makes the next pass
     * remove the click listeners from the four clickable views.
     */
    public void setHander(@Nullable PayMoneyViewModule Hander) {
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PayMoneyViewModule getHander() {
        return mHander;
    }

    /**
     * Always false, because the constructor passes a local field count of 0 to the superclass, so
     * no observed field can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during the pass
     * leaves its bit for a fresh rebind instead of losing it. It then reads the current bean and
     * module into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payViewBeanPhone = null;
        java.lang.String payViewBeanPayMoney = null;
        com.pelnemex.huibaowp.viewBean.PayViewBean payViewBean = mPayViewBean;
        java.lang.String payViewBeanVerifyCode = null;
        android.view.View.OnClickListener handerOnClickHandler = null;
        com.pelnemex.huibaowp.viewModule.PayMoneyViewModule hander = mHander;

        // Bits 0x1 or 0x4: read the three strings from the bean; with no bean they stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (payViewBean != null) {
                    // read payViewBean.phone
                    payViewBeanPhone = payViewBean.getPhone();
                    // read payViewBean.payMoney
                    payViewBeanPayMoney = payViewBean.getPayMoney();
                    // read payViewBean.verifyCode
                    payViewBeanVerifyCode = payViewBean.getVerifyCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener is created on first use and reused afterward. setValue points it at
                // the current module and returns it, so all four views share one instance.
                if (hander != null) {
                    // read hander::onClickHandler
                    handerOnClickHandler = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(hander));
                }
        }
        // Bits 0x2 or 0x4: attach the listener, or null when no module is set, which clears any
        // earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bnFinishOk.setOnClickListener(handerOnClickHandler);
            this.ivClearBankPhone.setOnClickListener(handerOnClickHandler);
            this.ivClearVerifyNumber.setOnClickListener(handerOnClickHandler);
            this.verifyButton.setOnClickListener(handerOnClickHandler);
        }
        // Bits 0x1 or 0x4: push the bean's strings, or null, into the three views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.etBankPhone, payViewBeanPhone);
            TextViewBindingAdapter.setText(this.etVerifyNumber, payViewBeanVerifyCode);
            TextViewBindingAdapter.setText(this.tvPayMoney, payViewBeanPayMoney);
        }
        // Only a full pass attaches the inverse watchers. Because this block follows the text
        // writes, on the first pass the initial text is set before any watcher exists and is not
        // copied back into the bean.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBankPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPayMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayMoneyWatcher);
        }
    }
    /**
     * Uses the default binding component; DataBindingUtil.inflate inflates activity_pay_money
     * under root and returns it as this binding type.
     */
    @NonNull
    public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting view.
     */
    @NonNull
    public static ActivityPayMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_money, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's root marker with a RuntimeException naming the
     * tag found, so a view from another layout cannot be bound here.
     */
    @NonNull
    public static ActivityPayMoneyBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayMoneyBinding(bindingComponent, view);
    }
    /**
     * Forwards each click, with the clicked view, to the module's onClickHandler. setValue returns
     * null for a null module, so the caller then attaches no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayMoneyViewModule value;
        public OnClickListenerImpl setValue(PayMoneyViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHandler(arg0);
        }
    }
}
