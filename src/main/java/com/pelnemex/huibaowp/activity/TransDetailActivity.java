/*
 * Shows the details of one trade. init builds a TradeDetailViewModule, asks it to load data for
 * the id passed in the "trans_id" long extra, then makes it the layout's handler.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityTradingDetailsBinding;
import com.pelnemex.huibaowp.module.TradeDetailModule;
import com.pelnemex.huibaowp.viewModule.TradeDetailViewModule;

public class TransDetailActivity extends BaseActivity<ActivityTradingDetailsBinding>{
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = TradeDetailViewModule.newInstance(this,getModule(TradeDetailModule.class),getBinding());
        // Defaults to 0 when the starting intent has no "trans_id" extra.
        long transId = getIntent().getLongExtra("trans_id" ,0);

        ((TradeDetailViewModule) mProxy).getData(transId);
        // Making the view module the handler lets the layout's bindings call into it.
        mBind.setHandler((TradeDetailViewModule)mProxy);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trading_details;
    }
}
