/*
 * Login screen: init marks the login button selected, builds a LoginViewModule from the binding
 * and a LoginModule, installs it as the binding's handler and has it build the view.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseFragment;
import com.pelnemex.huibaowp.databinding.FragmentLoginBinding;
import com.pelnemex.huibaowp.module.LoginModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.LoginViewModule;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements CommonTitle.OnCommonTitleClick {
    FragmentLoginBinding mBinding;


    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mBinding.bnLoginOk.setSelected(true);
        mProxy = LoginViewModule.newInstance(getActivity(), getModule(LoginModule.class), mBinding);
        // mProxy is created first, so layout expressions that call the handler reach the view
        // module instead of null.
        mBinding.setHander((LoginViewModule) mProxy);
        ((LoginViewModule) mProxy).initView();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCommonTitleClick(View v) {

    }
}
