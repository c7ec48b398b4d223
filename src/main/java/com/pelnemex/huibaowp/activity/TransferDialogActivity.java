/*
 * Dialog-style screen for one transfer. It reads a TransferViewBean from the "param" extra, binds
 * it to the layout, sets a DialogViewModule as the handler and asks the view module for sell data
 * keyed by the bean's id.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.TransferDialogBinding;
import com.pelnemex.huibaowp.module.DialogModule;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

public class TransferDialogActivity extends BaseActivity<TransferDialogBinding>{
    TransferDialogBinding mBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The starter must put a serializable TransferViewBean under "param"; the getId call below
        // needs it to be non-null.
        TransferViewBean transferViewBean = (TransferViewBean)getIntent().getSerializableExtra("param");
        mBind = getBinding();
        mProxy = DialogViewModule.newInstance(this,getModule(DialogModule.class),getBinding());
        mBind.setHandler((DialogViewModule)mProxy);
        // The bean is bound before the sell data is requested, so the layout shows the passed
        // values while the request runs.
        mBind.setTransferViewBean(transferViewBean);
        ((DialogViewModule) mProxy).getSellData(transferViewBean.getId());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.transfer_dialog;
    }
}
