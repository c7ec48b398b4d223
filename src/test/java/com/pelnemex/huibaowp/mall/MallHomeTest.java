/*
 * Tests of the mall home after entering the mall. They cover the banner slideshow and the products
 * loaded page by page through the list footer. A page load fails while the service is stopped and
 * succeeds once it restarts on the same port. Search filters the list, a product opens its page
 * and back returns home. Pressing back twice exits; that test installs a SecurityManager to catch
 * System.exit and restores the previous one in finally.
 */
package com.pelnemex.huibaowp.mall;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.view.Index2Activity;
import com.pelnemex.huibaowp.mvp.view.WebActivity;
import com.pelnemex.huibaowp.mywidgets.SlideShowView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mall home: banners, products page by page, search, a product's page, back to exit. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallHomeTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
    }

    @Test
    public void homeShowsTheBannersAndTheProductsPageByPage() throws Exception {
        assertTrue(host.screen() instanceof Index2Activity);
        assertTrue(host.runUntilText("保温杯"));
        assertTrue(host.texts().containsAll(Arrays.asList("蓝牙耳机", "提货券 300.0000", "￥ 259.00", "电饭煲")));
        // Only the first page is loaded at this point, so a product from the second page is still
        // absent.
        assertFalse(host.texts().contains("保温饭盒"));
        // The slideshow's first child is its ViewPager, and the adapter's count is the number of
        // banners.
        ViewPager banners = (ViewPager) ((SlideShowView) host.view(R.id.slideshowView)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        // A page that fails stops loading and is asked for again at the next tap.
        int port = new java.net.URL(host.service.serviceUrl()).getPort();
        host.service.stop();
        host.click(R.id.xlistview_footer_content); // 加载更多
        assertTrue(host.runUntilText("网络错误"));
        // The footer returns to its load-more hint, so the next tap asks for the same page again.
        assertEquals("加载更多", host.text(R.id.xlistview_footer_hint));
        host.service.start(port);
        host.click(R.id.xlistview_footer_content);
        assertTrue(host.runUntilText("保温饭盒"));
        assertTrue(host.texts().contains("提货券 80.0000"));
        host.click(R.id.xlistview_footer_content);
        // The third tap finds no further page.
        assertTrue(host.runUntilText("亲，没有更多宝贝了"));
        // Images load in the background, so this polls for up to ten seconds of wall time, running
        // the looper 100 ms at a time.
        long end = System.currentTimeMillis() + 10000;
        while (((ImageView) host.view(R.id.img_pic1)).getDrawable() == null && System.currentTimeMillis() < end) {
            host.run(100);
        }
        assertTrue("the product's image arrives", ((ImageView) host.view(R.id.img_pic1)).getDrawable() != null);
    }

    @Test
    public void searchShowsTheProductsNamingTheWord() {
        assertTrue(host.runUntilText("蓝牙耳机"));
        host.type(R.id.edt_search, "保温");
        host.click(R.id.btn_search);
        assertTrue(host.runUntilText("保温饭盒"));
        assertTrue(host.texts().contains("保温杯"));
        assertFalse(host.texts().contains("蓝牙耳机"));
        host.type(R.id.edt_search, "冰箱");
        host.click(R.id.btn_search);
        assertTrue(host.runUntilText("亲，没有更多宝贝了"));
        assertFalse(host.texts().contains("保温杯"));
    }

    @Test
    public void aProductOpensItsPageAndBackReturnsHome() {
        assertTrue(host.runUntilText("蓝牙耳机"));
        host.click(R.id.panel_right); // the first row's right product
        assertTrue(host.runUntilText("市价：￥259.00"));
        assertTrue(host.screen() instanceof WebActivity);
        assertTrue(host.texts().containsAll(Arrays.asList("蓝牙耳机", "提货券：300")));
        String html = host.html(R.id.web_view);
        assertTrue(html, html.contains("无线蓝牙耳机，续航 20 小时。"));
        host.click(R.id.btn_left);
        host.run(300);
        assertTrue(host.screen() instanceof Index2Activity);
    }

    @Test
    public void backOnceShowsTheHintAndTwiceWithinTwoSecondsExits() {
        back();
        assertEquals("再按一次退出程序", host.toast());
        // 2300 ms exceeds the two-second window; resetting the toasts makes the next read the new
        // hint alone.
        host.run(2300); // the hint's two seconds are over: the next press only hints again
        ShadowToast.reset();
        back();
        assertEquals("再按一次退出程序", host.toast());
        // The second press ends the process (System.exit), which would end the test run too: a
        // security manager (allowed on Java 17) turns that exit into an exception here.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check keeps the test running while this manager is
            // installed.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exit becomes an exception that carries the status, so the catch can check
                // that it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back();
            // Reached only if the third press did not try to exit.
            throw new AssertionError("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity was finishing before the process exit was attempted.
        assertTrue(host.screen().isFinishing());
    }

    private void back() {
        // Only ACTION_DOWN is sent, which is enough for the screen's back handling to react.
        host.screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
