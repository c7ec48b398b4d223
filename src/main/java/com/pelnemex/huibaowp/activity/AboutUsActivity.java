/*
 * Shows the about-us layout: init hands this activity, the AboutUsModule from getModule and the
 * binding to AboutUsViewModule, keeps the result in the inherited mProxy and calls initView on it.
 * The back key is caught and switches the main tab host instead of closing this screen.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityAboutUsBinding;
import com.pelnemex.huibaowp.module.AboutUsModule;
import com.pelnemex.huibaowp.viewModule.AboutUsViewModule;

/**
 * 关于我们, opened from 我的 in the mall's activity-group tab; back returns to tab 4.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mProxy = AboutUsViewModule.newInstance(this, getModule(AboutUsModule.class), getBinding());
        mProxy.initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            // Returning true consumes the back key, so the default handling, which would finish
            // this activity, does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
