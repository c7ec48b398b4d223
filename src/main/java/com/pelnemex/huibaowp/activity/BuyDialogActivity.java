/*
 * Builds the buy confirmation dialog: the BuyTransViewBean under "param" is given both to
 * DialogViewModule and to the layout, so the module and the bound views work on one bean object.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.DialogBuyBinding;
import com.pelnemex.huibaowp.module.DialogModule;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

/**
 * 买涨/买跌确认: the goods and the preset stops come from GoodsTransAdaper under "param".
 */
public class BuyDialogActivity extends BaseActivity<DialogBuyBinding> {
    DialogBuyBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_buy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        BuyTransViewBean buyTransViewBean = (BuyTransViewBean) getIntent().getSerializableExtra("param");
        mBind = getBinding();
        // If the extra is missing, the module and the layout both get null.
        mProxy = DialogViewModule.newInstance(this, getModule(DialogModule.class), getBinding(), buyTransViewBean);
        mBind.setHandler((DialogViewModule) mProxy);
        mBind.setBuyTransViewBean(buyTransViewBean);
        mProxy.initView();
    }
}
