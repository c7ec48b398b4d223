/*
 * Base for the mall's tab screens: onCreate sets the layout from setLayoutID, loads the icon font
 * and inflater, and only then calls initView and initData, so subclasses can find views and use
 * both fields there. The class also provides helpers that subclasses call: a short toast, hiding
 * the soft keyboard, a two-press exit that posts "closeIndex" and ends the process, and a rewrite
 * of HTML so images fit a WebView.
 */
package com.pelnemex.huibaowp.mybase;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 基础类Activity, for the mall screens shown as tabs of MainTabActivity
 *
 **/
public abstract class BaseActivity extends Activity {

    /**
     * Both are assigned in onCreate before initView.
     */
    public Typeface iconFont;
    public LayoutInflater mLayoutInflater;

    /**
     * True only during the 2000 ms after a first back press; a timer thread sets it back to false.
     */
    private boolean isExit = false;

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

        // Must precede initView, so subclasses can find their views in it.
        setContentView(setLayoutID());

        // FontManager keeps each font by path, so after the first screen this is a map lookup
        // instead of a new asset load.
        iconFont = FontManager.getTypeface(getApplicationContext(),
                "fonts/fontawesome-webfont.ttf");
        mLayoutInflater = LayoutInflater.from(this);

        initView();
        initData();
    }

    public void ToastShort(String msg) {
        CommonUtils.ToastS(this, msg);
    }

    /**
     * 隐藏输入法
     */
    public void hideInput() {
        // peekDecorView returns null before the window has a decor view, and then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * exit method,slip 2 click: a second back within 2000 ms closes IndexActivity and exits.
     */
    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;

            ToastShort("再按一次退出程序");

            // A new Timer is made on each first press; its task runs on the timer's own thread,
            // not the UI thread.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // Finish, then tell IndexActivity to close, then end the process; System.exit means
            // nothing after this line runs.
            finish();
            EventBus.getDefault().post(new MessageBean.MesEvent("closeIndex"));
            System.exit(0);// 应用程序完全退出
        }
    }

    /**
     * Sets every img to full width with auto height, so pictures fit the WebView. Any exception
     * gives an empty page.
     */
    public String getNewContent(String htmltext) {
        // Stays empty if parsing or serializing throws, so a caller gets a blank page rather than
        // the raw HTML.
        String result = "";
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("style", "width:100%;height:auto;");
            }
            // Jsoup serializes a whole document, so a fragment comes back wrapped in html, head
            // and body tags.
            result = doc.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
