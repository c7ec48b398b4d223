/*
 * Binds the fragment_login layout to a UserBean and a LoginViewModule. The bean's userName and
 * password fill two EditTexts, text typed into those fields is written back into the bean, and
 * four views send their taps to the module's onClickHandler. Each setter stores its object and
 * sets one dirty bit (0x1 for the bean, 0x2 for the module), and invalidateAll sets 0x4.
 * executeBindings uses those bits to decide which of its three groups of work to redo. The two
 * inverse listeners read mUserBean on every text change, so after the bean is swapped, later edits
 * go to the new bean without the watchers being reinstalled.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class FragmentLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout-only views to slots 7 to 11. Slots 0 to 6 hold the root and the six bound
     * views, which are found by their binding tags, giving 12 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_username_layout, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
        sViewsWithIds.put(R.id.ll_password_layout, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.tv_describe, 11);
    }
    // views
    public final android.widget.Button bnLoginOk;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etUsername;
    public final android.widget.ImageView ivClearPassword;
    public final android.widget.ImageView ivClearUsername;
    public final android.widget.LinearLayout llPasswordLayout;
    public final android.widget.LinearLayout llUsernameLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDescribe;
    public final android.widget.TextView tvForgetPassword;
    public final android.widget.TextView tvPassword;
    public final android.widget.TextView tvUsername;
    // variables
    private com.pelnemex.huibaowp.viewBean.UserBean mUserBean;
    private com.pelnemex.huibaowp.viewModule.LoginViewModule mHander;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordInverseBindingListener = new android.databinding.InverseBindingListener() {
        // Runs on every change to the password field. It reads the field's current text as a
        // String and stores it with setPassword on the bean bound at that moment, and it does
        // nothing while no bean is set.
        @Override
        public void onChange() {
            // Inverse of userBean.password
            //         is userBean.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // userBean
            com.pelnemex.huibaowp.viewBean.UserBean userBean = mUserBean;
            // userBean != null
            boolean userBeanJavaLangObjectNull = false;



            userBeanJavaLangObjectNull = (userBean) != (null);
            if (userBeanJavaLangObjectNull) {




                // Writing to the bean does not mark this binding dirty, since the bean is not
                // observed and onFieldChange always returns false. So no executeBindings pass is
                // triggered to push the value back into the field.
                userBean.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etUsernameInverseBindingListener = new android.databinding.InverseBindingListener() {
        // Does the same as the password listener, but for the user name field and setUserName.
        @Override
        public void onChange() {
            // Inverse of userBean.userName
            //         is userBean.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // userBean
            com.pelnemex.huibaowp.viewBean.UserBean userBean = mUserBean;
            // userBean != null
            boolean userBeanJavaLangObjectNull = false;



            userBeanJavaLangObjectNull = (userBean) != (null);
            if (userBeanJavaLangObjectNull) {




                // A null bean means the typed user name is dropped instead of stored.
                userBean.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 12 is the highest slot index (11) plus one. The casts below fail with a
        // ClassCastException if the layout declares a different view type for a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bnLoginOk = (android.widget.Button) bindings[6];
        // Clears the binding tag that mapBindings used to find this view. Only the root and the
        // six views that have bindings get this.
        this.bnLoginOk.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[3];
        this.etPassword.setTag(null);
        this.etUsername = (android.widget.EditText) bindings[1];
        this.etUsername.setTag(null);
        this.ivClearPassword = (android.widget.ImageView) bindings[4];
        this.ivClearPassword.setTag(null);
        this.ivClearUsername = (android.widget.ImageView) bindings[2];
        this.ivClearUsername.setTag(null);
        this.llPasswordLayout = (android.widget.LinearLayout) bindings[9];
        this.llUsernameLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe = (android.widget.TextView) bindings[11];
        this.tvForgetPassword = (android.widget.TextView) bindings[5];
        this.tvForgetPassword.setTag(null);
        this.tvPassword = (android.widget.TextView) bindings[10];
        this.tvUsername = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets bit 0x4, the only bit that installs the two text watchers, so the watchers are
        // added on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero, so one
                // pass redoes the field text, the click listeners and the watchers together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 12 goes to setUserBean and id 3 goes to setHander. Any other id returns
        // false and is left unset.
        switch(variableId) {
            case 12 :
                setUserBean((com.pelnemex.huibaowp.viewBean.UserBean) variable);
                return true;
            case 3 :
                setHander((com.pelnemex.huibaowp.viewModule.LoginViewModule) variable);
                return true;
        }
        return false;
    }

    /**
     * A null bean is allowed. The next pass then writes null text into both fields, and the
     * inverse listeners stop storing edits.
     */
    public void setUserBean(com.pelnemex.huibaowp.viewBean.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewBean.UserBean getUserBean() {
        return mUserBean;
    }
    /**
     * A null module makes the next pass remove the click listeners from all four views.
     */
    public void setHander(com.pelnemex.huibaowp.viewModule.LoginViewModule Hander) {
        this.mHander = Hander;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewModule.LoginViewModule getHander() {
        return mHander;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them in one locked step, so a setter racing with this pass
        // sets bits for a later pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnemex.huibaowp.viewBean.UserBean userBean = mUserBean;
        java.lang.String userBeanUserName = null;
        com.pelnemex.huibaowp.viewModule.LoginViewModule hander = mHander;
        java.lang.String userBeanPassword = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // The mask 0x5 matches the bean bit or the invalidate bit. After setHander alone, 0x2 &
        // 0x5 = 0, so the fields are not rewritten and text the user has typed stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userBean != null) {
                    // read userBean.userName
                    userBeanUserName = userBean.getUserName();
                    // read userBean.password
                    userBeanPassword = userBean.getPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created on first need and then reused, with the current
                // module swapped in. When hander is null the local stays null and the listeners
                // are cleared below.
                if (hander != null) {
                    // read hander::onClickHandler
                    androidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(hander));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These four views share one listener, so onClickHandler has to tell them apart from
            // the view it is passed.
            this.bnLoginOk.setOnClickListener(androidViewViewOnClickListener);
            this.ivClearPassword.setOnClickListener(androidViewViewOnClickListener);
            this.ivClearUsername.setOnClickListener(androidViewViewOnClickListener);
            this.tvForgetPassword.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null bean, or a null userName or password, passes null text to the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, userBeanPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, userBeanUserName);
        }
        // The watchers are added only while bit 0x4 is set, which happens after invalidateAll.
        // setUserBean and setHander never re-add them, and they don't need to, because the
        // listeners look up mUserBean each time the text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameInverseBindingListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelnemex.huibaowp.viewModule.LoginViewModule value;
        /**
         * Returns null for a null module so that no listener is set; otherwise it returns this
         * object after storing the module.
         */
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.LoginViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the module without changing it.
            this.value.onClickHandler(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): hander
        flag 2 (0x4L): null
    flag mapping end*/

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, then goes through bind so that
        // the root tag is checked.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check and construction.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding for it, then casts the
        // result. attachToRoot decides whether the view is added to root.
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_login_0. Any other view, or one with no tag,
        // fails here with a RuntimeException before any slot is cast.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }


}
