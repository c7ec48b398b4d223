/*
 * Screen for resetting a forgotten password: init binds the layout, routes the common title's
 * clicks to this activity, and creates a ForgetPasswordViewModule as the layout's handler. A new,
 * empty ForgetPasswordBean is bound as the form's data each time init runs, and the view module
 * sets up its views last.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.AcvitiyForgetPasswordBinding;
import com.pelnemex.huibaowp.module.ForgetPasswordModule;
import com.pelnemex.huibaowp.viewBean.ForgetPasswordBean;
import com.pelnemex.huibaowp.viewModule.ForgetPasswordViewModule;

public class ForgetPasswordActivity extends BaseActivity<AcvitiyForgetPasswordBinding> {
    AcvitiyForgetPasswordBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.acvitiy_forget_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        //返回操作
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = ForgetPasswordViewModule.newInstance(this, getModule(ForgetPasswordModule.class), getBinding());
        ForgetPasswordBean forgetPasswordBean = new ForgetPasswordBean();
        mBind.setFogetBean(forgetPasswordBean);
        getBinding().setHander((ForgetPasswordViewModule) mProxy);
        ((ForgetPasswordViewModule) mProxy).initView();
    }
}
