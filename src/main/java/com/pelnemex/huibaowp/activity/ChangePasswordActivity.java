package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityChangePasswordBinding;
import com.pelnemex.huibaowp.dto.PasswordDTO;
import com.pelnemex.huibaowp.module.ChangePasswordModule;
import com.pelnemex.huibaowp.viewModule.ChangePasswordViewModule;

/**
 * 修改登录密码, shown after a login whose password does not meet the rules.
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    ActivityChangePasswordBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = ChangePasswordViewModule.newInstance(this, getModule(ChangePasswordModule.class), getBinding());
        mBind.setHander((ChangePasswordViewModule) mProxy);
        // The three password fields write into this DTO, which the OK button sends.
        mBind.setPasswordDTO(new PasswordDTO());
        mProxy.initView();
    }
}
