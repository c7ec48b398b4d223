/*
 * Binds the dialog_adjustment layout to a DialogAmViewModule handler and a BuyTransViewBean. The
 * two EditTexts show the bean's stop-profit and stop-deficit strings, and user edits flow back to
 * the bean through inverse listeners. Six clickable views share one listener that forwards to the
 * handler. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings later clears
 * those bits and refreshes only the views each dirty bit covers.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.pelnemex.huibaowp.viewModule.DialogAmViewModule;

public class DialogAdjustmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are mapped to slots 9 to 16 of the bindings
     * array, after the bound views in slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_dialog_title_layout, 9);
        sViewsWithIds.put(R.id.tv_buy_poundage, 10);
        sViewsWithIds.put(R.id.iv_dialog_title, 11);
        sViewsWithIds.put(R.id.ll_dialog_subject_layout, 12);
        sViewsWithIds.put(R.id.ll_dialog_subject_left_layout, 13);
        sViewsWithIds.put(R.id.stop_up, 14);
        sViewsWithIds.put(R.id.stop_down, 15);
        sViewsWithIds.put(R.id.ll_dialog_subject_right_layout, 16);
    }
    // views
    public final Button confirmContract;
    public final ImageView ivDialogTitle;
    public final LinearLayout llClose;
    public final LinearLayout llDialogSubjectLayout;
    public final LinearLayout llDialogSubjectLeftLayout;
    public final LinearLayout llDialogSubjectRightLayout;
    public final LinearLayout llDialogTitleLayout;
    private final LinearLayout rootLayout;
    public final TextView stopDown;
    public final ImageView stopDownAdd;
    public final ImageView stopDownMinus;
    public final EditText stopDownNumShow;
    public final TextView stopUp;
    public final ImageView stopUpAdd;
    public final ImageView stopUpMinus;
    public final EditText stopUpNumShow;
    public final TextView tvBuyPoundage;
    // variables
    private DialogAmViewModule mHandler;
    private BuyTransViewBean mBuyTransViewBean;
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener stopDownNumShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of buyTransViewBean.stopDeficit
            //         is buyTransViewBean.setStopDeficit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stopDownNumShow);
            // localize variables for thread safety
            // buyTransViewBean
            com.pelnemex.huibaowp.viewBean.BuyTransViewBean buyTransViewBean = mBuyTransViewBean;
            // buyTransViewBean != null
            boolean buyTransViewBeanJavaLangObjectNull = false;

            buyTransViewBeanJavaLangObjectNull = (buyTransViewBean) != (null);
            if (buyTransViewBeanJavaLangObjectNull) {
                buyTransViewBean.setStopDeficit(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same two-way path for the stop-up EditText, writing into setStopProfit.
     */
    private InverseBindingListener stopUpNumShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of buyTransViewBean.stopProfit
            //         is buyTransViewBean.setStopProfit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stopUpNumShow);
            // localize variables for thread safety
            // buyTransViewBean
            com.pelnemex.huibaowp.viewBean.BuyTransViewBean buyTransViewBean = mBuyTransViewBean;
            // buyTransViewBean != null
            boolean buyTransViewBeanJavaLangObjectNull = false;

            buyTransViewBeanJavaLangObjectNull = (buyTransViewBean) != (null);
            if (buyTransViewBeanJavaLangObjectNull) {
                buyTransViewBean.setStopProfit(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit 0x1 marks the handler dirty, 0x2 the bean, and 0x4 a full rebind. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;


    public DialogAdjustmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The view tree is walked once into 17 slots; the slot numbers used below must match the
        // layout's binding tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.confirmContract = (Button) bindings[8];
        // Clears the tag that mapping read from the layout on each bound view.
        this.confirmContract.setTag(null);
        this.ivDialogTitle = (ImageView) bindings[11];
        this.llClose = (LinearLayout) bindings[1];
        this.llClose.setTag(null);
        this.llDialogSubjectLayout = (LinearLayout) bindings[12];
        this.llDialogSubjectLeftLayout = (LinearLayout) bindings[13];
        this.llDialogSubjectRightLayout = (LinearLayout) bindings[16];
        this.llDialogTitleLayout = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopDown = (TextView) bindings[15];
        this.stopDownAdd = (ImageView) bindings[7];
        this.stopDownAdd.setTag(null);
        this.stopDownMinus = (ImageView) bindings[5];
        this.stopDownMinus.setTag(null);
        this.stopDownNumShow = (EditText) bindings[6];
        this.stopDownNumShow.setTag(null);
        this.stopUp = (TextView) bindings[14];
        this.stopUpAdd = (ImageView) bindings[4];
        this.stopUpAdd.setTag(null);
        this.stopUpMinus = (ImageView) bindings[2];
        this.stopUpMinus.setTag(null);
        this.stopUpNumShow = (EditText) bindings[3];
        this.stopUpNumShow.setTag(null);
        this.tvBuyPoundage = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full pass, which sets the texts and also attaches the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already selects every block in
                // executeBindings, because both masks 0x5 and 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this binding has no such variable.
        if (4 == variableId) {
            setHandler((DialogAmViewModule) variable);
        }
        else if (1 == variableId) {
            setBuyTransViewBean((BuyTransViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(DialogAmViewModule Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the click-listener block, masked by 0x5, reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public DialogAmViewModule getHandler() {
        return mHandler;
    }
    public void setBuyTransViewBean(BuyTransViewBean BuyTransViewBean) {
        this.mBuyTransViewBean = BuyTransViewBean;
        synchronized(this) {
            // Only the text block, masked by 0x6, reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public BuyTransViewBean getBuyTransViewBean() {
        return mBuyTransViewBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes zero to super, so field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits that cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.pelnemex.huibaowp.viewModule.DialogAmViewModule handler = mHandler;
        // buyTransViewBean.stopProfit
        java.lang.String buyTransViewBeanStopProfit = null;
        // buyTransViewBean
        com.pelnemex.huibaowp.viewBean.BuyTransViewBean buyTransViewBean = mBuyTransViewBean;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler::onClickHandler
        android.view.View.OnClickListener handlerOnClickHandler = null;
        // buyTransViewBean.stopDeficit
        java.lang.String buyTransViewBeanStopDeficit = null;
        // buyTransViewBean != null
        boolean buyTransViewBeanJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // Example: after only setHandler, the flags are 0x1. Then 0x1 & 0x5 is non-zero and the
        // listeners are rebuilt, while 0x1 & 0x6 is zero, so the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if(handlerJavaLangObjectNull) {
                    // read handler::onClickHandler
                    handlerOnClickHandler = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler));
            }
        }
        buyTransViewBeanJavaLangObjectNull = (buyTransViewBean) != (null);
        // If the bean is null, both strings stay null and the EditTexts are given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if(buyTransViewBeanJavaLangObjectNull) {
                    // read buyTransViewBean.stopProfit
                    buyTransViewBeanStopProfit = buyTransViewBean.getStopProfit();
                    // read buyTransViewBean.stopDeficit
                    buyTransViewBeanStopDeficit = buyTransViewBean.getStopDeficit();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the handler is null, handlerOnClickHandler stays null, so all six views lose
            // their click listener.
            this.confirmContract.setOnClickListener(handlerOnClickHandler);
            this.llClose.setOnClickListener(handlerOnClickHandler);
            this.stopDownAdd.setOnClickListener(handlerOnClickHandler);
            this.stopDownMinus.setOnClickListener(handlerOnClickHandler);
            this.stopUpAdd.setOnClickListener(handlerOnClickHandler);
            this.stopUpMinus.setOnClickListener(handlerOnClickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.stopDownNumShow, buyTransViewBeanStopDeficit);
            TextViewBindingAdapter.setText(this.stopUpNumShow, buyTransViewBeanStopProfit);
        }
        // The watchers are attached only on a full rebind (bit 0x4), so handler or bean changes
        // alone never attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.stopDownNumShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stopDownNumShowListener);
            TextViewBindingAdapter.setTextWatcher(this.stopUpNumShow, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stopUpNumShowListener);
        }
    }
    public static DialogAdjustmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdjustmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so the layout parameters come
        // from root even when attachToRoot is false.
        return (DialogAdjustmentBinding)DataBindingUtil.<DialogAdjustmentBinding>inflate(inflater, R.layout.dialog_adjustment, root, attachToRoot, bindingComponent);
    }
    public static DialogAdjustmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdjustmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root directly, so the tag check in bind
        // still runs.
        return bind(inflater.inflate(R.layout.dialog_adjustment, null, false), bindingComponent);
    }
    public static DialogAdjustmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdjustmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout, so a view from any other layout is
        // rejected with a RuntimeException before any casting happens.
        if (!"layout/dialog_adjustment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAdjustmentBinding(bindingComponent, view);
    }
    /**
     * A single listener shared by the close, confirm, and four plus/minus views; the handler tells
     * them apart by the view passed to onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogAmViewModule value;
        public OnClickListenerImpl setValue(DialogAmViewModule value) {
            this.value = value;
            // Returns null for a null handler, so a view never receives a listener with nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's onClickHandler.
            this.value.onClickHandler(arg0);
        }
    }
}
