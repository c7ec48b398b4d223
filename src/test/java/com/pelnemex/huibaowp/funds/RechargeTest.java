/*
 * Robolectric tests of recharging, each starting in the mall through the AppHost rule. They drive
 * the screens by clicking and typing, then run the looper until a text or an activity appears. The
 * pay page's served HTML is checked by fetching the URL the WebView last loaded. One test stops
 * host.service to reach the network error. Another switches to native graphics and gives the
 * WebView real bounds so that a screenshot can be written.
 */
package com.pelnemex.huibaowp.funds;

import android.view.View;
import android.webkit.WebView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ReChargeWebActivity;
import com.pelnemex.huibaowp.activity.RechargeActivity;
import com.pelnemex.huibaowp.activity.WeChatPayActivity;
import com.pelnemex.huibaowp.config.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge: the channels and amounts, the deposit and its pay page (unpaid), the minimum, the WeChat QR page. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class RechargeTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
    }

    /**
     * Reads the URL that the Robolectric shadow recorded for the webView now on screen, so callers
     * first wait until the activity holding that view is showing.
     */
    private String loadedUrl() {
        return shadowOf((WebView) host.view(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Returns the whole body as one token, because the \A delimiter matches only at the start of
     * input. An empty body makes next() throw NoSuchElementException. The stream is closed in
     * finally even when reading fails.
     */
    private static String page(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }

    @Test
    public void depositOpensThePayPageWhichSaysUnpaidAndLeadsBack() throws Exception {
        host.click(R.id.btn_recharge);
        assertTrue(host.runUntilText("银联支付"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("单笔最低充值50元", "100.00元", "快捷支付", "50.00")));
        FundScreens.recharge(host, "银联支付", "100.00元");
        assertTrue(host.runUntil(ReChargeWebActivity.class));
        // Robolectric's WebView renders nothing, so the page is fetched again over HTTP and its
        // markup is checked directly.
        String html = page(loadedUrl());
        assertTrue(html, html.contains("100.00 元（银联支付）") && html.contains("未支付"));
        assertTrue(html, html.contains("href=\"" + AppConfig.ReChargeWebURL + "\""));

        // The page's link, as the WebView reports it when following it.
        WebView web = (WebView) host.view(R.id.webView);
        // The activity's own WebViewClient is given the link's URL. The app must then return to
        // RechargeActivity with the balance still at 100000.00, because nothing was paid.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://thisapppayfinished.com/", null);
        host.run(500);
        assertTrue(host.screen() instanceof RechargeActivity);
        assertTrue(host.texts().toString(), host.texts().contains("个人资产：100000.00元"));
    }

    @Test
    public void anAmountBelowTheMinimumIsRefused() {
        // 30 is below the 50 minimum named on the form, so it is refused and the screen stays on
        // RechargeActivity.
        FundScreens.recharge(host, "银联支付", "30");
        assertTrue(host.runUntilText("充值金额不能低于50元"));
        host.run(500);
        assertTrue(host.screen() instanceof RechargeActivity);
        // A lone "." is not a number; submitting it must leave the app on RechargeActivity instead
        // of crashing or moving on.
        host.type(R.id.tv_cash6, ".");
        host.click(R.id.bn_recharge_ok);
        host.run(500);
        assertTrue(host.screen() instanceof RechargeActivity);
    }

    @Test
    public void aDepositWithoutTheServiceSaysTheNetworkFailed() {
        host.click(R.id.btn_recharge);
        assertTrue(host.runUntilText("银联支付"));
        // The service is stopped only after the channels have loaded, so only the deposit request
        // itself fails.
        host.service.stop();
        host.click(R.id.bn_recharge_ok);
        assertTrue(host.runUntilText("网络出错"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatQrPageSavesTheScreenshotAndTriesWeChat() throws Exception {
        FundScreens.recharge(host, "微信扫码支付", "50");
        assertTrue(host.runUntil(WeChatPayActivity.class));
        assertTrue(page(loadedUrl()).contains("50.00 元（微信扫码支付）"));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. That sends the app down its path for WeChat not being
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        File shot = new File(AppConfig.IMAGE_DIR, "screenshot.png");
        // The file must be absent beforehand, so the size check at the end proves that this click
        // wrote it.
        assertFalse(shot.exists());
        // Robolectric's WebView takes no size; on a device it has the screen below the title.
        View title = host.view(R.id.common_title);
        // mLeft keeps its default of 0, so the width becomes the title's right edge, and the
        // height runs from the title's bottom to its parent's bottom.
        ReflectionHelpers.setField(View.class, host.view(R.id.webView), "mTop", title.getBottom());
        ReflectionHelpers.setField(View.class, host.view(R.id.webView), "mRight", title.getRight());
        ReflectionHelpers.setField(View.class, host.view(R.id.webView), "mBottom", ((View) title.getParent()).getBottom());
        host.click(R.id.tv_right_title);
        assertTrue(host.runUntilText("无法跳转到微信，请检查您是否安装了微信！"));
        // A non-empty file shows that the screenshot was saved even though WeChat could not be
        // opened.
        assertTrue(shot.length() > 0);
    }
}
