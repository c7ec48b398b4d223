/*
 * Hosts the main tab bar, with one tab per MainTab value, each given an icon-and-title indicator
 * and a fragment class. init loads data through ActivityMainViewModule, builds the tabs and then
 * opens MainTabActivity, either at once or after a pop-up notice request. The activity is
 * registered on EventBus from onCreate to onDestroy and finishes on a "closeIndex" message. A
 * first back press shows a toast, and a second press within two seconds finishes the activity.
 */
package com.pelnemex.huibaowp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.ActivityMainBinding;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.CommonParam;
import com.pelnemex.huibaowp.module.IndexModule;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.MainTab;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.ADWindow;
import com.pelnemex.huibaowp.viewBean.MessageBean;
import com.pelnemex.huibaowp.viewModule.ActivityMainViewModule;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexActivity extends BaseActivity<ActivityMainBinding>
        implements TabHost.OnTabChangeListener {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    long lastBack;

    private ADWindow mADWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; onEventMainThread receives MessageBean.MesEvent
        // only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCommonTitleClick(View view) {

        super.onCommonTitleClick(view);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mProxy = ActivityMainViewModule.newInstance(this, getModule(IndexModule.class), getBinding());

        ((ActivityMainViewModule) mProxy).getData();

        initTabs();

        // With a non-zero pop-up id, MainTabActivity opens after the notice request answers
        // with code 200 or fails. Otherwise it opens at once.
        if (TabConfig.PopArticlesId != 0) {
            showAD(TabConfig.PopArticlesId);
        }else  {

            Intent intent = new Intent(IndexActivity.this, MainTabActivity.class);
            startActivity(intent);
        }
    }

    private void initTabs() {

        // The FragmentTabHost is set up with the support fragment manager, and its tab fragments
        // go into realtabcontent.
        mBind.tabhost.setup(this, getSupportFragmentManager(),
                R.id.realtabcontent);

        // Dividers are switched off only above API 10, because setShowDividers exists from API 11.
        if (android.os.Build.VERSION.SDK_INT > 10) {
            mBind.tabhost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }

        MainTab[] tabs = MainTab.values();
        final int size = tabs.length;
        for (int i = 0; i < size; i++) {
            MainTab mainTab = tabs[i];
            // Each tab's tag is its localized name. onTabChanged compares that tag with fixed
            // Chinese titles, which match only when the resources resolve to those strings.
            TabHost.TabSpec tab = mBind.tabhost.newTabSpec(getString(mainTab
                    .getResName()));
            View indicator = LayoutInflater.from(getApplicationContext()).inflate(
                    R.layout.widget_tab_indicator, null);
            TextView title = (TextView) indicator.findViewById(R.id.tab_title);

            ImageView imageView = (ImageView) indicator.findViewById(R.id.tab_img);

            imageView.setImageResource(mainTab.getResIcon());
            title.setText(getString(mainTab.getResName()));

            tab.setIndicator(indicator);
            tab.setContent(new TabHost.TabContentFactory() {

                @Override
                public View createTabContent(String tag) {
                    // An empty placeholder view; the content shown for the tab comes from the
                    // fragment class passed to addTab.
                    return new View(IndexActivity.this);
                }
            });
            mBind.tabhost.addTab(tab, mainTab.getClz(), null);

        }

        // Tab 0 is selected before the listener is attached, so onTabChanged does not fire for
        // this first selection.
        mBind.tabhost.setCurrentTab(0);
        mBind.tabhost.setOnTabChangedListener(this);
    }

    @Override
    public void onTabChanged(String tabId) {

        // Each case only breaks, so changing tabs has no effect here.
        switch (tabId) {
            case "首页":
                break;
            case "持仓":
                break;
            case "明星排行榜":
                break;
            case "我的":
                break;
            default:

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mProxy is set in init, and onResume and onDestroy both forward to it.
        mProxy.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProxy.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent msg) {
        // Only "closeIndex" finishes this activity; any other message is ignored.
        switch (msg.getMsg()) {
            case "closeIndex":
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with lastBack at 10000, a press at 11500 is within 2000 ms and exits. A press
        // at 12500 instead stores 12500 and shows the toast again.
        long currentBack = System.currentTimeMillis();
        if (currentBack - lastBack > 2 * 1000) {
            lastBack = currentBack;
            ToastUtil.showShort(this, R.string.app_exit_tips);
        } else {
            exitApp();
        }
    }

    @Override
    public void exitApp() {
        finish();
    }

    /**
     * Posts a CommonParam as JSON, carrying the logged-in user's auth token and id, the
     * NOTICEDETAIL name, a content list holding only the notice id, and the current ticks.
     * getLoginUser must return a user, or this throws before any request is sent.
     */
    public void showAD(long id) {
        List<Object> list = new ArrayList<>();
        list.add(id);

        UserInfo info = BaseApplication.getInstance().getLoginUser();

        CommonParam commonParam = new CommonParam();
        commonParam.setAuth_token(info.getAuthToken());
        commonParam.setAuth_id(info.getAuthId());
        commonParam.setName(UrlEnum.NOTICEDETAIL.value());
        commonParam.setContent(list);
        commonParam.setTicks(StringUtil.getCurrentTimeMins());

        Gson gson = new Gson();
        String json = gson.toJson(commonParam);
        HttpUtil.postJson(json, new PopCallback());
    }

    /**
     * Decides whether MainTabActivity opens once the notice request ends. onError opens it after
     * logging.
     */
    class PopCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
            Intent intent = new Intent(IndexActivity.this, MainTabActivity.class);
            startActivity(intent);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onResponse(String response, int id) {

            LogUtil.i("", "success");
            String result = null;
            String mode = BaseApplication.getInstance().getDebugMode();
            // A null or empty response skips all of this, so MainTabActivity is not opened.
            if (response != null && response.length() > 0) {
                try {
                    // The reply is decrypted only in "release" mode and used as-is in "debug". In
                    // any other mode result stays null, parsing yields null, and the exception
                    // ends in the catch below.
                    if (mode.equals("release")) {
                        result = AndroidDes3Util.decode(response); //进行解码解密
                    } else if (mode.equals("debug")) {
                        result = response;
                    }

                    Gson gson = new Gson();
                    ArticleResultDTO mArticleResultDTO = gson.fromJson(result, ArticleResultDTO.class);
                    // error_code 200 or a server error continues to MainTabActivity; 401 doesn't.
                    // Any exception while decoding or parsing is caught and printed, and the app
                    // stays here.
                    if (mArticleResultDTO.getError_code() != 401) {
                        Intent intent = new Intent(IndexActivity.this, MainTabActivity.class);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
