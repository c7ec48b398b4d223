/*
 * Binds the bank-card entry screen's views to a PayViewBean and a BindBankViewModule click
 * handler, in both directions for six text fields. The constructor maps the inflated view tree
 * into fields and calls invalidateAll, which schedules a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and runs only the sections those bits select. It pushes
 * bean strings into the text views, installs one shared click listener on seven views, and on a
 * full pass attaches watchers that write user edits back through the bean's setters. Static
 * inflate and bind factories are the only way the shown code creates instances.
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
import com.pelnemex.huibaowp.viewModule.BindBankViewModule;

public class ActivityBindBankBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id and stored at indices 13 to 20 of the
        // bindings array. Indices 0 to 12 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tv_add_bank_des, 15);
        sViewsWithIds.put(R.id.ll_bank_number, 16);
        sViewsWithIds.put(R.id.ll_bank_name, 17);
        sViewsWithIds.put(R.id.ll_bank_people, 18);
        sViewsWithIds.put(R.id.ll_bank_id, 19);
        sViewsWithIds.put(R.id.ll_bank_phone, 20);
    }

    // views
    @NonNull
    public final Button bnNextOk;
    @NonNull
    public final CommonTitle commonTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etBankId;
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etBankNumber;
    @NonNull
    public final EditText etBankPeople;
    @NonNull
    public final EditText etBankPhone;
    @NonNull
    public final ImageView ivClearBankId;
    @NonNull
    public final ImageView ivClearBankName;
    @NonNull
    public final ImageView ivClearBankNumber;
    @NonNull
    public final ImageView ivClearBankPhone;
    @NonNull
    public final ImageView ivClearUsername;
    @NonNull
    public final LinearLayout llBankId;
    @NonNull
    public final LinearLayout llBankName;
    @NonNull
    public final LinearLayout llBankNumber;
    @NonNull
    public final LinearLayout llBankPeople;
    @NonNull
    public final LinearLayout llBankPhone;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAddBankDes;
    @NonNull
    public final TextView tvPayMoney;
    // variables
    @Nullable
    private PayViewBean mPayViewBean;
    /**
     * May be null. executeBindings then removes the click listeners from all seven views that
     * receive them.
     */
    @Nullable
    private BindBankViewModule mHander;
    /**
     * Created lazily on the first pass with a non-null handler, then reused and only repointed by
     * setValue.
     */
    @Nullable
    private com.pelnemex.huibaowp.databinding.ActivityBindBankBinding.OnClickListenerImpl mOnClickListener;
    // listeners
    private InverseBindingListener etBankIdTextWatcher = new InverseBindingListener() {
        // Fires after the text of etBankId changes and copies it into the bean that is current at
        // that moment. If no bean is set, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewBean.idCardNumber
            //         is viewBean.setIdCardNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankId);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            // A null bean is the only case that skips the write-back, and the same holds for all
            // six watchers.
            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setIdCardNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etBankNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.bankName
            //         is viewBean.setBankName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankName);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setBankName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etBankNumberTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.bankAccountNumber
            //         is viewBean.setBankAccountNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankNumber);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setBankAccountNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etBankPeopleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.bankRealName
            //         is viewBean.setBankRealName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankPeople);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setBankRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etBankPhoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.phone
            //         is viewBean.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankPhone);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvPayMoneyTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.payMoney
            //         is viewBean.setPayMoney((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayMoney);
            // localize variables for thread safety
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;
            // viewBean
            PayViewBean viewBean = mPayViewBean;

            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                // tvPayMoney is a plain TextView, so this runs only when its text is changed in
                // code, including by executeBindings itself.
                viewBean.setPayMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    /**
     * The last argument, 0, is the count of observable fields. Nothing inside the bean is
     * observed, so changes made through bean setters elsewhere do not reach the views until
     * setPayViewBean or invalidateAll runs again.
     */
    public ActivityBindBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The bindings array size of 21 covers indices 0 through 20 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bnNextOk = (Button) bindings[12];
        // Views taken from indices 0 to 12 have their tags cleared after mapping. Views from
        // indices 13 to 20 are read by id and keep whatever tag they had.
        this.bnNextOk.setTag(null);
        this.commonTitle = (CommonTitle) bindings[13];
        this.divider = (View) bindings[14];
        this.etBankId = (EditText) bindings[8];
        this.etBankId.setTag(null);
        this.etBankName = (EditText) bindings[4];
        this.etBankName.setTag(null);
        this.etBankNumber = (EditText) bindings[2];
        this.etBankNumber.setTag(null);
        this.etBankPeople = (EditText) bindings[6];
        this.etBankPeople.setTag(null);
        this.etBankPhone = (EditText) bindings[10];
        this.etBankPhone.setTag(null);
        this.ivClearBankId = (ImageView) bindings[9];
        this.ivClearBankId.setTag(null);
        this.ivClearBankName = (ImageView) bindings[5];
        this.ivClearBankName.setTag(null);
        this.ivClearBankNumber = (ImageView) bindings[3];
        this.ivClearBankNumber.setTag(null);
        this.ivClearBankPhone = (ImageView) bindings[11];
        this.ivClearBankPhone.setTag(null);
        this.ivClearUsername = (ImageView) bindings[7];
        this.ivClearUsername.setTag(null);
        this.llBankId = (LinearLayout) bindings[19];
        this.llBankName = (LinearLayout) bindings[17];
        this.llBankNumber = (LinearLayout) bindings[16];
        this.llBankPeople = (LinearLayout) bindings[18];
        this.llBankPhone = (LinearLayout) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddBankDes = (TextView) bindings[15];
        this.tvPayMoney = (TextView) bindings[1];
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        // Starts the first full pass, so text, click listeners and watchers are all set up once.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing them. This is enough because both masks in
     * executeBindings, 0x5 and 0x6, contain bit 0x4, so every section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the bits. mDirtyFlags
     * starts at -1, with all bits set, before invalidateAll narrows it to 0x4.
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
     * Id 7 routes to setPayViewBean and id 3 to setHander, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller this binding does not
     * hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPayViewBean((PayViewBean) variable);
        } else if (3 == variableId) {
            setHander((BindBankViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock, and only the dirty bit is set under it. Example:
     * passing a bean leaves bits 0x1, so the next pass refreshes the six texts. It leaves the
     * click listeners and watchers alone because 0x1 & 0x6 and 0x1 & 0x4 are both 0.
     */
    public void setPayViewBean(@Nullable PayViewBean PayViewBean) {
        this.mPayViewBean = PayViewBean;
        synchronized (this) {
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
     * Sets bit 0x2, so the next pass only re-runs the click listener section. 0x2 & 0x5 is 0, so
     * the text is not touched.
     */
    public void setHander(@Nullable BindBankViewModule Hander) {
        this.mHander = Hander;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public BindBankViewModule getHander() {
        return mHander;
    }

    /**
     * Always false, since no observable fields were registered to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The fields are copied into locals once, so a setter called during this pass affects only the
     * next pass. The same holds for the dirty bits, which are read and cleared together under the
     * lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewBeanBankName = null;
        com.pelnemex.huibaowp.databinding.ActivityBindBankBinding.OnClickListenerImpl haderOnClickAndroidViewViewOnClickListener = null;
        com.pelnemex.huibaowp.viewBean.PayViewBean viewBean = mPayViewBean;
        java.lang.String viewBeanPayMoney = null;
        java.lang.String viewBeanPhone = null;
        java.lang.String viewBeanBankAccountNumber = null;
        java.lang.String viewBeanIdCardNumber = null;
        java.lang.String viewBeanBankRealName = null;
        com.pelnemex.huibaowp.viewModule.BindBankViewModule hander = mHander;

        // Runs for bit 0x1 (new bean) or 0x4 (full pass). When the bean is null, all six locals
        // stay null and the views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {



            if (viewBean != null) {
                // read viewBean.bankName
                viewBeanBankName = viewBean.getBankName();
                // read viewBean.payMoney
                viewBeanPayMoney = viewBean.getPayMoney();
                // read viewBean.phone
                viewBeanPhone = viewBean.getPhone();
                // read viewBean.bankAccountNumber
                viewBeanBankAccountNumber = viewBean.getBankAccountNumber();
                // read viewBean.idCardNumber
                viewBeanIdCardNumber = viewBean.getIdCardNumber();
                // read viewBean.bankRealName
                viewBeanBankRealName = viewBean.getBankRealName();
            }
        }
        // Runs for bit 0x2 (new handler) or 0x4. When the handler is null, the listener local
        // stays null, and the seven views below lose their click listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (hander != null) {
                    // read hander::onClickHandler
                    haderOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new com.pelnemex.huibaowp.databinding.ActivityBindBankBinding.OnClickListenerImpl()) : mOnClickListener).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves seven views, including the etBankName field itself. The handler
            // tells them apart only by the view passed to it.
            this.bnNextOk.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.etBankName.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.ivClearBankId.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.ivClearBankName.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.ivClearBankNumber.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.ivClearBankPhone.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
            this.ivClearUsername.setOnClickListener(haderOnClickAndroidViewViewOnClickListener);
        }
        // Text is set before the watchers are attached on a full pass. So on the first pass the
        // initial values are not echoed back into the bean. On later bean changes the watchers are
        // already attached, and setText can fire them and write the same value into the new bean.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.etBankId, viewBeanIdCardNumber);
            TextViewBindingAdapter.setText(this.etBankName, viewBeanBankName);
            TextViewBindingAdapter.setText(this.etBankNumber, viewBeanBankAccountNumber);
            TextViewBindingAdapter.setText(this.etBankPeople, viewBeanBankRealName);
            TextViewBindingAdapter.setText(this.etBankPhone, viewBeanPhone);
            TextViewBindingAdapter.setText(this.tvPayMoney, viewBeanPayMoney);
        }
        // Watchers are attached only on a full pass, so later partial passes do not stack extra
        // watchers on the same views.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBankId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankIdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etBankName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etBankNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankNumberTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etBankPeople, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankPeopleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etBankPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankPhoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPayMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPayMoneyTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindBankViewModule value;
        /**
         * Returning null for a null handler lets executeBindings clear the listeners with the same
         * expression it uses to set them.
         */
        public OnClickListenerImpl setValue(BindBankViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged. If value was never set, this throws,
            // but executeBindings only attaches the listener after setting a non-null value.
            this.value.onClickHandler(arg0); 
        }
    }
    /**
     * With a parent, the view is inflated through DataBindingUtil, which creates this binding for
     * the activity_bind_bank layout.
     */
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindBankBinding>inflate(inflater, R.layout.activity_bind_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * still applies.
     */
    @NonNull
    public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_bank, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag. A missing tag is null, equals returns false,
        // and the exception reports the actual tag value.
        if (!"layout/activity_bind_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindBankBinding(bindingComponent, view);
    }
}
