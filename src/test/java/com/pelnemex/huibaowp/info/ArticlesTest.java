/*
 * Tests of the articles: the notice and help lists opened from 我的, their detail pages, and the
 * pop-up notice a login can name. Every test logs in first. Detail bodies are read through
 * host.html of the detail WebView. The pop-up test logs out and back in as a second user whose
 * login names no notice, then checks that no new popup appears. The last test opens id 99, which
 * the service does not have, through UIHelper directly and expects its message.
 */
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
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.activity.NoticeActivity;
import com.pelnemex.huibaowp.activity.NoticeDetailActivity;
import com.pelnemex.huibaowp.mvp.view.Index2Activity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mywidgets.PopupNotice;
import com.pelnemex.huibaowp.util.UIHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The articles: notices and help from 我的, the pop-up notice after logging in. */
@RunWith(AppTestRunner.class)
public class ArticlesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void noticesListTitlesAndARowOpensItsText() {
        host.login();
        assertTrue(host.mine(R.id.rl_notice) instanceof NoticeActivity);
        assertTrue(host.runUntilText("新品上线公告"));
        assertTrue(host.texts().contains("系统维护通知"));
        host.click(R.id.rl_notice); // the first row
        assertTrue(host.runUntil(NoticeDetailActivity.class));
        assertTrue(host.runUntilText("系统维护通知"));
        assertTrue(host.html(R.id.webView), host.html(R.id.webView).contains("本周六 02:00 至 04:00 系统维护"));
        host.click(R.id.iv_left_title);
        // MainTabActivity is on top, yet host.screen() reports the notice list, so the list is
        // shown inside the tab activity.
        assertTrue(host.runUntil(MainTabActivity.class));
        assertTrue(host.screen() instanceof NoticeActivity);
    }

    @Test
    public void helpListTitlesAndARowOpensItsText() {
        host.login();
        assertTrue(host.mine(R.id.rl_help) instanceof HelpActivity);
        assertTrue(host.runUntilText("如何提现"));
        assertTrue(host.texts().contains("如何充值"));
        host.click(R.id.bt_view); // the first row
        assertTrue(host.runUntil(HelpDetailActivity.class));
        assertTrue(host.runUntilText("如何充值"));
        assertEquals("如何充值", host.text(R.id.title_text));
        assertTrue(host.html(R.id.webView), host.html(R.id.webView).contains("在“我的”页面点击充值"));
    }

    @Test
    public void popupNoticeNamedByTheLoginShowsOnTheMallHome() {
        host.login();
        PopupWindow popup = host.popup();
        assertTrue(popup instanceof PopupNotice);
        View notice = popup.getContentView();
        assertEquals("欢迎回来", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
        // The notice body arrives through loadDataWithBaseURL, so it is read from the shadow's
        // record of that call rather than from a URL.
        String html = shadowOf((WebView) notice.findViewById(R.id.notice_web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("积分商城新品已上架"));
        notice.findViewById(R.id.notice_close).performClick();
        assertFalse(popup.isShowing());

        // Without one (13900139000's login names none), no pop-up: the next user logs in to the mall home.
        host.logOut();
        assertTrue(host.runUntil(LoginActivity.class));
        assertTrue(host.submitLogin("13900139000", "abc12345"));
        assertTrue(host.runUntilText("个人资产：5000.00元"));
        // One second of looper time gives a pop-up the chance to appear if the app were going to
        // show one.
        host.run(1000);
        assertTrue(host.screen() instanceof Index2Activity);
        // The latest popup is still the closed one from the first login, which proves the second
        // login created none.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(popup.isShowing());
    }

    @Test
    public void anArticleTheServiceDoesNotHaveShowsItsMessage() {
        host.login();
        assertTrue(host.mine(R.id.rl_notice) instanceof NoticeActivity);
        // Calling UIHelper with id 99 skips the list, so the app asks the service for an article
        // it lacks.
        UIHelper.showNoticeDetailActivity(host.screen(), 99);
        assertTrue(host.runUntil(NoticeDetailActivity.class));
        assertTrue(host.runUntilText("文章不存在"));
        host.click(R.id.iv_left_title);
        assertTrue(host.runUntil(MainTabActivity.class));

        assertTrue(host.mine(R.id.rl_help) instanceof HelpActivity);
        UIHelper.showHelpDetailActivity(host.screen(), 99);
        assertTrue(host.runUntil(HelpDetailActivity.class));
        assertTrue(host.runUntilText("文章不存在"));
    }
}
