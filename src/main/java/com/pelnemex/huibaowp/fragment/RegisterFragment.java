/*
 * Sets up the registration screen. init binds a RegisterViewModule as the layout's handler and a
 * fresh, empty RegisterBean as its form data, then lets the view module initialise the views.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseFragment;
import com.pelnemex.huibaowp.databinding.FragmentRegisterBinding;
import com.pelnemex.huibaowp.module.RegisterModule;
import com.pelnemex.huibaowp.viewBean.RegisterBean;
import com.pelnemex.huibaowp.viewModule.RegisterViewModule;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> {
    FragmentRegisterBinding mBinding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mProxy = RegisterViewModule.newInstance(getActivity(), getModule(RegisterModule.class), mBinding);
        // Both the handler and the bean are bound before initView is called, so initView sees a
        // layout with both already set.
        mBinding.setHander(((RegisterViewModule) mProxy));
        RegisterBean registerBean = new RegisterBean();
        mBind.setRegisterBean(registerBean);
        ((RegisterViewModule) mProxy).initView();
    }

}
