/*
 * Shows the user's bank cards in the profile section. init binds MyBankViewModule as both mProxy
 * and the layout handler, then asks it to load the data. The header is redrawn through IndexImpl
 * on every onResume. Both the title back icon and the back key switch the host tab activity to tab
 * index 4.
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
import com.pelnemex.huibaowp.databinding.ActivityMyBankBinding;
import com.pelnemex.huibaowp.module.MyBankModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.MyBankViewModule;

/**
 * 个人信息--我的银行卡
 */
public class MyBankActivity extends BaseActivity<ActivityMyBankBinding> {

    ActivityMyBankBinding mBind;
    private IndexImpl mPresent;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = MyBankViewModule.newInstance(this, getModule(MyBankModule.class), getBinding());
        mBind.setHandler((MyBankViewModule) mProxy);
        //设置页面信息
        ((MyBankViewModule) mProxy).getData();
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView tvMiddle = (TextView) findViewById(R.id.tv_middle_title1);
        tvMiddle.setText("我的银行卡");
        mPresent = new IndexImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on each resume so the header matches this screen whenever its tab comes back
        // into view.
        mPresent.initHead("我的银行卡", Glide.with(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and changes tab instead of finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
