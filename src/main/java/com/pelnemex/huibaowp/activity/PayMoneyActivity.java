/*
 * Shows a payment screen for the PayViewBean passed in the "pay_view_bean" extra. init makes a
 * PayMoneyViewModule the proxy and the layout handler, binds the bean as layout data and then runs
 * the module's initView.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityPayMoneyBinding;
import com.pelnemex.huibaowp.module.PayMoneyModule;
import com.pelnemex.huibaowp.viewBean.PayViewBean;
import com.pelnemex.huibaowp.viewModule.PayMoneyViewModule;

public class PayMoneyActivity extends BaseActivity<ActivityPayMoneyBinding> {
    ActivityPayMoneyBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getSerializableExtra returns null when the extra is absent, and that null is then bound
        // to the layout as is.
        PayViewBean payViewBean = (PayViewBean) getIntent().getSerializableExtra("pay_view_bean");

        mBind = getBinding();

        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = PayMoneyViewModule.newInstance(this, getModule(PayMoneyModule.class), getBinding());
        mBind.setHander((PayMoneyViewModule) mProxy);
        mBind.setPayViewBean(payViewBean);

        ((PayMoneyViewModule) mProxy).initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
