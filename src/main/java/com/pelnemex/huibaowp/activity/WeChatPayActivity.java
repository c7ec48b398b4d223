/*
 * Payment page screen. init passes the "url" extra to a WeChatPayViewModule to load. The title
 * bar's left icon finishes the activity, and the right text asks the view module to shoot and pay,
 * passing the WebView's on-screen position. That position is captured whenever the window gains
 * focus.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityWechatPayBinding;
import com.pelnemex.huibaowp.module.WeChatPayModule;
import com.pelnemex.huibaowp.viewModule.WeChatPayViewModule;

public class WeChatPayActivity extends BaseActivity<ActivityWechatPayBinding> {

    private ActivityWechatPayBinding mBind;
    /**
     * The WebView's x and y on screen as filled by getLocationOnScreen; it stays {0, 0} until the
     * window first gains focus.
     */
    private int[] mSavePositions = new int[2];

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        String url = getIntent().getStringExtra("url");
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = WeChatPayViewModule.newInstance(this, getModule(WeChatPayModule.class), getBinding());
        ((WeChatPayViewModule) mProxy).getData(url);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wechat_pay;
    }

    @Override
    public void onCommonTitleClick(View view) {
        // Overrides the base title click handling; ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.iv_left_title:
                finish();
                break;
            case R.id.tv_right_title:
                ((WeChatPayViewModule) mProxy).shotAndPay(mSavePositions);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Recorded when focus is gained because the view's screen position is settled once the
            // window is shown.
            mBind.webView.getLocationOnScreen(mSavePositions);
        }
    }
}
