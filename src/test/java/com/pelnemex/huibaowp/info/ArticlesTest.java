package com.pelnemex.huibaowp.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.HelpActivity;
import com.pelnemex.huibaowp.activity.HelpDetailActivity;
import com.pelnemex.huibaowp.activity.NoticeActivity;
import com.pelnemex.huibaowp.activity.NoticeDetailActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.util.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The articles: notices and help from 我的, the pop-up notice after logging in. */
@RunWith(AppTestRunner.class)
public class ArticlesTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.login();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** 我的, then its row; runs until the row's screen shows in tab 7. */
    static void openFromMine(AppHost host, int row, Class<?> screen) {
        host.click(R.id.txt_mine);
        host.run(300);
        host.click(row);
        long end = System.currentTimeMillis() + 10000;
        while (!screen.isInstance(host.screen()) && System.currentTimeMillis() < end) {
            host.run(100);
        }
        assertTrue(String.valueOf(host.screen()), screen.isInstance(host.screen()));
        host.run(300);
    }

    private String page(int webView) {
        return shadowOf((WebView) host.view(webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void noticesListTitlesAndARowOpensItsText() {
        openFromMine(host, R.id.rl_notice, NoticeActivity.class);
        assertTrue(host.runUntilText("新品上线公告"));
        assertTrue(host.texts().contains("系统维护通知"));
        host.click(R.id.rl_notice); // the first row
        assertTrue(host.runUntil(NoticeDetailActivity.class));
        assertTrue(host.runUntilText("系统维护通知"));
        assertTrue(page(R.id.webView), page(R.id.webView).contains("本周六 02:00 至 04:00 系统维护"));
        host.click(R.id.iv_left_title);
        assertTrue(host.runUntil(MainTabActivity.class));
        assertTrue(host.screen() instanceof NoticeActivity);
    }

    @Test
    public void helpListTitlesAndARowOpensItsText() {
        openFromMine(host, R.id.rl_help, HelpActivity.class);
        assertTrue(host.runUntilText("如何提现"));
        assertTrue(host.texts().contains("如何充值"));
        host.click(R.id.bt_view); // the first row
        assertTrue(host.runUntil(HelpDetailActivity.class));
        assertTrue(host.runUntilText("如何充值"));
        assertEquals("如何充值", ((TextView) host.view(R.id.title_text)).getText().toString());
        assertTrue(page(R.id.webView), page(R.id.webView).contains("在“我的”页面点击充值"));
    }

    @Test
    public void popupNoticeNamedByTheLoginShowsOnTheMallHome() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        View notice = popup.getContentView();
        assertEquals("欢迎回来", ((TextView) notice.findViewById(R.id.f3_notice_title)).getText().toString());
        String html = shadowOf((WebView) notice.findViewById(R.id.f3_notice_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("积分商城新品已上架"));
        notice.findViewById(R.id.f3_notice_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void anArticleTheServiceDoesNotHaveShowsItsMessage() {
        openFromMine(host, R.id.rl_notice, NoticeActivity.class);
        UIHelper.showNoticeDetailActivity(host.screen(), 99);
        assertTrue(host.runUntil(NoticeDetailActivity.class));
        assertTrue(host.runUntilText("文章不存在"));
        host.click(R.id.iv_left_title);
        assertTrue(host.runUntil(MainTabActivity.class));

        openFromMine(host, R.id.rl_help, HelpActivity.class);
        UIHelper.showHelpDetailActivity(host.screen(), 99);
        assertTrue(host.runUntil(HelpDetailActivity.class));
        assertTrue(host.runUntilText("文章不存在"));
    }
}
