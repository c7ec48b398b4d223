/*
 * Runs the withdrawal screen. init wires the common title bar, builds a WithdrawalsViewModule,
 * makes it the binding's handler and lets it initialise the view. A second title bar gets the
 * fixed title "提现". Its back arrow, like the hardware back key, switches the shared main tab host
 * to tab 4 instead of finishing. On every resume the header is redrawn through IndexImpl, which
 * init must create first.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityWithdrawalsBinding;
import com.pelnemex.huibaowp.module.WithdrawalsModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.WithdrawalsViewModule;

public class WithdrawalsActivity extends BaseActivity<ActivityWithdrawalsBinding> {

    ActivityWithdrawalsBinding mBind;

    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = WithdrawalsViewModule.
                newInstance(this, getModule(WithdrawalsModule.class), getBinding());
        // Making the view module the handler lets the layout's bindings call into it.
        mBind.setHandler((WithdrawalsViewModule) mProxy);
        ((WithdrawalsViewModule) mProxy).initView();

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
        middle_title.setText("提现");
        mPresent = new IndexImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the header on each return to the foreground; mPresent comes from init.
        mPresent.initHead("提现", Glide.with(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the default finish is skipped; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
