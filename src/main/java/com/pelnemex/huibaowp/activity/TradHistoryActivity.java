/*
 * Shows the trade history screen. After the base init inflates the layout, it wires the common
 * title bar, builds a TradHistoryViewModule over the binding and places a TradeHistoryListFragment
 * into the fragment_content container. A second title bar gets the fixed title "交易历史". Its back
 * arrow, like the hardware back key, switches the shared main tab host to tab 4 instead of
 * finishing. The header is redrawn through IndexImpl on every resume, so mPresent must be created
 * in init first.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityTradingHistoryBinding;
import com.pelnemex.huibaowp.fragment.TradeHistoryListFragment;
import com.pelnemex.huibaowp.module.TradHistoryModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.TradHistoryViewModule;

public class TradHistoryActivity extends BaseActivity<ActivityTradingHistoryBinding> {

    ActivityTradingHistoryBinding mBind;
    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trading_history;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = TradHistoryViewModule.
                newInstance(this, getModule(TradHistoryModule.class), getBinding());
        ((TradHistoryViewModule) mProxy).initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        TradeHistoryListFragment tradeHistoryListFragment = new TradeHistoryListFragment();
        if (tradeHistoryListFragment != null) {
            // replace rather than add, so the container holds only this list fragment.
            fragmentManager.beginTransaction().replace(R.id.fragment_content, tradeHistoryListFragment).commit();
        }

        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation only switches the tab on Config.mainTabActivity; this activity
                // stays alive.
                Config.mainTabActivity.setCurrentTab(4);

            }
        });
        TextView middle_title = (TextView) findViewById(R.id.tv_middle_title1);
        middle_title.setText("交易历史");
        mPresent = new IndexImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the header on every return to the foreground; relies on mPresent from init.
        mPresent.initHead( "交易历史",Glide.with(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true so the default finish is skipped; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
