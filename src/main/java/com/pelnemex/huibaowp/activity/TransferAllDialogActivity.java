/*
 * Dialog-style screen over the transfer_all_dialog layout. init builds a DialogViewModule from the
 * DialogModule and the binding and sets it as the layout's handler, so the layout's bindings call
 * into the view module. The onCreate and onDestroy overrides only delegate to the superclass.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.TransferAllDialogBinding;
import com.pelnemex.huibaowp.module.DialogModule;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

public class TransferAllDialogActivity extends BaseActivity<TransferAllDialogBinding> {

    TransferAllDialogBinding mBind;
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
        mBind = getBinding();
        mProxy = DialogViewModule.newInstance(this,getModule(DialogModule.class),getBinding());
        // The handler is set after the view module exists, since the binding calls into it.
        mBind.setHandler((DialogViewModule)mProxy);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.transfer_all_dialog;
    }
}
