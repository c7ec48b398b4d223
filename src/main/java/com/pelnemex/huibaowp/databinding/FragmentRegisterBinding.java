/*
 * Binds the registration form layout to a RegisterBean that holds the field values and a
 * RegisterViewModule that handles clicks. Setting either object marks a bit in mDirtyFlags and
 * asks for a rebind; executeBindings then reads and clears the bits and updates only the views
 * those bits cover. Text goes both ways: bean values are pushed into the six EditTexts, and
 * per-field InverseBindingListeners copy typed text back into the current bean. One shared
 * OnClickListenerImpl forwards every clickable view to the handler. The static inflate and bind
 * methods are the entry points that create an instance for the fragment_register layout.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.RegisterBean;
import com.pelnemex.huibaowp.viewModule.RegisterViewModule;

public class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * Always null because the layout has no included sub-layouts; passed to mapBindings as-is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 17 to 29 of the bindings array; these views have ids but no
     * bound expressions, so the constructor only stores them and never clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button bnRegisterOk;
    public final EditText etPassword;
    public final EditText etRealName;
    public final EditText etRecomNumber;
    public final EditText etTransPassword;
    public final EditText etUsername;
    public final EditText etVerifyNumber;
    public final ImageView ivClearPassword;
    public final ImageView ivClearRealName;
    public final ImageView ivClearRecomNumber;
    public final ImageView ivClearTansPassword;
    public final ImageView ivClearUsername;
    public final ImageView ivClearVerifyNumber;
    /**
     * Created once on the first rebind that has a non-null handler, then reused, with only its
     * target handler replaced on later rebinds.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 1 means the bean changed, bit 2 means the handler changed, and bit 4 means a full
     * refresh; the -1 start value is overwritten with 4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private RegisterViewModule mHander;
    private RegisterBean mRegisterBean;
    public final LinearLayout llPasswordLayout;
    public final LinearLayout llRealNameLayout;
    public final LinearLayout llRecomNumberLayout;
    public final LinearLayout llTransPasswordLayout;
    public final LinearLayout llUsernameLayout;
    public final LinearLayout llVerifyNumberLayout;
    private final ScrollView mboundView0;
    public final TextView tvPassword;
    public final TextView tvProtocal;
    public final TextView tvRealName;
    public final TextView tvRecomNumber;
    public final TextView tvTansPassword;
    public final TextView tvUseExperienceVoucher;
    public final TextView tvUsername;
    public final TextView tvVerifyNumber;
    public final CheckBox useExperienceVoucherCb;
    public final Button verifyButton;

    /**
     * Forwards each click to one RegisterViewModule, so a single instance can serve all ten
     * clickable views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewModule value;

        /**
         * Returns null rather than this when the handler is null, so the caller installs no
         * listener instead of one that has nothing to call.
         */
        public OnClickListenerImpl setValue(RegisterViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickHandler(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_username_layout, 17);
        sViewsWithIds.put(R.id.tv_username, 18);
        sViewsWithIds.put(R.id.ll_password_layout, 19);
        sViewsWithIds.put(R.id.tv_password, 20);
        sViewsWithIds.put(R.id.ll_trans_password_layout, 21);
        sViewsWithIds.put(R.id.tv_tans_password, 22);
        sViewsWithIds.put(R.id.ll_real_name_layout, 23);
        sViewsWithIds.put(R.id.tv_real_name, 24);
        sViewsWithIds.put(R.id.ll_recom_number_layout, 25);
        sViewsWithIds.put(R.id.tv_recom_number, 26);
        sViewsWithIds.put(R.id.ll_verify_number_layout, 27);
        sViewsWithIds.put(R.id.tv_verify_number, 28);
        sViewsWithIds.put(R.id.tv_use_experience_voucher, 29);
    }

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 30-slot array: slots 0 to 16 hold the expression-bearing views and slots 17 to
        // 29 come from the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.bnRegisterOk = (Button) bindings[16];
        // Each bound view's tag is cleared once it has been mapped, leaving the tag free for other
        // uses; the unbound views from slots 17 to 29 keep theirs.
        this.bnRegisterOk.setTag(null);
        this.etPassword = (EditText) bindings[3];
        this.etPassword.setTag(null);
        this.etRealName = (EditText) bindings[7];
        this.etRealName.setTag(null);
        this.etRecomNumber = (EditText) bindings[9];
        this.etRecomNumber.setTag(null);
        this.etTransPassword = (EditText) bindings[5];
        this.etTransPassword.setTag(null);
        this.etUsername = (EditText) bindings[1];
        this.etUsername.setTag(null);
        this.etVerifyNumber = (EditText) bindings[11];
        this.etVerifyNumber.setTag(null);
        this.ivClearPassword = (ImageView) bindings[4];
        this.ivClearPassword.setTag(null);
        this.ivClearRealName = (ImageView) bindings[8];
        this.ivClearRealName.setTag(null);
        this.ivClearRecomNumber = (ImageView) bindings[10];
        this.ivClearRecomNumber.setTag(null);
        this.ivClearTansPassword = (ImageView) bindings[6];
        this.ivClearTansPassword.setTag(null);
        this.ivClearUsername = (ImageView) bindings[2];
        this.ivClearUsername.setTag(null);
        this.ivClearVerifyNumber = (ImageView) bindings[12];
        this.ivClearVerifyNumber.setTag(null);
        this.llPasswordLayout = (LinearLayout) bindings[19];
        this.llRealNameLayout = (LinearLayout) bindings[23];
        this.llRecomNumberLayout = (LinearLayout) bindings[25];
        this.llTransPasswordLayout = (LinearLayout) bindings[21];
        this.llUsernameLayout = (LinearLayout) bindings[17];
        this.llVerifyNumberLayout = (LinearLayout) bindings[27];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassword = (TextView) bindings[20];
        this.tvProtocal = (TextView) bindings[15];
        this.tvProtocal.setTag(null);
        this.tvRealName = (TextView) bindings[24];
        this.tvRecomNumber = (TextView) bindings[26];
        this.tvTansPassword = (TextView) bindings[22];
        this.tvUseExperienceVoucher = (TextView) bindings[29];
        this.tvUsername = (TextView) bindings[18];
        this.tvVerifyNumber = (TextView) bindings[28];
        this.useExperienceVoucherCb = (CheckBox) bindings[14];
        this.useExperienceVoucherCb.setTag(null);
        this.verifyButton = (Button) bindings[13];
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Setting bit 4 here makes the first executeBindings push bean text, attach click
        // listeners and install the text watchers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs in, any pending bits with 4; since masks 5 and 6 both include bit
     * 4, a full refresh still covers bean and handler work.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, meaning a rebind has been requested but executeBindings
     * has not yet cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Maps variable id 3 to the handler and id 8 to the bean; any other id leaves state unchanged
     * and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setHander((RegisterViewModule) variable);
                break;
            case 8:
                setRegisterBean((RegisterBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the bean, marks bit 1 under the lock, notifies listeners of property 8 and schedules
     * a rebind; the EditTexts change only when executeBindings runs.
     */
    public void setRegisterBean(RegisterBean RegisterBean) {
        this.mRegisterBean = RegisterBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public RegisterBean getRegisterBean() {
        return this.mRegisterBean;
    }

    /**
     * Same pattern as setRegisterBean but marks bit 2, so the next rebind re-attaches click
     * listeners and leaves the text untouched.
     */
    public void setHander(RegisterViewModule Hander) {
        this.mHander = Hander;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public RegisterViewModule getHander() {
        return this.mHander;
    }

    /**
     * No observable fields are tracked, so changes made inside the bean do not trigger a rebind;
     * only replacing the bean through setRegisterBean does.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags inside one lock means a setter running during this rebind
        // sets its bit afterwards and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String registerBeanTransactionPassword = null;
        String registerBeanUserName = null;
        String registerBeanVerifyCode = null;
        RegisterBean registerBean = this.mRegisterBean;
        String registerBeanRealName = null;
        String registerBeanPassword = null;
        OnClickListenerImpl handerOnClickHandlerAndroidViewViewOnClickListener = null;
        RegisterViewModule hander = this.mHander;
        String registerBeanRefereeUserCode = null;
        // With bits 1 or 4 set but a null bean, the getters are skipped and the fields stay null,
        // so the next block passes null text to all six EditTexts.
        if ((dirtyFlags & 5) != 0 && registerBean != null) {
            registerBeanTransactionPassword = registerBean.getTransactionPassword();
            registerBeanUserName = registerBean.getUserName();
            registerBeanVerifyCode = registerBean.getVerifyCode();
            registerBeanRealName = registerBean.getRealName();
            registerBeanPassword = registerBean.getPassword();
            registerBeanRefereeUserCode = registerBean.getRefereeUserCode();
        }
        // Example: after only setHander, dirtyFlags is 2; 2 & 5 is 0 so text is skipped, 2 & 6 is
        // 2 so listeners are rebound, and 2 & 4 is 0 so watchers are left alone.
        if ((dirtyFlags & 6) != 0 && hander != null) {
            OnClickListenerImpl onClickListenerImpl;
            if (this.mAndroidViewViewOnCl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mAndroidViewViewOnCl;
            }
            // setValue gives null for a null handler, so the listener variable stays null in that
            // case too.
            handerOnClickHandlerAndroidViewViewOnClickListener = onClickListenerImpl.setValue(hander);
        }
        // Runs even when the handler is null, so all ten views then get a null listener and lose
        // any earlier one.
        if ((dirtyFlags & 6) != 0) {
            this.bnRegisterOk.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearPassword.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearRealName.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearRecomNumber.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearTansPassword.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearUsername.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.ivClearVerifyNumber.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.tvProtocal.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.useExperienceVoucherCb.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
            this.verifyButton.setOnClickListener(handerOnClickHandlerAndroidViewViewOnClickListener);
        }
        // Values are written through TextViewBindingAdapter.setText rather than directly, so text
        // equal to what is already shown is not set again and the cursor is not reset while the
        // user types.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, registerBeanPassword);
            TextViewBindingAdapter.setText(this.etRealName, registerBeanRealName);
            TextViewBindingAdapter.setText(this.etRecomNumber, registerBeanRefereeUserCode);
            TextViewBindingAdapter.setText(this.etTransPassword, registerBeanTransactionPassword);
            TextViewBindingAdapter.setText(this.etUsername, registerBeanUserName);
            TextViewBindingAdapter.setText(this.etVerifyNumber, registerBeanVerifyCode);
        }
        // Only bit 4 attaches the watchers, so they are installed on the first pass and after
        // invalidateAll but not when just the bean or handler changes; they read mRegisterBean on
        // every change, so a new bean needs no new watcher.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.etPasswordandroidTex);
            TextViewBindingAdapter.setTextWatcher(this.etRealName, null, null, null, this.etRealNameandroidTex);
            TextViewBindingAdapter.setTextWatcher(this.etRecomNumber, null, null, null, this.etRecomNumberandroid);
            TextViewBindingAdapter.setTextWatcher(this.etTransPassword, null, null, null, this.etTransPasswordandro);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, this.etUsernameandroidTex);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyNumber, null, null, null, this.etVerifyNumberandroi);
        }
    }

    /**
     * Runs after each text change in the password box and copies the text into whichever bean is
     * current; with no bean the edit is kept only in the view.
     */
    private InverseBindingListener etPasswordandroidTex = new InverseBindingListener() {
        public void onChange() {
            String etPasswordandroidTexandroidTex = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etPassword);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                // The write-back sets no dirty bit, so typing does not trigger a rebind that would
                // push the same text back into the box.
                registerBean.setPassword(etPasswordandroidTexandroidTex);
            }
        }
    };
    /**
     * Copies the real-name text into the current bean on each change, skipping the write when no
     * bean is set.
     */
    private InverseBindingListener etRealNameandroidTex = new InverseBindingListener() {
        public void onChange() {
            String etRealNameandroidTexandroidTex = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etRealName);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                registerBean.setRealName(etRealNameandroidTexandroidTex);
            }
        }
    };
    /**
     * Copies the recommendation-number box into the bean's referee user code, so the view name and
     * bean property differ here.
     */
    private InverseBindingListener etRecomNumberandroid = new InverseBindingListener() {
        public void onChange() {
            String etRecomNumberandroidandroid = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etRecomNumber);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                registerBean.setRefereeUserCode(etRecomNumberandroidandroid);
            }
        }
    };
    /**
     * Copies the transaction-password text into the current bean on each change, skipping the
     * write when no bean is set.
     */
    private InverseBindingListener etTransPasswordandro = new InverseBindingListener() {
        public void onChange() {
            String etTransPasswordandroandro = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etTransPassword);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                registerBean.setTransactionPassword(etTransPasswordandroandro);
            }
        }
    };
    /**
     * Copies the username text into the current bean on each change, skipping the write when no
     * bean is set.
     */
    private InverseBindingListener etUsernameandroidTex = new InverseBindingListener() {
        public void onChange() {
            String etUsernameandroidTexandroidTex = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etUsername);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                registerBean.setUserName(etUsernameandroidTexandroidTex);
            }
        }
    };
    /**
     * Copies the verification-number box into the bean's verify code on each change, skipping the
     * write when no bean is set.
     */
    private InverseBindingListener etVerifyNumberandroi = new InverseBindingListener() {
        public void onChange() {
            String etVerifyNumberandroiandroi = TextViewBindingAdapter.getTextString(FragmentRegisterBinding.this.etVerifyNumber);
            RegisterBean registerBean = FragmentRegisterBinding.this.mRegisterBean;
            boolean registerBeanJavaLangObjectNull = registerBean != null;
            if (registerBeanJavaLangObjectNull) {
                registerBean.setVerifyCode(etVerifyNumberandroiandroi);
            }
        }
    };

    /**
     * Uses the app-wide default binding component; see the four-argument overload.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under the given parent and returns it as this binding
     * type; attachToRoot decides whether the view is added to the parent.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view is detached and layout parameters from a container
     * are not applied.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view with the default binding component.
     */
    public static FragmentRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for this layout; a view from any other layout,
        // or with no tag, reaches the exception below.
        if ("layout/fragment_register_0".equals(view.getTag())) {
            return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
