/*
 * Builds the adjust-stops dialog. init reads the transaction id (0 when the extra is absent) and
 * the TransDetailViewBean under "param" from the intent, and wraps the two stop strings in a fresh
 * BuyTransViewBean. It then binds that bean and the DialogAmViewModule, as handler, into the
 * layout before initView runs.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.DialogAdjustmentBinding;
import com.pelnemex.huibaowp.module.DialogAmModule;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.pelnemex.huibaowp.viewBean.TransDetailViewBean;
import com.pelnemex.huibaowp.viewModule.DialogAmViewModule;

/**
 * 调整止盈止损 of one open transaction ("id"), starting from its current stops.
 */
public class AdjustmentDialogActivity extends BaseActivity<DialogAdjustmentBinding> {
    DialogAdjustmentBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_adjustment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        long id = getIntent().getLongExtra("id", 0);
        TransDetailViewBean transDetailViewBean = (TransDetailViewBean) getIntent().getSerializableExtra("param");
        // The stops arrive as whole numbers, 0 meaning none, which the dialog shows as "不设".
        BuyTransViewBean buyTransViewBean = new BuyTransViewBean();
        buyTransViewBean.setStopProfit(stopText(getIntent().getStringExtra("StopProfit")));
        buyTransViewBean.setStopDeficit(stopText(getIntent().getStringExtra("StopDeficit")));

        mBind = getBinding();
        mProxy = DialogAmViewModule.newInstance(this, getModule(DialogAmModule.class), getBinding(), id, transDetailViewBean);
        // The cast holds because mProxy was set to a DialogAmViewModule on the line above.
        mBind.setHandler((DialogAmViewModule) mProxy);
        mBind.setBuyTransViewBean(buyTransViewBean);
        mProxy.initView();
    }

    /**
     * Only null or the exact string "0" become "不设". For example "5" stays "5", while "0.0" is not
     * matched and is shown as it came.
     */
    private String stopText(String value) {
        if (value == null || value.equals("0")) {
            return "不设";
        }
        return value;
    }
}
