/*
 * Connects the change-password layout to a PasswordDTO and a ChangePasswordViewModule handler. The
 * three password EditTexts are two-way: executeBindings writes the DTO's current, new and
 * confirmation values into them, and three inverse listeners copy edited text back into the DTO.
 * One click listener, pointing at the handler, is set on the OK button and on the three clear
 * icons, so the handler has to tell clicks apart by the view it is given. The setters set dirty
 * bits under the lock on this and request a rebind, and executeBindings consumes the bits and
 * updates only the views they cover.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.PasswordDTO;
import com.pelnemex.huibaowp.viewModule.ChangePasswordViewModule;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views slots 8 to 15, after the root and the seven bound views in 0 to 7. That
     * is why the constructor requests 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.ll_old_password_layout, 10);
        sViewsWithIds.put(R.id.tv_old_password, 11);
        sViewsWithIds.put(R.id.ll_new_password_layout, 12);
        sViewsWithIds.put(R.id.tv_new_password, 13);
        sViewsWithIds.put(R.id.ll_again_password_layout, 14);
        sViewsWithIds.put(R.id.tv_again_password, 15);
    }
    // views
    public final android.widget.Button bnOk;
    @Nullable
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    @Nullable
    public final android.view.View divider;
    public final android.widget.EditText etAgainPassword;
    public final android.widget.EditText etNewPassword;
    public final android.widget.EditText etOldPassword;
    public final android.widget.ImageView ivClearAgainPassword;
    public final android.widget.ImageView ivClearNewPassword;
    public final android.widget.ImageView ivClearOldPassword;
    @Nullable
    public final android.widget.LinearLayout llAgainPasswordLayout;
    @Nullable
    public final android.widget.LinearLayout llNewPasswordLayout;
    @Nullable
    public final android.widget.LinearLayout llOldPasswordLayout;
    /**
     * The root is kept only so that its tag can be cleared. Nothing else reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.widget.TextView tvAgainPassword;
    @Nullable
    public final android.widget.TextView tvNewPassword;
    @Nullable
    public final android.widget.TextView tvOldPassword;
    // variables
    @Nullable
    private PasswordDTO mPasswordDTO;
    /**
     * One handler receives the clicks from all four clickable views. A null handler removes the
     * listener from every one of them.
     */
    @Nullable
    private ChangePasswordViewModule mHander;
    // listeners
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAgainPasswordTextWatcher = new android.databinding.InverseBindingListener() {
        // Copies the confirmation field's text into confirmNewPassword on every change. The change
        // is dropped when no DTO is set.
        @Override
        public void onChange() {
            // Inverse of passwordDTO.confirmNewPassword
            //         is passwordDTO.setConfirmNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAgainPassword);
            // passwordDTO != null
            boolean passwordDTOJavaLangObjectNull = false;
            // passwordDTO
            com.pelnemex.huibaowp.dto.PasswordDTO passwordDTO = mPasswordDTO;



            // The DTO is read once into a local above, so the check and the setter call below use
            // the same reference even if mPasswordDTO is swapped meanwhile.
            passwordDTOJavaLangObjectNull = (passwordDTO) != (null);
            if (passwordDTOJavaLangObjectNull) {




                passwordDTO.setConfirmNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the new-password field's text into newPassword on every change. The change is dropped
     * when no DTO is set.
     */
    private android.databinding.InverseBindingListener etNewPasswordTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordDTO.newPassword
            //         is passwordDTO.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // passwordDTO != null
            boolean passwordDTOJavaLangObjectNull = false;
            // passwordDTO
            com.pelnemex.huibaowp.dto.PasswordDTO passwordDTO = mPasswordDTO;



            passwordDTOJavaLangObjectNull = (passwordDTO) != (null);
            if (passwordDTOJavaLangObjectNull) {




                passwordDTO.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The old-password field writes into password, the same property executeBindings reads back
     * through getPassword.
     */
    private android.databinding.InverseBindingListener etOldPasswordTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordDTO.password
            //         is passwordDTO.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // passwordDTO != null
            boolean passwordDTOJavaLangObjectNull = false;
            // passwordDTO
            com.pelnemex.huibaowp.dto.PasswordDTO passwordDTO = mPasswordDTO;



            passwordDTOJavaLangObjectNull = (passwordDTO) != (null);
            if (passwordDTOJavaLangObjectNull) {



                passwordDTO.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the DTO changed, 0x2 means the handler changed, and 0x4 means a full
     * rebind that also installs the watchers. The bit order is the reverse of the broker-apply
     * binding, where 0x1 is the handler. The all-ones start value is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every block below tests 0x5, 0x6 or 0x4, all of which
                // contain 0x4, so this alone runs every step and covers any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ActivityChangePasswordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single walk of the view tree fills 16 slots. Tagged views land at their tag index and
        // id-only views land at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bnOk = (android.widget.Button) bindings[7];
        // The marker tags on the bound views are cleared after mapBindings has used them to locate
        // the views. setRootTag then ties the root to this binding.
        this.bnOk.setTag(null);
        this.commonTitle = (com.pelnemex.huibaowp.view.CommonTitle) bindings[8];
        this.divider = (android.view.View) bindings[9];
        this.etAgainPassword = (android.widget.EditText) bindings[5];
        this.etAgainPassword.setTag(null);
        this.etNewPassword = (android.widget.EditText) bindings[3];
        this.etNewPassword.setTag(null);
        this.etOldPassword = (android.widget.EditText) bindings[1];
        this.etOldPassword.setTag(null);
        this.ivClearAgainPassword = (android.widget.ImageView) bindings[6];
        this.ivClearAgainPassword.setTag(null);
        this.ivClearNewPassword = (android.widget.ImageView) bindings[4];
        this.ivClearNewPassword.setTag(null);
        this.ivClearOldPassword = (android.widget.ImageView) bindings[2];
        this.ivClearOldPassword.setTag(null);
        this.llAgainPasswordLayout = (android.widget.LinearLayout) bindings[14];
        this.llNewPasswordLayout = (android.widget.LinearLayout) bindings[12];
        this.llOldPasswordLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgainPassword = (android.widget.TextView) bindings[15];
        this.tvNewPassword = (android.widget.TextView) bindings[13];
        this.tvOldPassword = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Requests the first full pass. Until the setters run, the fields are set to null text and
        // no click listener is attached.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, that is, until executeBindings has consumed the
     * bits.
     */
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
     * Routes by id: 6 goes to the DTO setter and 3 goes to the handler setter, matching the ids
     * those setters notify. Any other id returns false. An object of the wrong type for a matched
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPasswordDTO((PasswordDTO) variable);
        }
        else if (3 == variableId) {
            setHander((ChangePasswordViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. For example, with dirty = 0x1, 0x1 & 0x5 = 1 rewrites all three fields, while
     * 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0 leave the listeners and watchers alone.
     */
    public void setPasswordDTO(@Nullable PasswordDTO PasswordDTO) {
        this.mPasswordDTO = PasswordDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public PasswordDTO getPasswordDTO() {
        return mPasswordDTO;
    }
    /**
     * Sets bit 0x2, so only the four click listeners are rebuilt on the next pass.
     */
    public void setHander(@Nullable ChangePasswordViewModule Hander) {
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordViewModule getHander() {
        return mHander;
    }

    /**
     * The super constructor is given 0 observable fields, so no field change can arrive here and
     * false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them under the lock. A setter that runs during the view
        // updates then leaves its own bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordDTOConfirmNewPassword = null;
        java.lang.String passwordDTONewPassword = null;
        java.lang.String passwordDTOPassword = null;
        com.pelnemex.huibaowp.dto.PasswordDTO passwordDTO = mPasswordDTO;
        android.view.View.OnClickListener handerOnClickHandlerAndroidViewViewOnClickListener = null;
        com.pelnemex.huibaowp.viewModule.ChangePasswordViewModule hander = mHander;

        // The DTO is not observed, so mutating its properties alone does not refresh the fields.
        // Call setPasswordDTO again, even with the same object, or call invalidateAll, and all
        // three are reread together here.
        if ((dirtyFlags & 0x5L) != 0) {



                if (passwordDTO != null) {
                    // read passwordDTO.confirmNewPassword
                    passwordDTOConfirmNewPassword = passwordDTO.getConfirmNewPassword();
                    // read passwordDTO.newPassword
                    passwordDTONewPassword = passwordDTO.getNewPassword();
                    // read passwordDTO.password
                    passwordDTOPassword = passwordDTO.getPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the listener stays null. Otherwise the shared
                // OnClickListenerImpl is created once and re-pointed at the current handler.
                if (hander != null) {
                    // read hander::onClickHandler
                    handerOnClickHandlerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(hander));
                }
        }
        // The same listener instance goes to the button and the three clear icons.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bnOk.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearAgainPassword.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearNewPassword.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearOldPassword.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
        }
        // In the first pass these texts are written before the watchers below are installed, so
        // that write does not flow back into the DTO.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPassword, passwordDTOConfirmNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, passwordDTONewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, passwordDTOPassword);
        }
        // The watchers are installed only on a full rebind. They read mPasswordDTO at change time,
        // so a later DTO swap needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPasswordTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordViewModule value;
        /**
         * Returns null for a null handler, so the four views are cleared rather than given a
         * listener that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(ChangePasswordViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached, because it is only attached
            // after setValue was given a non-null handler.
            this.value.onClickHandler(arg0); 
        }
    }
    /**
     * Inflates with an optional parent and the default binding component.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding. The cast holds because this layout resource maps to
        // this class.
        return (ActivityChangePasswordBinding)android.databinding.DataBindingUtil.inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag is still checked.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker ending in _0, or is missing, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
