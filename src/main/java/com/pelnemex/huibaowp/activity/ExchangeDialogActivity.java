/*
 * Full-window screen that builds a DialogExchangeViewModule from a BuyTransDTO passed in the
 * launching intent and binds it as the layout's handler, while staying registered on the default
 * EventBus for its lifetime.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.DialogExchangeBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.module.DialogExchangeModule;
import com.pelnemex.huibaowp.viewBean.MessageBean;
import com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExchangeDialogActivity extends BaseActivity<DialogExchangeBinding> {
    DialogExchangeBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus keeps no reference
        // to this activity once it is destroyed.
        EventBus.getDefault().register(this);//绑定bus

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑bus

    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Reads the extra under the key "param"; if the intent carries none, a null DTO is handed
        // to the view module.
        BuyTransDTO messageDTO = (BuyTransDTO) getIntent().getSerializableExtra("param");
        mBind = getBinding();
        mProxy = DialogExchangeViewModule.newInstance(this, getModule(DialogExchangeModule.class), getBinding(), messageDTO);
        mBind.setHandler((DialogExchangeViewModule) mProxy);
        ((DialogExchangeViewModule) mProxy).init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_exchange;
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent event) {
        switch (event.getMsg()) {
            case "0":
        }
    }

}
