/*
 * Covers the login screen and the start that follows a stored login. A good login must open
 * IndexActivity and then MainTabActivity, whose Index2Activity tab shows the seed user's assets. A
 * wrong password is refused by the service, and a malformed phone by a toast. A restart with the
 * login stored goes through the splash to the mall. It gets a fresh token and shows no
 * expired-login message.
 */
package com.pelnemex.huibaowp.account;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.IndexActivity;
import com.pelnemex.huibaowp.activity.LaunchActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.view.Index2Activity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Logging in, its refusals, and the start when logged in with the mall's silent re-login. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void goodLoginOpensIndexThenTheMall() {
        host.launch();
        assertTrue(host.runUntil(LoginActivity.class));
        // Recording starts once the login screen is up, so the list holds only what the login
        // opens, in order.
        List<Class<?>> created = AppStart.created();
        assertTrue(host.submitLogin(AppHost.PHONE, AppHost.PASSWORD));
        assertEquals(Arrays.<Class<?>>asList(IndexActivity.class, MainTabActivity.class), created.subList(0, 2));
        assertTrue(host.runUntilText("个人资产：100000.00元"));
        assertTrue(host.screen() instanceof Index2Activity);
    }

    @Test
    public void wrongPasswordAndBadPhoneAreRefused() {
        host.launch();
        assertTrue(host.runUntil(LoginActivity.class));
        host.type(R.id.et_username, AppHost.PHONE);
        host.type(R.id.et_password, "abc99999");
        host.click(R.id.bn_login_ok);
        assertTrue(host.runUntilText("用户名或密码错误"));

        host.type(R.id.et_username, "12345");
        host.type(R.id.et_password, AppHost.PASSWORD);
        host.click(R.id.bn_login_ok);
        assertEquals("手机号码格式不正确", host.toast());
        // The extra half second gives any navigation started by the refused login time to replace
        // LoginActivity before the check.
        host.run(500);
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void startWhenLoggedInGoesToTheMallAndLogsInAgainSilently() {
        host.login();
        // Kept so the token after the restart can be compared; a silent login again must have
        // issued a different one.
        String firstToken = Config.UserInfo.getAuthToken();

        List<Class<?>> created = AppStart.created();
        // restart finishes every screen and clears Config.UserInfo from memory, so the user info
        // read afterwards can only come from a new login.
        AppStart.restart(host);
        assertTrue(host.runUntil(MainTabActivity.class));
        assertEquals(Arrays.<Class<?>>asList(LaunchActivity.class, IndexActivity.class, MainTabActivity.class), created.subList(0, 3));
        // Index2Activity logs in again with the stored phone and password (Volley) before its header.
        assertTrue(host.runUntilText("个人资产：100000.00元"));
        assertNotEquals(firstToken, Config.UserInfo.getAuthToken());
        assertFalse(host.texts().contains("登录过期，请重新登录"));
    }
}
