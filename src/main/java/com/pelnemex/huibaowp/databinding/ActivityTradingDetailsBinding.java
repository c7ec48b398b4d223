/*
 * Binds a trade-detail screen to one detail bean and one handler. The constructor takes the views
 * found in the layout and stores each in a field, then marks everything for rebinding. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings then reads and clears
 * the bits under a lock, copies the bean's getters into the "Show" text views and installs a click
 * listener that calls the handler on the adjustment button. Bit 0x1 is the bean, 0x2 is the
 * handler and 0x4 is invalidate-all, so the masks 0x5 and 0x6 pair each variable with a full
 * refresh.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.TransDetailViewBean;
import com.pelnemex.huibaowp.viewModule.TradeDetailViewModule;

public class ActivityTradingDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 16 through 32 of the bindings array. Slots 0 to 15 hold
     * the root, the button and the "Show" views, which the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 16);
        sViewsWithIds.put(R.id.log, 17);
        sViewsWithIds.put(R.id.td_log_text, 18);
        sViewsWithIds.put(R.id.td_order_number, 19);
        sViewsWithIds.put(R.id.td_contract_time, 20);
        sViewsWithIds.put(R.id.td_transfer_time, 21);
        sViewsWithIds.put(R.id.td_goods, 22);
        sViewsWithIds.put(R.id.td_direction, 23);
        sViewsWithIds.put(R.id.td_contract_price, 24);
        sViewsWithIds.put(R.id.td_stop_up, 25);
        sViewsWithIds.put(R.id.td_count, 26);
        sViewsWithIds.put(R.id.td_transfer_price, 27);
        sViewsWithIds.put(R.id.td_stop_down, 28);
        sViewsWithIds.put(R.id.td_order_value, 29);
        sViewsWithIds.put(R.id.td_build_payment, 30);
        sViewsWithIds.put(R.id.td_service_charge, 31);
        sViewsWithIds.put(R.id.td_profit_loss, 32);
    }

    // views
    public final CommonTitle commonTitle;
    public final RelativeLayout log;
    private final LinearLayout rootLayout;
    public final Button tdBtAdjustment;
    /**
     * In each pair such as tdBuildPayment and tdBuildPaymentShow, only the "Show" view is written
     * by executeBindings. The other one is looked up by id and stored in its field.
     */
    public final TextView tdBuildPayment;
    public final TextView tdBuildPaymentShow;
    public final TextView tdContractPrice;
    public final TextView tdContractPriceShow;
    public final TextView tdContractTime;
    public final TextView tdContractTimeShow;
    public final TextView tdCount;
    public final TextView tdCountShow;
    public final TextView tdDirection;
    public final TextView tdDirectionShow;
    public final TextView tdGoods;
    public final TextView tdLogText;
    public final TextView tdOrderNumber;
    public final TextView tdOrderNumberShow;
    public final TextView tdOrderValue;
    public final TextView tdOrderValueShow;
    public final TextView tdProfitLoss;
    public final TextView tdProfitLossShow;
    public final TextView tdServiceCharge;
    public final TextView tdServiceChargeShow;
    public final TextView tdStopDown;
    public final TextView tdStopDownShow;
    public final TextView tdStopUp;
    public final TextView tdStopUpShow;
    public final TextView tdTradingGoodsShow;
    public final TextView tdTransferPrice;
    public final TextView tdTransferPriceShow;
    public final TextView tdTransferTime;
    public final TextView tdTransferTimeShow;
    // variables
    private TradeDetailViewModule mHandler;
    /**
     * Source of all bound texts. While it is null, every text is null except the count, which
     * shows "0".
     */
    private TransDetailViewBean mTransDetailViewBean;
    /**
     * Created on the first bind that has a handler and reused afterwards, so rebinding swaps only
     * its target.
     */
    private OnClickListenerImpl clickListenerImpl;

    public ActivityTradingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 33 slots are needed because the highest index used, 32, is the last id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[16];
        this.log = (RelativeLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag this view carried for mapping once the view is held in its field.
        // The same is done below for every view that has a binding.
        this.rootLayout.setTag(null);
        this.tdBtAdjustment = (Button) bindings[11];
        this.tdBtAdjustment.setTag(null);
        this.tdBuildPayment = (TextView) bindings[30];
        this.tdBuildPaymentShow = (TextView) bindings[13];
        this.tdBuildPaymentShow.setTag(null);
        this.tdContractPrice = (TextView) bindings[24];
        this.tdContractPriceShow = (TextView) bindings[6];
        this.tdContractPriceShow.setTag(null);
        this.tdContractTime = (TextView) bindings[20];
        this.tdContractTimeShow = (TextView) bindings[2];
        this.tdContractTimeShow.setTag(null);
        this.tdCount = (TextView) bindings[26];
        this.tdCountShow = (TextView) bindings[8];
        this.tdCountShow.setTag(null);
        this.tdDirection = (TextView) bindings[23];
        this.tdDirectionShow = (TextView) bindings[5];
        this.tdDirectionShow.setTag(null);
        this.tdGoods = (TextView) bindings[22];
        this.tdLogText = (TextView) bindings[18];
        this.tdOrderNumber = (TextView) bindings[19];
        this.tdOrderNumberShow = (TextView) bindings[1];
        this.tdOrderNumberShow.setTag(null);
        this.tdOrderValue = (TextView) bindings[29];
        this.tdOrderValueShow = (TextView) bindings[12];
        this.tdOrderValueShow.setTag(null);
        this.tdProfitLoss = (TextView) bindings[32];
        this.tdProfitLossShow = (TextView) bindings[15];
        this.tdProfitLossShow.setTag(null);
        this.tdServiceCharge = (TextView) bindings[31];
        this.tdServiceChargeShow = (TextView) bindings[14];
        this.tdServiceChargeShow.setTag(null);
        this.tdStopDown = (TextView) bindings[28];
        this.tdStopDownShow = (TextView) bindings[10];
        this.tdStopDownShow.setTag(null);
        this.tdStopUp = (TextView) bindings[25];
        this.tdStopUpShow = (TextView) bindings[7];
        this.tdStopUpShow.setTag(null);
        this.tdTradingGoodsShow = (TextView) bindings[4];
        this.tdTradingGoodsShow.setTag(null);
        this.tdTransferPrice = (TextView) bindings[27];
        this.tdTransferPriceShow = (TextView) bindings[9];
        this.tdTransferPriceShow.setTag(null);
        this.tdTransferTime = (TextView) bindings[21];
        this.tdTransferTimeShow = (TextView) bindings[3];
        this.tdTransferTimeShow.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every text and the listener,
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough because 0x4 is part of both masks, 0x5 and 0x6, so this
            // one bit forces both groups to rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value and bits set by setters
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 4 = handler, 9 = transDetailViewBean
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable is not used here. A value
        // of the wrong type for id 4 or 9 fails the cast with ClassCastException.
        switch (variableId) {
            case 4 :
                setHandler((TradeDetailViewModule) variable);
                return true;
            case 9 :
                setTransDetailViewBean((TransDetailViewBean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, as the 0 passed to super shows, so there is
        // never a field change to react to.
        return false;
    }

    public void setTransDetailViewBean(TransDetailViewBean TransDetailViewBean) {
        this.mTransDetailViewBean = TransDetailViewBean;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the texts and leaves the click
            // listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 9 changed. This runs before the
        // rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public TransDetailViewBean getTransDetailViewBean() {
        return mTransDetailViewBean;
    }
    public void setHandler(TradeDetailViewModule Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects only the listener group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public TradeDetailViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // sets a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transDetailViewBeanBuyPrice = null;
        // The primitive default 0 means a null bean still yields "0" for the count after
        // String.valueOf below.
        int transDetailViewBeanBuyNumberInt = 0;
        java.lang.String transDetailViewBeanTransactionGoodsName = null;
        java.lang.String transDetailViewBeanTransactionNumber = null;
        java.lang.String transDetailViewBeanProfitAmount = null;
        java.lang.String transDetailViewBeanCreateTime = null;
        java.lang.String transDetailViewBeanSellCommissionAmount = null;
        java.lang.String transDetailViewBeanBuyTypeName = null;
        java.lang.String transDetailViewBeanOrderTotalPrice = null;
        com.pelnemex.huibaowp.viewBean.TransDetailViewBean transDetailViewBean = mTransDetailViewBean;
        java.lang.String transDetailViewBeanSellTime = null;
        java.lang.String transDetailViewBeanBuyNumberString = null;
        java.lang.String transDetailViewBeanCreatePositionPrice = null;
        java.lang.String transDetailViewBeanStopDeficit = null;
        java.lang.String transDetailViewBeanSellPrice = null;
        java.lang.String transDetailViewBeanStopDeficitString = null;
        android.view.View.OnClickListener HandlerOnClickHandlerAndroidViewViewOnClickListener = null;
        java.lang.String transDetailViewBeanStopProfitString = null;
        java.lang.String transDetailViewBeanStopProfit = null;
        com.pelnemex.huibaowp.viewModule.TradeDetailViewModule Handler = mHandler;

        // 0x5 combines the bean bit and the invalidate bit. For example, after only setHandler the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (transDetailViewBean != null) {
                    // read transDetailViewBean.buyPrice
                    transDetailViewBeanBuyPrice = transDetailViewBean.getBuyPrice();
                    // read transDetailViewBean.buyNumber
                    transDetailViewBeanBuyNumberInt = transDetailViewBean.getBuyNumber();
                    // read transDetailViewBean.transactionGoodsName
                    transDetailViewBeanTransactionGoodsName = transDetailViewBean.getTransactionGoodsName();
                    // read transDetailViewBean.transactionNumber
                    transDetailViewBeanTransactionNumber = transDetailViewBean.getTransactionNumber();
                    // read transDetailViewBean.profitAmount
                    transDetailViewBeanProfitAmount = transDetailViewBean.getProfitAmount();
                    // read transDetailViewBean.createTime
                    transDetailViewBeanCreateTime = transDetailViewBean.getCreateTime();
                    // read transDetailViewBean.sellCommissionAmount
                    transDetailViewBeanSellCommissionAmount = transDetailViewBean.getSellCommissionAmount();
                    // read transDetailViewBean.buyTypeName
                    transDetailViewBeanBuyTypeName = transDetailViewBean.getBuyTypeName();
                    // read transDetailViewBean.orderTotalPrice
                    transDetailViewBeanOrderTotalPrice = transDetailViewBean.getOrderTotalPrice();
                    // read transDetailViewBean.sellTime
                    transDetailViewBeanSellTime = transDetailViewBean.getSellTime();
                    // read transDetailViewBean.stopDeficit
                    transDetailViewBeanStopDeficit = transDetailViewBean.getStopDeficit();
                    // read transDetailViewBean.sellPrice
                    transDetailViewBeanSellPrice = transDetailViewBean.getSellPrice();
                    // read transDetailViewBean.createPositionPrice
                    transDetailViewBeanCreatePositionPrice = transDetailViewBean.getCreatePositionPrice();
                    // read transDetailViewBean.stopProfit
                    transDetailViewBeanStopProfit = transDetailViewBean.getStopProfit();
                }


            // read String.valueOf(transDetailViewBean.buyNumber)
            transDetailViewBeanBuyNumberString = java.lang.String.valueOf(transDetailViewBeanBuyNumberInt);
            // read transDetailViewBean.stopDeficit
            transDetailViewBeanStopDeficitString = transDetailViewBeanStopDeficit;
            // read transDetailViewBean.stopProfit
            transDetailViewBeanStopProfitString = transDetailViewBeanStopProfit;
        }
        // 0x6 combines the handler bit and the invalidate bit. For example, after only
        // setTransDetailViewBean the flags are 0x1, and 0x1 & 0x6 = 0, so the listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {



                // The single listener instance is retargeted with setValue, which returns the
                // listener itself for a non-null handler.
                if (Handler != null) {
                    // read Handler::onClickHandler
                    HandlerOnClickHandlerAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the handler is null, this passes null and removes any earlier listener from the
            // button.
            this.tdBtAdjustment.setOnClickListener(HandlerOnClickHandlerAndroidViewViewOnClickListener);
        }
        // Field mapping: build payment shows createPositionPrice, contract price shows buyPrice,
        // stop down shows stopDeficit, stop up shows stopProfit, transfer shows the sell values,
        // service charge shows sellCommissionAmount and profit/loss shows profitAmount.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one, so rebinding the same bean does not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdBuildPaymentShow, transDetailViewBeanCreatePositionPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdContractPriceShow, transDetailViewBeanBuyPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdContractTimeShow, transDetailViewBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdCountShow, transDetailViewBeanBuyNumberString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdDirectionShow, transDetailViewBeanBuyTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdOrderNumberShow, transDetailViewBeanTransactionNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdOrderValueShow, transDetailViewBeanOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdProfitLossShow, transDetailViewBeanProfitAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdServiceChargeShow, transDetailViewBeanSellCommissionAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdStopDownShow, transDetailViewBeanStopDeficitString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdStopUpShow, transDetailViewBeanStopProfitString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdTradingGoodsShow, transDetailViewBeanTransactionGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdTransferPriceShow, transDetailViewBeanSellPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tdTransferTimeShow, transDetailViewBeanSellTime);
        }
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    public static ActivityTradingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTradingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTradingDetailsBinding>inflate(inflater, R.layout.activity_trading_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityTradingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks and wraps the root through bind.
     */
    public static ActivityTradingDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trading_details, null, false), bindingComponent);
    }
    public static ActivityTradingDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTradingDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_trading_details_0". A view from any
        // other layout, or one with no tag, throws RuntimeException.
        if (!"layout/activity_trading_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTradingDetailsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelnemex.huibaowp.viewModule.TradeDetailViewModule value;
        /**
         * Returns null for a null handler, so a caller binding that result removes the click
         * listener rather than installing one that would fail.
         */
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.TradeDetailViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler. It relies on setValue having set a
            // non-null value before the listener was installed.
            this.value.onClickHandler(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transDetailViewBean
        flag 1 (0x2L): Handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
