/*
 * Screen for changing the transaction password, built on data binding. init hands the generated
 * binding and a ModifyTransPasswordModule to ModifyTransPasswordViewModule, which becomes both
 * mProxy and the layout's handler. An empty TransactionPasswordDTO is bound for the layout to hold
 * the inputs before mProxy.initView runs. Back navigation by the title icon or the back key
 * switches the host tab activity to tab index 4 instead of finishing.
 */
package com.pelnemex.huibaowp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityModifyPasswordBinding;
import com.pelnemex.huibaowp.dto.TransactionPasswordDTO;
import com.pelnemex.huibaowp.module.ModifyTransPasswordModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.ModifyTransPasswordViewModule;

/**
 * 修改交易密码
 */
public class ModifyTransPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> {

    ActivityModifyPasswordBinding mBind;

    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        // mProxy is inherited from BaseActivity; the cast on the next line requires it to be this
        // view module.
        mProxy = ModifyTransPasswordViewModule.newInstance(this, getModule(ModifyTransPasswordModule.class), getBinding());
        mBind.setHandler((ModifyTransPasswordViewModule) mProxy);
        //实体类用于保存input数据
        TransactionPasswordDTO transactionPasswordDTO = new TransactionPasswordDTO();
        mBind.setTransactionPassword(transactionPasswordDTO);
        // Runs only after the handler and the DTO are bound.
        mProxy.initView();
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
                hideInput();
            }
        });
        TextView tvMiddle = (TextView) findViewById(R.id.tv_middle_title1);
        tvMiddle.setText("修改交易密码");
        // The presenter is created here, but its header is drawn in onResume, so the title is set
        // again each time the screen returns to the foreground.
        mPresent = new IndexImpl(this);

        View view = findViewById(R.id.ll_main);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresent.initHead("修改交易密码", Glide.with(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Closes the soft keyboard through the root layout's window token, and does nothing when that
     * view is missing or detached.
     */
    public void hideInput() {
        View v = findViewById(R.id.ll_main);
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
