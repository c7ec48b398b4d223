/*
 * Runs the recharge screen. init builds a RechargeViewModule, makes it the binding's handler and
 * sets the second title bar to "充值". Its back arrow and the hardware back key both go through
 * doBack, which returns the main tab host to the tab recorded in Config.ToRecharge. The activity
 * is on the default EventBus from onCreate to onDestroy and finishes itself when a UserEvent with
 * message "updatemoney" arrives. Each onResume builds a fresh IndexImpl and redraws the header,
 * and failures there are only logged. exitBy2Click implements press-twice-to-quit with the isExit
 * flag and a 2-second timer.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.AcivityRechargeBinding;
import com.pelnemex.huibaowp.module.RechargeModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.viewBean.MessageBean;
import com.pelnemex.huibaowp.viewBean.UserBean;
import com.pelnemex.huibaowp.viewModule.RechargeViewModule;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity<AcivityRechargeBinding> {

    AcivityRechargeBinding mBind;
    /**
     * Set by the first press in exitBy2Click and cleared by a timer 2000 ms later; a second press
     * while it is true quits.
     */
    public boolean isExit = false;
    private ArrayList<String> OneList;
    private ArrayList<String> TwoList;

    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.acivity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = RechargeViewModule.newInstance(this, getModule(RechargeModule.class), getBinding());
        // Making the view module the handler lets the layout's bindings call into it.
        mBind.setHandler((RechargeViewModule) mProxy);
        ((RechargeViewModule) mProxy).initView();
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });

        TextView middle_title = (TextView)findViewById(R.id.tv_middle_title1);
        middle_title.setText("充值");
        mPresent = new IndexImpl(this);

    }

    // 接收
    @Subscribe
    public void onEventMainThread(UserBean.UserEvent userEvent) {
        String msg = userEvent.getMsg();
        // Only "updatemoney" closes this screen; any other message is ignored.
        switch (msg){
            case "updatemoney":
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);   // 取消注册
    }


    public void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            CommonUtils.ToastS(this, "再按一次退出程序");
            Timer tExit = new Timer();
            // The TimerTask runs on the timer's background thread. Example: a press at 0 s sets
            // isExit, a second press at 1.5 s quits, but a press at 2.5 s only shows the toast
            // again.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出

                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            // Quit path: finish this screen, post "closeIndex" so subscribers can close, then
            // System.exit(0) ends the whole process.
            finish();
            // 这里写退出应用所做工作
            EventBus.getDefault().post(new MessageBean.MesEvent("closeIndex"));
            System.exit(0);

        }
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void doBack() {
        // Config.ToRecharge holds the tab to return to. Values 0–5 select the same tab, 6 selects
        // tab 7, and any other value leaves the tab unchanged; for example, 6 leads to
        // setCurrentTab(7).
        Integer num = Integer.valueOf(Config.ToRecharge);
        switch (num) {
            case 0:
                Config.mainTabActivity.setCurrentTab(0);
                break;
            case 1:
                Config.mainTabActivity.setCurrentTab(1);
                break;
            case 2:
                Config.mainTabActivity.setCurrentTab(2);
                break;
            case 3:
                Config.mainTabActivity.setCurrentTab(3);
                break;
            case 4:
                Config.mainTabActivity.setCurrentTab(4);
                break;
            case 5:
                Config.mainTabActivity.setCurrentTab(5);
                break;
            case 6:
                Config.mainTabActivity.setCurrentTab(7);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy and is what lets the "updatemoney" subscriber receive
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new IndexImpl replaces the one from init on every resume; any exception from it or
        // from initHead is printed and swallowed so resume continues.
        try {
            mPresent = new IndexImpl(this);
            mPresent.initHead( "充值",Glide.with(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
