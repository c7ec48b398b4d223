/*
 * Fills the trading-history header from BuyTransStatsReportDTO events received over EventBus,
 * showing the order count, the hand count and a profit figure whose colour follows its sign. Each
 * instance subscribes in its constructor and stays subscribed until onDestroy, so every object
 * built must later be destroyed.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.ActivityTradingHistoryBinding;
import com.pelnemex.huibaowp.dto.BuyTransStatsReportDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.TradHistoryModule;
import com.pelnemex.huibaowp.util.VerifyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradHistoryViewModule extends IOCProxy<ActivityTradingHistoryBinding, Context> {

    private TradHistoryModule mTradHistoryModule;
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int result, Object success) {

        }

        @Override
        public void onError(int result, Object error) {

        }
    };


    public static TradHistoryViewModule newInstance(Context obj, AbsModule module, ActivityTradingHistoryBinding binding){
        return new TradHistoryViewModule(obj,module,binding);
    }
    public static TradHistoryViewModule newInstance(Context obj, ActivityTradingHistoryBinding binding){
        return new TradHistoryViewModule(obj,null,binding);
    }
    public TradHistoryViewModule(Context obj, AbsModule module, ActivityTradingHistoryBinding binding) {
        super(obj, module, binding);
        // Registration happens before the module check, so an instance built without a module
        // still receives header events.
        EventBus.getDefault().register(this);
        if(null!=module) {
            mTradHistoryModule = (TradHistoryModule) module;
            mTradHistoryModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        super.initView();
        updateUserInfo();
    }

    private void updateUserInfo() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery; without it the bus keeps a reference to this
        // object and its binding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, so these events must be
     * posted from the UI thread because the handler touches views.
     */
    @Subscribe
    public void onEventMainThread(BuyTransStatsReportDTO buyTransStatsReportDTO){
        updateHeadView(buyTransStatsReportDTO);
    }

    private void updateHeadView(BuyTransStatsReportDTO buyTransStatsReportDTO) {
        // The counts are turned into text by concatenating them with an empty string.
        mBinding.thAllOrdersShow.setText(""+buyTransStatsReportDTO.getTotalTransactionCount());
        mBinding.thAllHandsShow.setText(""+buyTransStatsReportDTO.getTotalBuyNumber());
        mBinding.thAllProfitLossShow.setText(VerifyUtil.trimTwoBit(buyTransStatsReportDTO.getTotalProfitAmount()));
        // Zero counts as a gain: 0 gets buy_up_font and -1.5 gets buy_down_font.
        if(buyTransStatsReportDTO.getTotalProfitAmount()>=0){
            mBinding.thAllProfitLossShow.setTextColor(mObj.getResources().getColor(R.color.buy_up_font));
        }else {
            mBinding.thAllProfitLossShow.setTextColor(mObj.getResources().getColor(R.color.buy_down_font));
        }
        // Makes the binding re-evaluate all its expressions after the direct view updates.
        mBinding.invalidateAll();
    }

}
