/*
 * Tests the logged-in session. setUp logs the seed user in, which leaves the mall's Index2Activity
 * tab in view. The header test checks balances on the first tab and on 我的, then follows the
 * recharge button. Logging out must clear the stored login, so a restart stops at LoginActivity. A
 * session expired on the service turns the next request into a dialog that leads back to login.
 */
package com.pelnemex.huibaowp.account;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.IndexActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.activity.RechargeActivity;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.mvp.view.Index2Activity;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account header, logging out from 我的, and a session the service no longer knows. */
@RunWith(AppTestRunner.class)
public class SessionTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.login();
    }

    @Test
    public void headerShowsBalancesAndItsRechargeButtonOpensTheRechargeTab() {
        assertTrue(host.screen() instanceof Index2Activity);
        assertTrue(host.runUntilText("个人资产：100000.00元"));
        assertTrue(host.runUntilText("提货券：1000.0000"));
        host.mine();
        assertTrue(host.screen() instanceof MineActivity);
        assertTrue(host.runUntilText("提货券：1000.0000"));
        assertEquals("个人资产：100000.00元", host.text(R.id.txt_personal_assets));
        host.click(R.id.btn_recharge);
        host.run(500);
        assertTrue(host.screen() instanceof RechargeActivity);
    }

    @Test
    public void logOutClearsTheLoginAndALaterStartGoesToLogin() {
        host.logOut();
        assertTrue(host.runUntil(LoginActivity.class));
        assertFalse(BaseApplication.getInstance().isLogin());
        // After logout the login user object still exists, but its auth id is 0.
        assertEquals(0, BaseApplication.getInstance().getLoginUser().getAuthId());

        List<Class<?>> created = AppStart.created();
        AppStart.restart(host);
        assertTrue(host.runUntil(LoginActivity.class));
        // The extra second gives a delayed jump to IndexActivity time to happen, so its absence
        // from created means something.
        host.run(1000);
        assertFalse(created.contains(IndexActivity.class));
    }

    @Test
    public void expiredSessionShowsTheTokenDialogWhichLeadsToLogin() {
        // Only the service forgets the session; the app learns of it from the requests that
        // opening 我的 makes.
        host.service.state().expireSession(AppHost.PHONE);
        host.mine();
        assertTrue(host.runUntilText("登录过期，请重新登录"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button leads to LoginActivity, started with an OverTime extra set to true,
        // as the next lines check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(LoginActivity.class));
        assertTrue(host.current().getIntent().getBooleanExtra("OverTime", false));
        assertFalse(BaseApplication.getInstance().isLogin());
    }
}
