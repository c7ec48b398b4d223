/*
 * Sets up the bank-binding screen: the PayViewBean read from the intent is bound into the layout
 * next to a BindBankViewModule handler, and the title bar's clicks go to this activity.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityBindBankBinding;
import com.pelnemex.huibaowp.module.BindBankModule;
import com.pelnemex.huibaowp.viewBean.PayViewBean;
import com.pelnemex.huibaowp.viewModule.BindBankViewModule;

/**
 * 绑定银行卡 for the payment under "pay_view_bean"; after binding it goes on to PayMoneyActivity.
 */
public class BindBankActivity extends BaseActivity<ActivityBindBankBinding> {
    ActivityBindBankBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Null when the caller sent no such extra; it is bound as it is.
        PayViewBean payViewBean = (PayViewBean) getIntent().getSerializableExtra("pay_view_bean");
        mBind = getBinding();
        // This class does not override onCommonTitleClick, so title clicks get BaseActivity's
        // handling.
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = BindBankViewModule.newInstance(this, getModule(BindBankModule.class), getBinding());
        mBind.setHander((BindBankViewModule) mProxy);
        mBind.setPayViewBean(payViewBean);
        mProxy.initView();
    }
}
