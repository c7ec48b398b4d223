/*
 * Binds the password-change screen's views to a handler object and a transaction-password DTO, and
 * keeps the three password EditTexts and the DTO in sync in both directions. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits under the lock and refreshes only the views they cover. Typing in an EditText runs
 * one of three InverseBindingListeners, which copy the text back through the matching DTO setter.
 * The two clear-icon listeners, the third clear icon and the confirm button all share one click
 * listener that forwards to the handler's onClickHandler.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that carry no binding tag to their slot in the bindings array; slots 8 to
     * 11 follow the tagged slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title, 8);
        sViewsWithIds.put(R.id.mtp_old_password, 9);
        sViewsWithIds.put(R.id.mtp_new_password, 10);
        sViewsWithIds.put(R.id.mtp_confirm, 11);
    }
    // views
    public final com.pelnemex.huibaowp.view.CommonTitle commonTitle;
    public final android.widget.ImageView ivClearConfirmPassword;
    public final android.widget.ImageView ivClearNewPassword;
    public final android.widget.ImageView ivClearOldPassword;
    public final android.widget.LinearLayout llMain;
    public final android.widget.TextView mtpConfirm;
    public final android.widget.EditText mtpConfirmShow;
    public final android.widget.TextView mtpNewPassword;
    public final android.widget.EditText mtpNewPasswordShow;
    public final android.widget.TextView mtpOldPassword;
    public final android.widget.EditText mtpOldPasswordShow;
    public final android.widget.Button mtpSureButton;
    // variables
    private com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule mHandler;
    private com.pelnemex.huibaowp.dto.TransactionPasswordDTO mTransactionPassword;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mtpConfirmShowWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionPassword.confirmNewTransactionPassword
            //         is transactionPassword.setConfirmNewTransactionPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mtpConfirmShow);
            // localize variables for thread safety
            // transactionPassword
            com.pelnemex.huibaowp.dto.TransactionPasswordDTO transactionPassword = mTransactionPassword;
            // transactionPassword != null
            boolean transactionPasswordJavaLangObjectNull = false;



            transactionPasswordJavaLangObjectNull = (transactionPassword) != (null);
            if (transactionPasswordJavaLangObjectNull) {




                transactionPassword.setConfirmNewTransactionPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the new-password EditText, writing through setNewTransactionPassword.
     */
    private android.databinding.InverseBindingListener mtpNewPasswordShowWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionPassword.newTransactionPassword
            //         is transactionPassword.setNewTransactionPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mtpNewPasswordShow);
            // localize variables for thread safety
            // transactionPassword
            com.pelnemex.huibaowp.dto.TransactionPasswordDTO transactionPassword = mTransactionPassword;
            // transactionPassword != null
            boolean transactionPasswordJavaLangObjectNull = false;



            transactionPasswordJavaLangObjectNull = (transactionPassword) != (null);
            if (transactionPasswordJavaLangObjectNull) {




                transactionPassword.setNewTransactionPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the old-password EditText, whose text goes to setTransactionPassword.
     */
    private android.databinding.InverseBindingListener mtpOldPasswordShowWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of transactionPassword.transactionPassword
            //         is transactionPassword.setTransactionPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mtpOldPasswordShow);
            // localize variables for thread safety
            // transactionPassword
            com.pelnemex.huibaowp.dto.TransactionPasswordDTO transactionPassword = mTransactionPassword;
            // transactionPassword != null
            boolean transactionPasswordJavaLangObjectNull = false;



            transactionPasswordJavaLangObjectNull = (transactionPassword) != (null);
            if (transactionPasswordJavaLangObjectNull) {




                transactionPassword.setTransactionPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 12 view slots from the inflated tree into final fields and schedules a first
     * full bind; the super argument of 0 means no observable fields are tracked.
     */
    public ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commonTitle = (com.pelnemex.huibaowp.view.CommonTitle) bindings[8];
        this.ivClearConfirmPassword = (android.widget.ImageView) bindings[6];
        // Tagged views have their binding tag cleared once resolved, so only the root keeps a tag
        // (set by setRootTag below); views found through sViewsWithIds carry no binding tag and
        // are left alone.
        this.ivClearConfirmPassword.setTag(null);
        this.ivClearNewPassword = (android.widget.ImageView) bindings[4];
        this.ivClearNewPassword.setTag(null);
        this.ivClearOldPassword = (android.widget.ImageView) bindings[2];
        this.ivClearOldPassword.setTag(null);
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.mtpConfirm = (android.widget.TextView) bindings[11];
        this.mtpConfirmShow = (android.widget.EditText) bindings[5];
        this.mtpConfirmShow.setTag(null);
        this.mtpNewPassword = (android.widget.TextView) bindings[10];
        this.mtpNewPasswordShow = (android.widget.EditText) bindings[3];
        this.mtpNewPasswordShow.setTag(null);
        this.mtpOldPassword = (android.widget.TextView) bindings[9];
        this.mtpOldPasswordShow = (android.widget.EditText) bindings[1];
        this.mtpOldPasswordShow.setTag(null);
        this.mtpSureButton = (android.widget.Button) bindings[7];
        this.mtpSureButton.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings pass also attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: it matches both masks used in executeBindings (0x9 and
                // 0xc) and the watcher check, so every binding is reapplied. It replaces the
                // constructor's -1 rather than being OR-ed into it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings still has work; the check uses the same lock as
        // the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for an id this layout declares, even when the value is ignored, and false
        // for any other id, so a caller can tell the variable does not belong here.
        boolean variableSet = true;
        // Id 13 is accepted but its value is dropped; the matching getter always returns null.
        if (13 == variableId) {
            // weipanUserBean is accepted but not bound in this layout
        }
        else if (4 == variableId) {
            setHandler((com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule) variable);
        }
        else if (10 == variableId) {
            setTransactionPassword((com.pelnemex.huibaowp.dto.TransactionPasswordDTO) variable);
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
    public void setHandler(com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty; executeBindings uses it only to rebuild the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4, the same id setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule getHandler() {
        return mHandler;
    }
    public void setTransactionPassword(com.pelnemex.huibaowp.dto.TransactionPasswordDTO transactionPassword) {
        this.mTransactionPassword = transactionPassword;
        synchronized(this) {
            // Bit 0x4 marks the DTO dirty; it refreshes the three EditTexts but leaves the click
            // listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.dto.TransactionPasswordDTO getTransactionPassword() {
        return mTransactionPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes made inside the DTO are not picked up. The
        // EditTexts update only when setTransactionPassword or invalidateAll runs again.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock; a setter that runs after this point sets
        // its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // click listener delegating to the handler
        android.view.View.OnClickListener androidDatabindingAdaptersM2MGetListener = null;
        // handler
        com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule handler = mHandler;
        // transactionPassword == null
        boolean transactionPasswordJavaLangObjectNull = false;
        // transactionPassword
        com.pelnemex.huibaowp.dto.TransactionPasswordDTO transactionPassword = mTransactionPassword;
        // transactionPassword.transactionPassword
        java.lang.String transactionPasswordTransactionPassword = null;
        // transactionPassword.newTransactionPassword
        java.lang.String transactionPasswordNewTransactionPassword = null;
        // transactionPassword.confirmNewTransactionPassword
        java.lang.String transactionPasswordConfirmNewTransactionPassword = null;


        // The null checks are computed once and reused in the branches below.
        handlerJavaLangObjectNull = (handler) != (null);
        transactionPasswordJavaLangObjectNull = (transactionPassword) == (null);
        // Mask 0x9 covers the handler bit (0x1) or a full rebind (0x8). Example: after setHandler
        // alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so the listeners are rebuilt. After
        // setTransactionPassword alone, 0x4 & 0x9 = 0, so they are not.
        if ((dirtyFlags & 0x9L) != 0) {

                if (handlerJavaLangObjectNull) {
                    // One OnClickListenerImpl is created lazily and reused across rebinds;
                    // setValue swaps in the current handler and returns that same instance.
                    androidDatabindingAdaptersM2MGetListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handler));
                }
        }
        // Mask 0xc covers the DTO bit (0x4) or a full rebind (0x8). With a null DTO the three
        // strings stay null and are still pushed to the EditTexts below.
        if (((dirtyFlags & 0xcL) != 0)) {

                if (!transactionPasswordJavaLangObjectNull) {
                    // read transactionPassword.transactionPassword
                    transactionPasswordTransactionPassword = transactionPassword.getTransactionPassword();
                    // read transactionPassword.newTransactionPassword
                    transactionPasswordNewTransactionPassword = transactionPassword.getNewTransactionPassword();
                    // read transactionPassword.confirmNewTransactionPassword
                    transactionPasswordConfirmNewTransactionPassword = transactionPassword.getConfirmNewTransactionPassword();
                }
        }
        // When the handler is null the listener variable is still null here, so these calls remove
        // any click listener set earlier.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivClearConfirmPassword.setOnClickListener(androidDatabindingAdaptersM2MGetListener);
            this.ivClearNewPassword.setOnClickListener(androidDatabindingAdaptersM2MGetListener);
            this.ivClearOldPassword.setOnClickListener(androidDatabindingAdaptersM2MGetListener);
            this.mtpSureButton.setOnClickListener(androidDatabindingAdaptersM2MGetListener);
        }
        // On the first pass these run before the watchers are attached below, so filling the
        // fields from the DTO does not echo back into it.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mtpConfirmShow, transactionPasswordConfirmNewTransactionPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mtpNewPasswordShow, transactionPasswordNewTransactionPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mtpOldPasswordShow, transactionPasswordTransactionPassword);
        }
        // Only the full-rebind bit attaches watchers, so they are added after construction and
        // again on each invalidateAll, never on ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change callback is supplied; the before-change and on-change hooks
            // are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtpConfirmShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtpConfirmShowWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtpNewPasswordShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtpNewPasswordShowWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mtpOldPasswordShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mtpOldPasswordShowWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler captured at the last bind that had a non-null handler.
         */
        private com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule value;
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule value) {
            this.value = value;
            // Returns null for a null handler, so no listener would be bound; executeBindings only
            // calls this with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click from any of the four views; the tapped view is passed through
            // unchanged.
            this.value.onClickHandler(arg0); 
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when asked.
        return (ActivityModifyPasswordBinding)DataBindingUtil.<ActivityModifyPasswordBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_modify_password, null, false), bindingComponent);
    }
    public static ActivityModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; binding any other view throws
        // instead of casting the wrong slots.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
}
