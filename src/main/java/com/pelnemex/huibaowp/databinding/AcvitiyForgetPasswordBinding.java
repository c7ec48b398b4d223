/*
 * Binds a form of three text fields, three image views, two buttons and a text view to a
 * ForgetPasswordBean and a ForgetPasswordViewModule. Each setter stores its variable, marks a
 * dirty bit and schedules a rebind. executeBindings later reads the bits once, copies bean values
 * into the fields and hands one shared click listener to the six clickable views. Edits flow back
 * through three inverse listeners that write each field's text into whatever bean is current.
 * Three bits are used: 0x1 for the bean, 0x2 for the handler and 0x4 for a full refresh.
 */
package com.pelnemex.huibaowp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnemex.huibaowp.R;

public class AcvitiyForgetPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot for each view that has an id but no binding expression; slots
     * 10 to 21 are filled through this table, and slots 0 to 9 by mapBindings from the layout
     * itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.ll_username_layout, 12);
        sViewsWithIds.put(R.id.tv_username, 13);
        sViewsWithIds.put(R.id.ll_password_layout, 14);
        sViewsWithIds.put(R.id.tv_password, 15);
        sViewsWithIds.put(R.id.ll_verify_number_layout, 16);
        sViewsWithIds.put(R.id.tv_verify_number, 17);
        sViewsWithIds.put(R.id.ll_cia_verify_layout, 18);
        sViewsWithIds.put(R.id.tv_cia_verify_code, 19);
        sViewsWithIds.put(R.id.et_cia_verify_code, 20);
        sViewsWithIds.put(R.id.tv_describe, 21);
    }

    public final android.widget.Button bnOk;
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    public final android.view.View divider;
    public final android.widget.EditText etCiaVerifyCode;
    public final android.widget.EditText etPassword;
    /**
     * Runs on every text change of etPassword once setTextWatcher has attached it. It reads
     * mFogetBean afresh on each call, so text typed while no bean is set is dropped, and text
     * typed after setFogetBean goes to the new bean.
     */
    private android.databinding.InverseBindingListener etPasswordInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to fogetBean.newPassword
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // fogetBean != null
            boolean fogetBeanJavaLangObjectNull = false;
            // fogetBean
            com.pelnemex.huibaowp.viewBean.ForgetPasswordBean fogetBean = mFogetBean;

            fogetBeanJavaLangObjectNull = (fogetBean) != (null);
            if (fogetBeanJavaLangObjectNull) {
                fogetBean.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final android.widget.EditText etUsername;
    /**
     * Same pattern as the password listener, but it writes through setCellPhone, so etUsername is
     * paired with the bean's cellPhone value.
     */
    private android.databinding.InverseBindingListener etUsernameInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to fogetBean.cellPhone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // fogetBean != null
            boolean fogetBeanJavaLangObjectNull = false;
            // fogetBean
            com.pelnemex.huibaowp.viewBean.ForgetPasswordBean fogetBean = mFogetBean;

            fogetBeanJavaLangObjectNull = (fogetBean) != (null);
            if (fogetBeanJavaLangObjectNull) {
                fogetBean.setCellPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final android.widget.EditText etVerifyNumber;
    /**
     * Same pattern again, storing etVerifyNumber's text through setVerifyCode.
     */
    private android.databinding.InverseBindingListener etVerifyNumberInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to fogetBean.verifyCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyNumber);
            // localize variables for thread safety
            // fogetBean != null
            boolean fogetBeanJavaLangObjectNull = false;
            // fogetBean
            com.pelnemex.huibaowp.viewBean.ForgetPasswordBean fogetBean = mFogetBean;

            fogetBeanJavaLangObjectNull = (fogetBean) != (null);
            if (fogetBeanJavaLangObjectNull) {
                fogetBean.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public final android.widget.ImageView ivClearPassword;
    public final android.widget.ImageView ivClearUsername;
    public final android.widget.ImageView ivClearVerifyNumber;
    public final android.widget.LinearLayout llCiaVerifyLayout;
    public final android.widget.LinearLayout llPasswordLayout;
    public final android.widget.LinearLayout llUsernameLayout;
    public final android.widget.LinearLayout llVerifyNumberLayout;
    /**
     * May be null; executeBindings then sets the three field texts to null, and the inverse
     * listeners discard edits.
     */
    private com.pelnemex.huibaowp.viewBean.ForgetPasswordBean mFogetBean;
    /**
     * Click target; when it is null, all six clickable views get a null listener.
     */
    private com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule mHander;
    /**
     * A single instance is reused across rebinds and shared by the six clickable views. It is
     * created on the first rebind that has a non-null handler.
     */
    private com.pelnemex.huibaowp.databinding.AcvitiyForgetPasswordBinding.OnClickListenerImpl mAndroidViewOnClickListener;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCiaVerifyCode;
    public final android.widget.TextView tvCiaVerifyShow;
    public final android.widget.TextView tvDescribe;
    public final android.widget.TextView tvPassword;
    public final android.widget.TextView tvUsername;
    public final android.widget.TextView tvVerifyNumber;
    public final android.widget.Button verifyButton;

    public AcvitiyForgetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 22 slots, one for each index used below (0 to 21).
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bnOk = ((android.widget.Button) bindings[9]);
        // Views at indexes 0 to 9 have their tags cleared once captured; the views found by id
        // keep their tags.
        this.bnOk.setTag(null);
        this.commonTitle = ((com.pelnemex.huibaowp.view.CommonTitle) bindings[10]);
        this.divider = ((android.view.View) bindings[11]);
        this.etCiaVerifyCode = ((android.widget.EditText) bindings[20]);
        this.etPassword = ((android.widget.EditText) bindings[3]);
        this.etPassword.setTag(null);
        this.etUsername = ((android.widget.EditText) bindings[1]);
        this.etUsername.setTag(null);
        this.etVerifyNumber = ((android.widget.EditText) bindings[5]);
        this.etVerifyNumber.setTag(null);
        this.ivClearPassword = ((android.widget.ImageView) bindings[4]);
        this.ivClearPassword.setTag(null);
        this.ivClearUsername = ((android.widget.ImageView) bindings[2]);
        this.ivClearUsername.setTag(null);
        this.ivClearVerifyNumber = ((android.widget.ImageView) bindings[6]);
        this.ivClearVerifyNumber.setTag(null);
        this.llCiaVerifyLayout = ((android.widget.LinearLayout) bindings[18]);
        this.llPasswordLayout = ((android.widget.LinearLayout) bindings[14]);
        this.llUsernameLayout = ((android.widget.LinearLayout) bindings[12]);
        this.llVerifyNumberLayout = ((android.widget.LinearLayout) bindings[16]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvCiaVerifyCode = ((android.widget.TextView) bindings[19]);
        this.tvCiaVerifyShow = ((android.widget.TextView) bindings[8]);
        this.tvCiaVerifyShow.setTag(null);
        this.tvDescribe = ((android.widget.TextView) bindings[21]);
        this.tvPassword = ((android.widget.TextView) bindings[15]);
        this.tvUsername = ((android.widget.TextView) bindings[13]);
        this.tvVerifyNumber = ((android.widget.TextView) bindings[17]);
        this.verifyButton = ((android.widget.Button) bindings[7]);
        this.verifyButton.setTag(null);
        // setRootTag associates the root with this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR, so pending bits are replaced by 0x4. Every mask in
        // executeBindings (0x4, 0x5, 0x6 and 0x7) includes 0x4, so everything is rebound.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 are the only variables this layout accepts. A value of the wrong type fails
        // with ClassCastException at the cast, and any other id returns false without changing
        // anything.
        switch(variableId) {
            case 2 :
                setFogetBean((com.pelnemex.huibaowp.viewBean.ForgetPasswordBean) variable);
                return true;
            case 3 :
                setHander((com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule) variable);
                return true;
        }
        return false;
    }

    public void setFogetBean(com.pelnemex.huibaowp.viewBean.ForgetPasswordBean FogetBean) {
        this.mFogetBean = FogetBean;
        synchronized(this) {
            // Only bit 0x1 is set, so the next rebind refreshes the three texts and leaves the
            // click listeners and text watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewBean.ForgetPasswordBean getFogetBean() {
        return mFogetBean;
    }
    public void setHander(com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule Hander) {
        this.mHander = Hander;
        synchronized(this) {
            // Bit 0x2 on its own rebinds only the click listeners on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule getHander() {
        return mHander;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during the bind marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String fogetBeanCellPhone = null;
        java.lang.String fogetBeanNewPassword = null;
        // Both variables are copied to locals so the whole pass uses one pair, even if a setter
        // replaces a field partway through.
        com.pelnemex.huibaowp.viewBean.ForgetPasswordBean fogetBean = mFogetBean;
        java.lang.String fogetBeanVerifyCode = null;
        com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule hander = mHander;
        android.view.View.OnClickListener HanderInstance = null;
        // Example: after setHander alone, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the bean is not
        // read, while 0x2 & 0x6 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null bean, the three strings stay null and the fields are cleared
                    // below.
                    if (fogetBean != null) {
                        // read fogetBean.cellPhone
                        fogetBeanCellPhone = fogetBean.getCellPhone();
                        // read fogetBean.newPassword
                        fogetBeanNewPassword = fogetBean.getNewPassword();
                        // read fogetBean.verifyCode
                        fogetBeanVerifyCode = fogetBean.getVerifyCode();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (hander != null) {
                        // read hander::onClickHandler
                        HanderInstance = (((mAndroidViewOnClickListener == null) ? (mAndroidViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewOnClickListener).setValue(hander));
                    }
            }
        }
        // Clears all six listeners when HanderInstance is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bnOk.setOnClickListener(HanderInstance);
            this.ivClearPassword.setOnClickListener(HanderInstance);
            this.ivClearUsername.setOnClickListener(HanderInstance);
            this.ivClearVerifyNumber.setOnClickListener(HanderInstance);
            this.tvCiaVerifyShow.setOnClickListener(HanderInstance);
            this.verifyButton.setOnClickListener(HanderInstance);
        }
        // Runs for bit 0x1 or 0x4. On the first pass the texts are set before the watchers are
        // attached below, so that pass does not echo the values back into the bean.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, fogetBeanNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, fogetBeanCellPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyNumber, fogetBeanVerifyCode);
        }
        // Only a full refresh reattaches the watchers; the three listener fields never change, so
        // attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyNumberInverseBindingListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives the clicks; it is replaced on each rebind that sees bit 0x2 or 0x4.
         */
        private com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule value;
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All six views share this instance, so the view passed in is the only thing
            // onClickHandler receives to tell them apart.
            this.value.onClickHandler(arg0); 
        }
    }
    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    public static AcvitiyForgetPasswordBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AcvitiyForgetPasswordBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through to the inflation, which decides whether
        // the new view is added to root.
        return android.databinding.DataBindingUtil.<AcvitiyForgetPasswordBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.acvitiy_forget_password, root, attachToRoot, bindingComponent);
    }
    public static AcvitiyForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AcvitiyForgetPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.acvitiy_forget_password, null, false), bindingComponent);
    }
    public static AcvitiyForgetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AcvitiyForgetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag equals this layout's marker string, so a
        // view from another layout is rejected.
        if (!"layout/acvitiy_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcvitiyForgetPasswordBinding(bindingComponent, view);
    }
}
