/*
 * Binds the withdrawal form layout to a WithdrawBean and a WithdrawalsViewModule, using the
 * Android data binding library. Setting either variable marks a bit in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits and updates only the matching views.
 * Data flows both ways: bean values are pushed into six EditTexts, and six InverseBindingListeners
 * copy the user's edits back into the bean. One shared click listener forwards clicks from the
 * clear icons and the bank, commit and SMS-code views to the module's onClickHandler.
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
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewBean.WithdrawBean;
import com.pelnemex.huibaowp.viewModule.WithdrawalsViewModule;

public class ActivityWithdrawalsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to binding slots 14 to 26 for views that have an id but no binding tag; the
     * static block fills it and mapBindings uses it to place those views in the array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    public final CommonTitle commonTitle;
    @NonNull
    public final ImageView ivClearAccountShow;
    @NonNull
    public final ImageView ivClearPasswordShow;
    @NonNull
    public final ImageView ivClearUsernameShow;
    @NonNull
    public final ImageView ivClearWsNumShow;
    @NonNull
    public final ImageView ivClearWsVerCodeShow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvWithdrawTips;
    @NonNull
    public final TextView wsAccount;
    @NonNull
    public final EditText wsAccountShow;
    @NonNull
    public final TextView wsBank;
    @NonNull
    public final EditText wsBankShow;
    @NonNull
    public final Button wsCommit;
    @NonNull
    public final TextView wsNoticeFive;
    @NonNull
    public final TextView wsNoticeFour;
    @NonNull
    public final TextView wsNoticeOne;
    @NonNull
    public final TextView wsNoticeThree;
    @NonNull
    public final TextView wsNoticeTwo;
    @NonNull
    public final TextView wsNum;
    @NonNull
    public final EditText wsNumShow;
    @NonNull
    public final TextView wsPassword;
    @NonNull
    public final EditText wsPasswordShow;
    @NonNull
    public final Button wsSmsCode;
    @NonNull
    public final TextView wsUsername;
    @NonNull
    public final EditText wsUsernameShow;
    @NonNull
    public final TextView wsVerCode;
    @NonNull
    public final EditText wsVerCodeShow;
    /**
     * Created once on first need and then reused; executeBindings only swaps the module it points
     * at, so the views keep the same listener object across rebinds.
     */
    @Nullable
    private OnClickListenerImpl clickListener;
    @Nullable
    private WithdrawalsViewModule mHandler;
    /**
     * Bit set of pending work, always read and written inside synchronized(this) because setters
     * may run on another thread than executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Each watcher is attached to one EditText and copies that field's text into the matching
     * WithdrawBean property when the user edits it.
     */
    private InverseBindingListener wsAccountShowWatcher;
    private InverseBindingListener wsBankShowWatcher;
    private InverseBindingListener wsNumShowWatcher;
    private InverseBindingListener wsPasswordShowWatcher;
    private InverseBindingListener wsUsernameShowWatcher;
    private InverseBindingListener wsVerCodeShowWatcher;
    @Nullable
    private WithdrawBean mWithdrawBean;

    /**
     * Builds the watchers first, then resolves every view from the inflated tree, then schedules
     * the first full bind.
     */
    public ActivityWithdrawalsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set, so hasPendingBindings reports true even before invalidateAll
        // narrows the value.
        this.mDirtyFlags = -1L;
        // Reads the current text as a String and writes it to the bean only if a bean is set; with
        // no bean the edit stays in the view and is not stored anywhere.
        this.wsAccountShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsAccountShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setBankAccountNumber(textValue);
                }
            }
        };
        this.wsBankShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsBankShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setBankName(textValue);
                }
            }
        };
        this.wsNumShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsNumShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setWithdrawMoney(textValue);
                }
            }
        };
        this.wsPasswordShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsPasswordShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setWithdrawPassword(textValue);
                }
            }
        };
        this.wsUsernameShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsUsernameShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setBankAccountUserName(textValue);
                }
            }
        };
        this.wsVerCodeShowWatcher = new InverseBindingListener() {
            public void onChange() {
                final String textValue = TextViewBindingAdapter.getTextString(ActivityWithdrawalsBinding.this.wsVerCodeShow);
                final WithdrawBean withdrawBean = ActivityWithdrawalsBinding.this.mWithdrawBean;
                final boolean withdrawBeanJavaLangObjectNull = withdrawBean != null;
                if (withdrawBeanJavaLangObjectNull) {
                    withdrawBean.setVerifyCode(textValue);
                }
            }
        };
        // Fills a 27-slot array, indexes 0 to 26: slots 0 to 13 come from views carrying binding
        // tags, and slots 14 to 26 from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, ActivityWithdrawalsBinding.includes, ActivityWithdrawalsBinding.viewsWithIds);
        this.commonTitle = (CommonTitle)bindings[14];
        this.ivClearAccountShow = (ImageView)bindings[7];
        // Views found through binding tags have the tag cleared once resolved; views taken from
        // viewsWithIds, such as commonTitle or wsNum, are left as they are.
        this.ivClearAccountShow.setTag((Object)null);
        this.ivClearPasswordShow = (ImageView)bindings[9];
        this.ivClearPasswordShow.setTag((Object)null);
        this.ivClearUsernameShow = (ImageView)bindings[5];
        this.ivClearUsernameShow.setTag((Object)null);
        this.ivClearWsNumShow = (ImageView)bindings[2];
        this.ivClearWsNumShow.setTag((Object)null);
        this.ivClearWsVerCodeShow = (ImageView)bindings[11];
        this.ivClearWsVerCodeShow.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvWithdrawTips = (TextView)bindings[15];
        this.wsAccount = (TextView)bindings[19];
        this.wsAccountShow = (EditText)bindings[6];
        this.wsAccountShow.setTag((Object)null);
        this.wsBank = (TextView)bindings[17];
        this.wsBankShow = (EditText)bindings[3];
        this.wsBankShow.setTag((Object)null);
        this.wsCommit = (Button)bindings[13];
        this.wsCommit.setTag((Object)null);
        this.wsNoticeFive = (TextView)bindings[26];
        this.wsNoticeFour = (TextView)bindings[25];
        this.wsNoticeOne = (TextView)bindings[22];
        this.wsNoticeThree = (TextView)bindings[24];
        this.wsNoticeTwo = (TextView)bindings[23];
        this.wsNum = (TextView)bindings[16];
        this.wsNumShow = (EditText)bindings[1];
        this.wsNumShow.setTag((Object)null);
        this.wsPassword = (TextView)bindings[20];
        this.wsPasswordShow = (EditText)bindings[8];
        this.wsPasswordShow.setTag((Object)null);
        this.wsSmsCode = (Button)bindings[12];
        this.wsSmsCode.setTag((Object)null);
        this.wsUsername = (TextView)bindings[18];
        this.wsUsernameShow = (EditText)bindings[4];
        this.wsUsernameShow.setTag((Object)null);
        this.wsVerCode = (TextView)bindings[21];
        this.wsVerCodeShow = (EditText)bindings[10];
        this.wsVerCodeShow.setTag((Object)null);
        // Links the root view to this binding object, so that DataBindingUtil can find it again
        // later from the root view.
        this.setRootTag(root);
        // Forces the first pass to run every block in executeBindings, including attaching the
        // text watchers, which happens only on a full rebind.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit instead of OR-ing it in; because 0x8 is
     * covered by both 0x9 and 0xC, all three blocks of executeBindings run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14: {
                this.setWithdrawBean((WithdrawBean)variable);
                break;
            }
            // Id 13 is accepted and reported as set, but nothing is stored.
            case 13:
                break;
            case 4: {
                this.setHandler((WithdrawalsViewModule)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setWeipanUserBean(@Nullable final WeipanUserBean weipanUserBean) {
    }

    @Nullable
    public WeipanUserBean getWeipanUserBean() {
        return null;
    }

    /**
     * Sets bit 0x1, so the next pass only reattaches click listeners and leaves the field texts
     * alone: 0x9 & 0x1 is nonzero, while 0xC & 0x1 is zero.
     */
    public void setHandler(@Nullable final WithdrawalsViewModule handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public WithdrawalsViewModule getHandler() {
        return this.mHandler;
    }

    /**
     * Sets bit 0x4, so the next pass only rewrites the six field texts: 0xC & 0x4 is nonzero,
     * while 0x9 & 0x4 is zero.
     */
    public void setWithdrawBean(@Nullable final WithdrawBean withdrawBean) {
        this.mWithdrawBean = withdrawBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public WithdrawBean getWithdrawBean() {
        return this.mWithdrawBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock, so a setter that runs while the views
        // are being updated sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String withdrawMoney = null;
        String verifyCode = null;
        String bankName = null;
        String bankAccountNumber = null;
        String withdrawPassword = null;
        String bankAccountUserName = null;
        final WithdrawalsViewModule mHandler = this.mHandler;
        View.OnClickListener clickHandler = null;
        final WithdrawBean mWithdrawBean = this.mWithdrawBean;
        // bit 0x1: handler, bit 0x4: withdraw bean, bit 0x8: full rebind
        if ((0x9L & dirtyFlags) != 0x0L && mHandler != null) {
            // Created lazily, only once a non-null handler is present.
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }
            // Points the shared listener at the current module; if the handler is null this line
            // is skipped and clickHandler stays null.
            clickHandler = this.clickListener.setValue(mHandler);
        }
        // With no bean, all six strings stay null and the block below clears the fields instead of
        // leaving old text in them.
        if ((0xCL & dirtyFlags) != 0x0L && mWithdrawBean != null) {
            withdrawMoney = mWithdrawBean.getWithdrawMoney();
            bankAccountNumber = mWithdrawBean.getBankAccountNumber();
            withdrawPassword = mWithdrawBean.getWithdrawPassword();
            verifyCode = mWithdrawBean.getVerifyCode();
            bankName = mWithdrawBean.getBankName();
            bankAccountUserName = mWithdrawBean.getBankAccountUserName();
        }
        // Runs when bit 0x1 or 0x8 is set; a null clickHandler removes the listeners from all
        // eight views.
        if ((0x9L & dirtyFlags) != 0x0L) {
            this.ivClearAccountShow.setOnClickListener(clickHandler);
            this.ivClearPasswordShow.setOnClickListener(clickHandler);
            this.ivClearUsernameShow.setOnClickListener(clickHandler);
            this.ivClearWsNumShow.setOnClickListener(clickHandler);
            this.ivClearWsVerCodeShow.setOnClickListener(clickHandler);
            this.wsBankShow.setOnClickListener(clickHandler);
            this.wsCommit.setOnClickListener(clickHandler);
            this.wsSmsCode.setOnClickListener(clickHandler);
        }
        // Example: after only setWithdrawBean, the flags are 0x4 and 0xC & 0x4 = 0x4, so this runs
        // while the click block above is skipped.
        if ((0xCL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.wsAccountShow, bankAccountNumber);
            TextViewBindingAdapter.setText(this.wsBankShow, bankName);
            TextViewBindingAdapter.setText(this.wsNumShow, withdrawMoney);
            TextViewBindingAdapter.setText(this.wsPasswordShow, withdrawPassword);
            TextViewBindingAdapter.setText(this.wsUsernameShow, bankAccountUserName);
            TextViewBindingAdapter.setText(this.wsVerCodeShow, verifyCode);
        }
        // Watchers are attached only when bit 0x8 is set (the constructor and invalidateAll),
        // because they are fixed objects that read mWithdrawBean at the moment of each change; a
        // new bean needs no new watcher.
        if ((0x8L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.wsAccountShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsAccountShowWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wsBankShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsBankShowWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wsNumShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsNumShowWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wsPasswordShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsPasswordShowWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wsUsernameShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsUsernameShowWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wsVerCodeShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.wsVerCodeShowWatcher);
        }
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityWithdrawalsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdrawals, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdrawals, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityWithdrawalsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawalsBinding(bindingComponent, view);
    }
    
    static {
        // Fills the static id-to-slot table once per class load, before any instance calls
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.common_title, 14);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.tv_withdraw_tips, 15);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_num, 16);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_bank, 17);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_username, 18);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_account, 19);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_password, 20);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_ver_code, 21);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_notice_one, 22);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_notice_two, 23);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_notice_three, 24);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_notice_four, 25);
        ActivityWithdrawalsBinding.viewsWithIds.put(R.id.ws_notice_five, 26);
    }
    
    /**
     * Forwards every click to the one module it holds; which view was tapped is left to
     * onClickHandler, which receives the view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private WithdrawalsViewModule value;
        
        @Override
        public void onClick(final View view) {
            // Assumes setValue was given a non-null module; executeBindings attaches this listener
            // only in that case.
            this.value.onClickHandler(view);
        }
        
        public OnClickListenerImpl setValue(final WithdrawalsViewModule value) {
            this.value = value;
            // Returns null for a null module, so the caller's views end up with no listener
            // instead of one that would call through a null reference.
            return (this.value == null) ? null : this;
        }
    }
}
