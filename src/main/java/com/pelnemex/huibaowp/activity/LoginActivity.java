/*
 * Hosts login and registration. It places a LoginViewPagerFragment in fragment_content and listens
 * on EventBus from onCreate to onDestroy. When a UserBean.UserEvent carries "login" or "register",
 * the middle title switches to the matching string resource.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.AcvitiyLoginBinding;
import com.pelnemex.huibaowp.fragment.LoginViewPagerFragment;
import com.pelnemex.huibaowp.viewBean.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * LoginActivity 登陆和注册页面
 */
public class LoginActivity extends BaseActivity<AcvitiyLoginBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.acvitiy_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        LoginViewPagerFragment loginViewPagerFragment = new LoginViewPagerFragment();
        if (null != loginViewPagerFragment) {
            // replace discards whatever fragment was in fragment_content before this one is added.
            fragmentManager.beginTransaction().replace(R.id.fragment_content, loginViewPagerFragment).commit();
        }

    }

    @Subscribe
    public void onEventMainThread(UserBean.UserEvent msg) {

        // Any other message leaves the title as it was.
        switch (msg.getMsg()) {
            case "login":
                mBind.commonTitle.setMiddleTitle(getResources().getString(R.string.login_title));

                break;
            case "register":
                mBind.commonTitle.setMiddleTitle(getResources().getString(R.string.register_title));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still runs; while registered, events keep reaching
        // this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getBooleanExtra("OverTime", false);
        //注册EventBus 接受 UserBean 发来的消息
        EventBus.getDefault().register(this);
    }
}
