/*
 * Follows the same start-up order as BaseActivityGroup, with setLayoutID, the FontAwesome
 * typeface, then initView and initData, plus one shared wait dialog created before initView so
 * subclasses can show it while loading data. showProgressDialog and hideProgressDialog implement
 * WaitDialogInterface around that dialog, and onDestroy dismisses it. exitBy2Click gives the same
 * two-press exit within two seconds but posts no event, and this class does not bind it to the
 * back key.
 */
package com.pelnemex.huibaowp.mybase;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.DialogHelp;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 基础类FragmentActivity
 *
 **/
public abstract class BaseFragmentActivity extends FragmentActivity implements WaitDialogInterface {
    public ProgressDialog pd;
    public Typeface iconFont;
    public boolean isExit = false;

    /**
     * 获取布局ID
     */
    public abstract int setLayoutID();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(setLayoutID());

        iconFont = FontManager.getTypeface(getApplicationContext(),
                "fonts/fontawesome-webfont.ttf");

        if (pd == null) {
            pd = DialogHelp.getWaitDialog(BaseFragmentActivity.this, "数据加载中");
        }

        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (pd != null) {
            // Dismissing before super.onDestroy keeps the dialog window from outliving the
            // activity.
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Checking isShowing makes repeated calls harmless, so overlapping loads do not show the
        // dialog twice.
        if (!pd.isShowing()) {
            pd.setMessage("数据加载中");
            pd.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (pd.isShowing()) {
            // hide keeps the dialog for the next show, while dismiss in onDestroy releases it.
            pd.hide();
        }
    }

    /**
     * exit method,slip 2 click
     */
    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;

            CommonUtils.ToastS(this, "再按一次退出程序");

            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);//应用程序完全退出
        }
    }

}
