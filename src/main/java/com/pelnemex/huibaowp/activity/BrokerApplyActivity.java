/*
 * Runs the broker application form: init registers this activity for title clicks and binds a
 * BrokerApplyViewModule as the layout's handler. Both the title's left icon and the back key
 * switch the main tab host instead of closing this screen.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityBrokerApplyBinding;
import com.pelnemex.huibaowp.module.BrokerApplyModule;
import com.pelnemex.huibaowp.viewModule.BrokerApplyViewModule;

/**
 * 经纪人申请, opened from 我的 in the mall's activity-group tab; back returns to tab 4.
 */
public class BrokerApplyActivity extends BaseActivity<ActivityBrokerApplyBinding> {
    ActivityBrokerApplyBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_broker_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = BrokerApplyViewModule.newInstance(this, getModule(BrokerApplyModule.class), getBinding());
        mBind.setHandler((BrokerApplyViewModule) mProxy);
        mProxy.initView();
    }

    @Override
    public void onCommonTitleClick(View v) {
        // Only the left title icon is handled; clicks on other title views do nothing, because the
        // base handling is not called.
        if (v.getId() == R.id.iv_left_title) {
            Config.mainTabActivity.setCurrentTab(4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not finish the
        // activity; any other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
