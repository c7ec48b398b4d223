/*
 * Gives ActivityGroup-based screens a fixed start-up order: onCreate sets the layout from
 * setLayoutID, loads the FontAwesome typeface into iconFont, and then calls initView before
 * initData, so subclasses can rely on views existing when data is set up. It also offers helpers
 * to show or hide the soft keyboard, a per-install id kept in SharedPreferences, and a back-key
 * handler that exits only on a second press within two seconds. The final exit posts "closeIndex"
 * on the default EventBus before ending the process.
 */
package com.pelnemex.huibaowp.mybase;

import android.app.Activity;
import android.app.ActivityGroup;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.near.utils.SPUtil;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础类ActivityGroup
 *
 **/
public abstract class BaseActivityGroup extends ActivityGroup {

    public Typeface iconFont;

    public boolean isExit = false;

    /**
     * Finishes only this group, and takes effect only once a subclass attaches it to a view.
     */
    public View.OnClickListener ExitListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            BaseActivityGroup.this.finish();
        }
    };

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

        initView();
        initData();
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
        super.onDestroy();
    }

    /**
     * 弹出输入法
     *
     * @param view 当前视图
     */
    public void showInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏输入法
     */
    public void hideInput() {
        View v = getWindow().peekDecorView();
        // Without a decor view or window token there is no window to hide the keyboard from, so
        // nothing is done.
        if (null != v && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 获得设备唯一ID，存储于SharedPreferences中，如果没有就生成一个随机数并存储
     */
    public String getUniqueID() {
        String ID = SPUtil.getString(this, "UniqueID", null);
        // A missing or empty stored value counts as absent: a new UUID is generated and saved, so
        // every later call returns that same stored id.
        if (ID == null || ID.isEmpty()) {//判空
            ID = CommonUtils.getUUID();
            SPUtil.putString(this, "UniqueID", ID);    //存储
        }
        return ID;
    }

    /**
     * exit method,slip 2 click
     */
    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;

            CommonUtils.ToastS(this, "再按一次退出程序");

            // The flag is reset on a Timer thread after 2000 ms; a second press at 1.5 s exits,
            // while one at 2.5 s only shows the toast again.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            EventBus.getDefault().post(new MessageBean.MesEvent("closeIndex"));
            // System.exit ends the whole process, not just this group, after finish and the event
            // have been issued.
            System.exit(0);// 应用程序完全退出
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
