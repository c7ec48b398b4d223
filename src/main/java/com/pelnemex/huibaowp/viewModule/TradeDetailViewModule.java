/*
 * Loads one trade's details through TradeDetailModule and turns the returned BuyTransDTO into a
 * TransDetailViewBean, with derived totals and formatted fields, which it binds to the
 * trading-details layout. getData shows a wait dialog and starts the request. The shared
 * mOnCallback then hides the dialog and either renders the result or shows the error text as a
 * toast. The last DTO and bean are kept in fields so the adjustment button can hand them to
 * AdjustmentDialogActivity. The instance registers with the default EventBus when it is built and
 * unregisters in onDestroy, and a refresh event re-requests the order, whose result returns
 * through the same callback.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.AdjustmentDialogActivity;
import com.pelnemex.huibaowp.databinding.ActivityTradingDetailsBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.TradeDetailModule;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.TransDetailViewBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeDetailViewModule
        extends IOCProxy<ActivityTradingDetailsBinding, Context> {
    private TradeDetailModule mTradeDetailModule;
    /**
     * Assigned only in onSuccess, and onClickHandler reads it, so the adjustment button depends on
     * at least one successful load.
     */
    private BuyTransDTO buyTransDTO;
    private TransDetailViewBean transDetailViewBean;

    public static TradeDetailViewModule newInstance(Context obj,
                                                    AbsModule module, ActivityTradingDetailsBinding binding) {
        return new TradeDetailViewModule(obj, module, binding);
    }

    public static TradeDetailViewModule newInstance(Context obj,
                                                    ActivityTradingDetailsBinding binding) {
        return new TradeDetailViewModule(obj, null, binding);
    }

    public TradeDetailViewModule(Context obj, AbsModule module, ActivityTradingDetailsBinding binding) {
        super(obj, module, binding);
        // Registering here is paired with the unregister in onDestroy; without that pairing the
        // default bus would keep a reference to this object after the screen goes away.
        EventBus.getDefault().register(this);


        // The two-argument factory passes a null module, so no callback is attached and
        // mTradeDetailModule stays null; getData and the refresh event both need the
        // three-argument form.
        if (module != null) {
            mTradeDetailModule = (TradeDetailModule) module;
            mTradeDetailModule.setCallback(mOnCallback);
        }

    }


    /**
     * The result arrives later through mOnCallback, which is what hides the dialog shown here.
     */
    public void getData(long transId) {
        showWaitDialog(mObj);
        mTradeDetailModule.orderDetail(transId);
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            hideWaitDialog();

            // The cast relies on the module delivering a BuyTransDTO as its success payload.
            buyTransDTO = (BuyTransDTO) success;
            updateTradeDetailView(buyTransDTO);

        }

        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            if (error != null) {
                // The error is cast to String, so the module has to report failures as text for
                // this toast.
                ToastUtil.showShort(mObj, (String) error);
            }
        }
    };

    private void updateTradeDetailView(BuyTransDTO buyTransDTO) {
        transDetailViewBean = new TransDetailViewBean();
        // Example: buy price 10, buy number 2, fluctuate amount 5 and fluctuate price 0.5 give 10
        // * 2 * 5 / 0.5 = 200 before trimming to two places.
        double orderTotalPrice = buyTransDTO.getBuyPrice() * buyTransDTO.getBuyNumber() * buyTransDTO.getTransactionGoodsFuctuateAmount() / buyTransDTO.getTransactionGoodsFuctuatePrice();
        transDetailViewBean.setOrderTotalPrice(VerifyUtil.trimTwoBit(orderTotalPrice));
        // Position price is the goods price times the quantity, e.g. 3.5 * 4 = 14.0.
        double createPositionPrice = buyTransDTO.getTransactionGoodsPrice() * buyTransDTO.getBuyNumber();
        transDetailViewBean.setCreatePositionPrice(VerifyUtil.trimTwoBit(createPositionPrice));
        transDetailViewBean.setBuyNumber(buyTransDTO.getBuyNumber());
        transDetailViewBean.setBuyPrice(VerifyUtil.trimTwoBit(buyTransDTO.getBuyPrice()));
        // The buy type is compared against a single literal; a match gets the first display label
        // and every other value gets the second.
        if (buyTransDTO.getBuyTypeName().equals("买涨")) {
            transDetailViewBean.setBuyTypeName("订货");
        } else {
            transDetailViewBean.setBuyTypeName("融货");
        }
        transDetailViewBean.setCreateTime(buyTransDTO.getCreateTime());
        transDetailViewBean.setSellTime(buyTransDTO.getSellTime());
        transDetailViewBean.setSellCommissionAmount(VerifyUtil.trimTwoBit(buyTransDTO.getSellCommissionAmount()));
        transDetailViewBean.setSellPrice(VerifyUtil.trimTwoBit(buyTransDTO.getSellPrice()));
        // A stop profit of exactly 0 shows a fixed label instead of a percentage, while the stop
        // deficit below is always shown as its value followed by a percent sign.
        if (buyTransDTO.getStopProfit() == 0) {
            transDetailViewBean.setStopProfit("不设");
        } else {
            transDetailViewBean.setStopProfit(buyTransDTO.getStopProfit() + "%");
        }
        transDetailViewBean.setStopDeficit(buyTransDTO.getStopDeficit() + "%");
        transDetailViewBean.setTransactionGoodsName(buyTransDTO.getTransactionGoodsName());
        transDetailViewBean.setTransactionNumber(buyTransDTO.getTransactionNumber());
        transDetailViewBean.setProfitAmount(VerifyUtil.trimTwoBit(buyTransDTO.getProfitAmount()));

        transDetailViewBean.setTransactionGoodsStopProfitSetEnabled(buyTransDTO.isTransactionGoodsStopProfitSetEnabled());
        transDetailViewBean.setTransactionGoodsStopProfitSetArray(buyTransDTO.getTransactionGoodsStopProfitSetArray());
        transDetailViewBean.setTransactionGoodsStopProfitSetIndex(buyTransDTO.getTransactionGoodsStopProfitSetIndex());
        transDetailViewBean.setTransactionGoodsStopProfitSetMin(buyTransDTO.getTransactionGoodsStopProfitSetMin());
        transDetailViewBean.setTransactionGoodsStopProfitSetMax(buyTransDTO.getTransactionGoodsStopProfitSetMax());
        transDetailViewBean.setTransactionGoodsStopDeficitSetEnabled(buyTransDTO.isTransactionGoodsStopDeficitSetEnabled());
        transDetailViewBean.setTransactionGoodsStopDeficitSetArray(buyTransDTO.getTransactionGoodsStopDeficitSetArray());
        transDetailViewBean.setTransactionGoodsStopDeficitSetIndex(buyTransDTO.getTransactionGoodsStopDeficitSetIndex());
        transDetailViewBean.setTransactionGoodsStopDeficitSetMin(buyTransDTO.getTransactionGoodsStopDeficitSetMin());
        transDetailViewBean.setTransactionGoodsStopDeficitSetMax(buyTransDTO.getTransactionGoodsStopDeficitSetMax());
        // A profit of exactly zero is colored the same as a gain.
        if (buyTransDTO.getProfitAmount() >= 0) {
            mBinding.tdProfitLossShow.setTextColor(mObj.getResources().getColor(R.color.buy_up_font));
        } else {
            mBinding.tdProfitLossShow.setTextColor(mObj.getResources().getColor(R.color.buy_down_font));
        }
        // The bean is bound before the visibility changes below, so the layout already has its
        // data when views are shown or hidden.
        mBinding.setTransDetailViewBean(transDetailViewBean);

        String selltime = buyTransDTO.getSellTime();
        // Only a null or empty sell time shows the adjustment button and hides both transfer-time
        // views; otherwise only the button is hidden and the transfer-time views keep their
        // current visibility.
        if (selltime == null || selltime.isEmpty()) {
            mBinding.tdBtAdjustment.setVisibility(View.VISIBLE);
            mBinding.tdTransferTimeShow.setVisibility(View.GONE);
            mBinding.tdTransferTime.setVisibility(View.GONE);
        } else {
            mBinding.tdBtAdjustment.setVisibility(View.GONE);
        }
    }

    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.td_bt_adjustment:
                Intent intent = new Intent();
                intent.setClass(mObj, AdjustmentDialogActivity.class);
                // These extra keys must match what AdjustmentDialogActivity reads; the stop values
                // are sent as strings by concatenating them with an empty string.
                intent.putExtra("id", buyTransDTO.getId());
                intent.putExtra("StopDeficit", buyTransDTO.getStopDeficit() + "");
                intent.putExtra("StopProfit", buyTransDTO.getStopProfit() + "");
                // The whole bean goes into the intent, which requires TransDetailViewBean to be
                // Serializable or Parcelable for this putExtra overload.
                intent.putExtra("param", transDetailViewBean);
                mObj.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 响应刷新事件，重新加载订单详情
     */
    @Subscribe()
    public void onEventMainThread(TransDetailViewBean.TransferEvent event) {
        // The message is expected to look like "refresh_42", which splits into "refresh" and "42"
        // and re-requests order 42; any other prefix only hides the dialog.
        String[] msg = event.getMsg().split("_");
        if (("refresh").equals(msg[0])) {
            mTradeDetailModule.orderDetail(Integer.parseInt(msg[1]));
        }
        // Runs for every event, whatever its prefix.
        hideWaitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
