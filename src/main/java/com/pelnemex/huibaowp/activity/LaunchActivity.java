/*
 * Shows a full-screen splash, waits two seconds, then opens the login screen or the index screen
 * and finishes. The choice rests on the "login" flag in the "loginstate" preferences, which is
 * false when absent. The flag is read after super.onCreate, which is still in time: the delayed
 * runnable runs on the main thread only after onCreate has returned.
 */
package com.pelnemex.huibaowp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.util.UIHelper;

public class LaunchActivity extends BaseActivity {
    /**
     * mIsLogin 判断改用户是否登录
     */
    private boolean mIsLogin;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences mLoginState;
    Handler mHandler = new Handler();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, because requestWindowFeature must come before any content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,      //隐藏状态栏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        mSharedPreferences = this.getSharedPreferences("userDate",
                android.content.Context.MODE_PRIVATE);
        mLoginState = getSharedPreferences("loginstate",
                android.content.Context.MODE_PRIVATE);
        mIsLogin = mLoginState.getBoolean("login",false);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        super.init(savedInstanceState);

        initData();
    }

    /**
     * initData 初始化数据
     */
    private void initData() {
        // Runs after 2000 ms; onDestroy removes it, so no navigation happens if the splash is
        // destroyed first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!mIsLogin) {
                    gotoLoginActivity();

                } else {
                    gotoIndexActivity();

                }
            }
        }, 2000);

    }

    /**
     * gotoIndexActivity 进入主页面
     */
    private void gotoIndexActivity() {
        // Finishing right after starting the next screen keeps the splash out of the back stack,
        // and the fade animation applies to this switch.
        UIHelper.showIndexActivity(this);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        finish();

    }

    /**
     * gotoGuideActivity 进入引导页面
     */
    private void gotoGuideActivity() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("mGoToGuide", false);
        editor.commit();
        UIHelper.showGuideActivity(this);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        finish();
    }

    /**
     * gotoLoginActivity 进入登陆页面
     */
    private void gotoLoginActivity() {
        // Stores mIsLogin=false in "userDate" with a synchronous commit before opening login.
        // Unlike the index path, no fade transition is set.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("mIsLogin", false);
        editor.commit();
        UIHelper.showLoginActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed navigation.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
