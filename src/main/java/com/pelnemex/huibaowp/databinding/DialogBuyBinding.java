/*
 * Connects the dialog_buy layout to two variables: a BuyTransViewBean whose strings and flag fill
 * the dialog's fields, and a DialogViewModule that receives every button click. Setting either
 * variable records a bit in mDirtyFlags and requests a rebind. executeBindings then copies bean
 * values into the views and attaches the shared click listener for whichever bits were set.
 * Inverse listeners, installed only on a full invalidation, push each edit or checkbox toggle back
 * into the current bean. Instances come from the static inflate or bind factories, which require
 * the root view to carry the layout's binding tag.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

/**
 * Holds one final reference per view. Only views indexed 0 to 17 in the bindings array receive
 * values or listeners; views indexed 18 to 30 are plain references with no bound data.
 */
public class DialogBuyBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry an id but no binding expression to their fixed slot
     * (18 to 30) in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 18 to 30 must match the indices the constructor reads. If an entry is moved here
        // without the matching cast below, the wrong view is cast and construction fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_title_layout, 18);
        sViewsWithIds.put(R.id.tv_buy_type, 19);
        sViewsWithIds.put(R.id.tv_buy_poundage, 20);
        sViewsWithIds.put(R.id.iv_dialog_title, 21);
        sViewsWithIds.put(R.id.ll_dialog_subject_layout, 22);
        sViewsWithIds.put(R.id.ll_dialog_subject_left_layout, 23);
        sViewsWithIds.put(R.id.stop_up, 24);
        sViewsWithIds.put(R.id.stop_down, 25);
        sViewsWithIds.put(R.id.buy_account, 26);
        sViewsWithIds.put(R.id.advance_charge, 27);
        sViewsWithIds.put(R.id.contract_total_value, 28);
        sViewsWithIds.put(R.id.ll_dialog_subject_right_layout, 29);
        sViewsWithIds.put(R.id.tv_use_experience_voucher, 30);
    }

    public final TextView advanceCharge;
    public final EditText advanceChargeShow;
    public final TextView buyAccount;
    public final ImageView buyAccountAdd;
    public final ImageView buyAccountMinus;
    public final EditText buyAccountNumShow;
    public final Button confirmContract;
    public final TextView contractTotalValue;
    public final EditText contractTotalValueShow;
    public final ImageView ivDialogTitle;
    public final LinearLayout llClose;
    public final LinearLayout llDialogSubjectLayout;
    public final LinearLayout llDialogSubjectLeftLayout;
    public final LinearLayout llDialogSubjectRightLayout;
    public final LinearLayout llDialogTitleLayout;
    public final TextView stopDown;
    public final ImageView stopDownAdd;
    public final ImageView stopDownMinus;
    public final EditText stopDownNumShow;
    public final TextView stopUp;
    public final ImageView stopUpAdd;
    public final ImageView stopUpMinus;
    public final EditText stopUpNumShow;
    public final TextView tvBuyPoundage;
    public final TextView tvBuyPoundageShow;
    public final TextView tvBuyType;
    public final TextView tvDialogTitle1;
    public final TextView tvDialogTitle2;
    public final TextView tvUseExperienceVoucher;
    /**
     * Filled from slot 16. Its checked state is bound two ways to useCashCoupon.
     */
    public final CheckBox useExperienceVoucherCb;
    // 属性
    private com.pelnemex.huibaowp.viewBean.BuyTransViewBean mBuyTransViewBean;
    /**
     * Target of every click on the eight clickable views. While it is null, executeBindings clears
     * their click listeners.
     */
    private com.pelnemex.huibaowp.viewModule.DialogViewModule mHandler;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener advanceChargeShowListener = new android.databinding.InverseBindingListener() {
        // Copies the edited text of advanceChargeShow into the bean's prePay. The bean field is
        // read once into a local, so the null check and the setter see the same object even if
        // setBuyTransViewBean runs on another thread in between.
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.prePay
            //         is mBuyTransViewBean.setPrePay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(advanceChargeShow);
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;
            // mBuyTransViewBean != null
            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // With no bean bound, the edit is dropped. It is not queued, so text typed before a
            // bean is set is lost until the next rebind overwrites it.
            if (mBuyTransViewBeanJavaLangObjectNull) {
                // mBuyTransViewBean.setPrePay((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setPrePay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes buyAccountNumShow's text into buyNumber, using the same snapshot-then-null-check
     * pattern as the other inverse listeners.
     */
    private android.databinding.InverseBindingListener buyAccountNumShowListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.buyNumber
            //         is mBuyTransViewBean.setBuyNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(buyAccountNumShow);
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;


            // The local copy, not the field, is tested, so a concurrent reassignment cannot slip a
            // null between the test and the call.
            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {


                // mBuyTransViewBean.setBuyNumber((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setBuyNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes contractTotalValueShow's text back as totalPay. The listener name differs from the
     * view name, but the watcher installed in executeBindings ties it to contractTotalValueShow.
     */
    private android.databinding.InverseBindingListener contractTotalValueListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.totalPay
            //         is mBuyTransViewBean.setTotalPay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contractTotalValueShow);
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;


            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {


                // mBuyTransViewBean.setTotalPay((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setTotalPay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes stopDownNumShow's text into stopDeficit whenever the watcher installed in
     * executeBindings reports a change.
     */
    private android.databinding.InverseBindingListener stopDownNumShowListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.stopDeficit
            //         is mBuyTransViewBean.setStopDeficit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stopDownNumShow);
            // localize variables for thread safety
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;


            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {


                // mBuyTransViewBean.setStopDeficit((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setStopDeficit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes stopUpNumShow's text into stopProfit. It stays attached for the view's lifetime once
     * installed by a full invalidation.
     */
    private android.databinding.InverseBindingListener stopUpNumShowListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.stopProfit
            //         is mBuyTransViewBean.setStopProfit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stopUpNumShow);
            // localize variables for thread safety
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;


            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {


                // mBuyTransViewBean.setStopProfit((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setStopProfit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvBuyPoundageShow's text into sellCommissionAmount. This view is a TextView, so it
     * fires only when code changes its text, including the setText calls in executeBindings.
     */
    private InverseBindingListener tvBuyPoundageListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.sellCommissionAmount
            //         is mBuyTransViewBean.setSellCommissionAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBuyPoundageShow);
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;

            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {
                // mBuyTransViewBean.setSellCommissionAmount((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setSellCommissionAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvDialogTitle1's text into the bean's name. Because executeBindings sets this text
     * from getName, each rebind triggers this listener, which passes the displayed value back to
     * setName.
     */
    private InverseBindingListener tvDialogTitle1Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.name
            //         is mBuyTransViewBean.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDialogTitle1);
            // localize variables for thread safety
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;

            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {
                // mBuyTransViewBean.setName((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setName(((java.lang.String) (callbackArg_0)));

            }
        }
    };
    /**
     * Writes tvDialogTitle2's text into specifications. Like the title above, it is driven by the
     * setText call made during binding.
     */
    private InverseBindingListener tvDialogTitle2Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.specifications
            //         is mBuyTransViewBean.setSpecifications((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDialogTitle2);
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;

            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {
                // mBuyTransViewBean.setSpecifications((java.lang.String) callbackArg_0)
                mBuyTransViewBean.setSpecifications(((java.lang.String) (callbackArg_0)));

            }
        }
    };
    /**
     * Reads the checkbox state, not text, and passes it to setUseCashCoupon. It is registered
     * through CompoundButtonBindingAdapter.setListeners rather than a text watcher.
     */
    private android.databinding.InverseBindingListener useExperienceVoucherListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBuyTransViewBean.useCashCoupon
            //         is mBuyTransViewBean.setUseCashCoupon((boolean) callbackArg_0)
            boolean callbackArg_0 = useExperienceVoucherCb.isChecked();
            // localize variables for thread safety
            // mBuyTransViewBean != null
            boolean mBuyTransViewBeanJavaLangObjectNull = false;
            // mBuyTransViewBean
            BuyTransViewBean mBuyTransViewBean = DialogBuyBinding.this.mBuyTransViewBean;


            mBuyTransViewBeanJavaLangObjectNull = (mBuyTransViewBean) != (null);
            // mBuyTransViewBean != null
            if (mBuyTransViewBeanJavaLangObjectNull) {


                // mBuyTransViewBean.setUseCashCoupon((boolean) callbackArg_0)
                mBuyTransViewBean.setUseCashCoupon(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Created lazily on the first bind with a non-null handler, then reused. Later handler changes
     * only swap its target through setValue.
     */
    private OnClickListenerImpl mOnClickListener;
    // views
    private final LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L, but invalidateAll at the end of this constructor overwrites it
     * with 0x4. The first executeBindings therefore runs with exactly the full-invalidation bit.
     */
    public DialogBuyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the inflated hierarchy into a 31-slot array. Tagged bound views land at 0 to 17,
        // and id-only views go to the slots listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.advanceCharge = (TextView) bindings[27];
        this.advanceChargeShow = (EditText) bindings[14];
        // Each view that carries a binding expression has its layout tag cleared once mapped.
        // Views read only through sViewsWithIds keep their tags.
        this.advanceChargeShow.setTag(null);
        this.buyAccount = (TextView) bindings[26];
        this.buyAccountAdd = (ImageView) bindings[13];
        this.buyAccountAdd.setTag(null);
        this.buyAccountMinus = (ImageView) bindings[11];
        this.buyAccountMinus.setTag(null);
        this.buyAccountNumShow = (EditText) bindings[12];
        this.buyAccountNumShow.setTag(null);
        this.confirmContract = (Button) bindings[17];
        this.confirmContract.setTag(null);
        this.contractTotalValue = (TextView) bindings[28];
        this.contractTotalValueShow = (EditText) bindings[15];
        this.contractTotalValueShow.setTag(null);
        this.ivDialogTitle = (ImageView) bindings[21];
        this.llClose = (LinearLayout) bindings[4];
        this.llClose.setTag(null);
        this.llDialogSubjectLayout = (LinearLayout) bindings[22];
        this.llDialogSubjectLeftLayout = (LinearLayout) bindings[23];
        this.llDialogSubjectRightLayout = (LinearLayout) bindings[29];
        this.llDialogTitleLayout = (LinearLayout) bindings[18];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.stopDown = (TextView) bindings[25];
        this.stopDownAdd = (ImageView) bindings[10];
        this.stopDownAdd.setTag(null);
        this.stopDownMinus = (ImageView) bindings[8];
        this.stopDownMinus.setTag(null);
        this.stopDownNumShow = (EditText) bindings[9];
        this.stopDownNumShow.setTag(null);
        this.stopUp = (TextView) bindings[24];
        this.stopUpAdd = (ImageView) bindings[7];
        this.stopUpAdd.setTag(null);
        this.stopUpMinus = (ImageView) bindings[5];
        this.stopUpMinus.setTag(null);
        this.stopUpNumShow = (EditText) bindings[6];
        this.stopUpNumShow.setTag(null);
        this.tvBuyPoundage = (TextView) bindings[20];
        this.tvBuyPoundageShow = (TextView) bindings[3];
        this.tvBuyPoundageShow.setTag(null);
        this.tvBuyType = (TextView) bindings[19];
        this.tvDialogTitle1 = (TextView) bindings[1];
        this.tvDialogTitle1.setTag(null);
        this.tvDialogTitle2 = (TextView) bindings[2];
        this.tvDialogTitle2.setTag(null);
        this.tvUseExperienceVoucher = (TextView) bindings[30];
        this.useExperienceVoucherCb = (CheckBox) bindings[16];
        this.useExperienceVoucherCb.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        // Schedules the first executeBindings. Until it runs, no values, text watchers or click
        // listeners are on the views.
        invalidateAll();
    }

    /**
     * Setting the flags to 0x4 matches all three masks in executeBindings (0x5, 0x6 and 0x4). A
     * full invalidation therefore rebinds clicks and bean values and reinstalls every inverse
     * listener.
     */
    @Override
    public void invalidateAll() {
        // Assignment replaces any bits already set rather than OR-ing them in, which is harmless
        // because 0x4 alone already triggers every branch.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any of bits 0x1, 0x2 or 0x4 is set, meaning a requested rebind has not
     * yet run executeBindings.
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
     * Variable id 1 is the bean and id 4 is the handler. Any other id, or a value of the wrong
     * type, is not applied: the first returns false and the second throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBuyTransViewBean((com.pelnemex.huibaowp.viewBean.BuyTransViewBean) variable);
        } else if (4 == variableId) {
            setHandler((com.pelnemex.huibaowp.viewModule.DialogViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns before marking dirty, so the executeBindings that follows sees the new handler.
     */
    public void setHandler(DialogViewModule Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 matches only the 0x5 mask. A handler change alone re-wires click listeners
            // without rereading the bean or reinstalling text watchers.
            mDirtyFlags |= 0x1L;
        }
        // The 4 is the same id setVariable uses for the handler, so property observers of this
        // binding learn which variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.pelnemex.huibaowp.viewModule.DialogViewModule getHandler() {
        return mHandler;
    }

    /**
     * Replaces the bean and marks bit 0x2, which matches only the 0x6 mask. Every bound view is
     * refreshed from the new bean's getters.
     */
    public void setBuyTransViewBean(com.pelnemex.huibaowp.viewBean.BuyTransViewBean buyTransViewBean) {
        this.mBuyTransViewBean = buyTransViewBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches setVariable's bean id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.pelnemex.huibaowp.viewBean.BuyTransViewBean getBuyTransViewBean() {
        return mBuyTransViewBean;
    }

    /**
     * Always false because no observable fields were registered. Changes made inside the bean
     * reach the views only after setBuyTransViewBean or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes selected by three dirty bits. For example, flags 0x2 give 0x2&0x5=0
     * (clicks skipped), 0x2&0x6=0x2 (values copied) and 0x2&0x4=0 (watchers kept). Flags 0x1
     * rebind only the click listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers a later pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyTransViewBeanStopProfit = null;
        java.lang.String buyTransViewBeanTotalPay = null;
        // Both variables are read into locals once, so the whole pass works from a single
        // consistent pair.
        com.pelnemex.huibaowp.viewModule.DialogViewModule handler = mHandler;
        java.lang.String buyTransViewBeanSpecifications = null;
        java.lang.String buyTransViewBeanBuyNumber = null;
        com.pelnemex.huibaowp.viewBean.BuyTransViewBean buyTransViewBean = mBuyTransViewBean;
        java.lang.String buyTransViewBeanPrePay = null;
        java.lang.String buyTransViewBeanStopDeficit = null;
        OnClickListenerImpl handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi = null;
        java.lang.String buyTransViewBeanName = null;
        boolean buyTransViewBeanUseCashCoupon = false;
        java.lang.String buyTransViewBeanSellCommissionAmount = null;

        // If the handler is null, the listener local stays null and the later block sets a null
        // click listener on every clickable view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                // Reuses the single OnClickListenerImpl, so all eight views share one instance
                // whose target is switched in place.
                handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                // setValue returns the listener itself here, because the handler was just checked
                // to be non-null.
                handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi = handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi.setValue(handler);
            }
        }
        // With a null bean every string stays null and the coupon flag stays false. Those defaults
        // are then pushed to the views, blanking the fields and unchecking the box.
        if ((dirtyFlags & 0x6L) != 0) {


            if (buyTransViewBean != null) {
                // read buyTransViewBean.stopProfit
                buyTransViewBeanStopProfit = buyTransViewBean.getStopProfit();
                // read buyTransViewBean.totalPay
                buyTransViewBeanTotalPay = buyTransViewBean.getTotalPay();
                // read buyTransViewBean.specifications
                buyTransViewBeanSpecifications = buyTransViewBean.getSpecifications();
                // read buyTransViewBean.buyNumber
                buyTransViewBeanBuyNumber = buyTransViewBean.getBuyNumber();
                // read buyTransViewBean.prePay
                buyTransViewBeanPrePay = buyTransViewBean.getPrePay();
                // read buyTransViewBean.stopDeficit
                buyTransViewBeanStopDeficit = buyTransViewBean.getStopDeficit();
                // read buyTransViewBean.name
                buyTransViewBeanName = buyTransViewBean.getName();
                // read buyTransViewBean.useCashCoupon
                buyTransViewBeanUseCashCoupon = buyTransViewBean.isUseCashCoupon();
                // read buyTransViewBean.sellCommissionAmount
                buyTransViewBeanSellCommissionAmount = buyTransViewBean.getSellCommissionAmount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each setText can fire the matching inverse listener, which writes the same value
            // back to the bean it was just read from.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advanceChargeShow, buyTransViewBeanPrePay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyAccountNumShow, buyTransViewBeanBuyNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractTotalValueShow, buyTransViewBeanTotalPay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stopDownNumShow, buyTransViewBeanStopDeficit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stopUpNumShow, buyTransViewBeanStopProfit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyPoundageShow, buyTransViewBeanSellCommissionAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle1, buyTransViewBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle2, buyTransViewBeanSpecifications);
            // Setting the checked state can likewise fire useExperienceVoucherListener, which
            // passes the value back to setUseCashCoupon.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useExperienceVoucherCb, buyTransViewBeanUseCashCoupon);
        }
        // Watchers are attached only when bit 0x4 is set, that is, after construction or an
        // explicit invalidateAll. Plain variable changes leave the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback slot is given a listener (the final argument). The
            // before and on-change slots are passed null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.advanceChargeShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, advanceChargeShowListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buyAccountNumShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, buyAccountNumShowListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contractTotalValueShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contractTotalValueListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stopDownNumShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, stopDownNumShowListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stopUpNumShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, stopUpNumShowListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBuyPoundageShow, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvBuyPoundageListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogTitle1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvDialogTitle1Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogTitle2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvDialogTitle2Listener);
            // The plain OnCheckedChangeListener slot is null. Only the inverse listener reacts to
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.useExperienceVoucherCb, (CompoundButton.OnCheckedChangeListener) null, useExperienceVoucherListener);
        }
        // Same 0x5 mask as the lookup above, so listeners are replaced exactly when the handler or
        // a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves all eight views, so DialogViewModule.onClickHandler must tell
            // them apart by the View it receives.
            this.buyAccountAdd.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.buyAccountMinus.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.confirmContract.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.llClose.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.stopDownAdd.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.stopDownMinus.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.stopUpAdd.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
            this.stopUpMinus.setOnClickListener(handlerOnClickJavaLangObjectNullViewModuleOnClickHandlerViewAndroidViewVi);
        }
    }

    /**
     * Uses the default binding component and the caller's parent and attach choice, delegating to
     * the four-argument overload.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate and bind in one call, which is why it needs no tag check of its
     * own.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogBuyBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.dialog_buy, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is never attached to a container.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null parent, attachToRoot false) and then routes through bind, which
     * checks the root tag.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.dialog_buy, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static DialogBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects views not inflated from dialog_buy. For example, a view whose tag is null or belongs
     * to another layout throws RuntimeException with that tag in the message, before any view
     * casts are attempted.
     */
    public static DialogBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBuyBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to DialogViewModule so one reusable object can be retargeted
     * without allocating new listeners.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.pelnemex.huibaowp.viewModule.DialogViewModule value;
        /**
         * Stores the target and returns this, or null when the target is null. A caller that
         * assigns the result then installs no listener instead of one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.DialogViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assumes value is non-null. executeBindings only installs this object after setValue
            // with a non-null handler, but a direct call to setValue(null) on a listener already
            // attached would break this call.
            this.value.onClickHandler(arg0);
        }
    }
}
