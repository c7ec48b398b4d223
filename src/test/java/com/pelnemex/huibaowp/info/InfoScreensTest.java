/*
 * Checks of three screens reached from 我的 after logging in before each test. The about page joins
 * the app name with the package's versionName. The broker application and QR code pages both show
 * the balance and the bonus. Their buttons lead to recharge or back to 我的.
 */
package com.pelnemex.huibaowp.info;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.AboutUsActivity;
import com.pelnemex.huibaowp.activity.BrokerApplyActivity;
import com.pelnemex.huibaowp.activity.DimensionalCodeActivity;
import com.pelnemex.huibaowp.activity.RechargeActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertTrue;

/** The screens from 我的 that show the app and the stored user: about us, broker application, QR code page. */
@RunWith(AppTestRunner.class)
public class InfoScreensTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.login();
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() throws Exception {
        assertTrue(host.mine(R.id.rl_about_us) instanceof AboutUsActivity);
        // The version is read from the PackageManager at run time, so the check follows whatever
        // versionName the build carries.
        String version = host.current().getPackageManager().getPackageInfo(host.current().getPackageName(), 0).versionName;
        assertTrue(host.texts().toString(), host.texts().contains("汇宝魔方v" + version));
    }

    @Test
    public void brokerApplicationShowsBalancesAndItsRechargeButtonOpensRecharge() {
        assertTrue(host.mine(R.id.rl_ba) instanceof BrokerApplyActivity);
        assertTrue(host.texts().toString(), host.texts().contains("经纪人申请"));
        assertTrue(host.texts().toString(), host.texts().contains("余额：100000.00"));
        assertTrue(host.texts().toString(), host.texts().contains("赠金：2"));
        host.click(R.id.btn_cash_fill);
        assertTrue(host.runUntil(RechargeActivity.class));
    }

    @Test
    public void qrCodePageShowsBalancesAndGoesBackToMine() {
        assertTrue(host.mine(R.id.rl_dimensional_code) instanceof DimensionalCodeActivity);
        assertTrue(host.texts().toString(), host.texts().contains("我的二维码"));
        assertTrue(host.texts().toString(), host.texts().contains("余额：100000.00"));
        assertTrue(host.texts().toString(), host.texts().contains("赠金：2"));
        host.click(R.id.iv_left_title);
        assertTrue(host.runUntil(MainTabActivity.class));
        // The 300 ms run lets the tab activity switch its inner screen before asking which one
        // shows; the message names the screen found.
        host.run(300);
        assertTrue(String.valueOf(host.screen()), host.screen() instanceof MineActivity);
    }
}
