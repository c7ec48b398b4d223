/*
 * Tests the three password screens under 我的. setUp logs the seed user in and opens the 我的 tab, so
 * each test begins on MineActivity. The login-password test walks the form's refusals, a wrong old
 * password and then success. It then shows that both the silent login on restart and the login
 * screen accept the new password. The trade-password tests change the password with the old one or
 * reset it with an SMS code. Each then reuses the change form to show which password the service
 * now holds. The change helper serves both change screens, which share field ids.
 */
package com.pelnemex.huibaowp.account;

import android.content.Intent;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ForgetTransPwdActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.activity.ModifyLoginPwdActivity;
import com.pelnemex.huibaowp.activity.ModifyTransPasswordActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The password screens that 我的 opens in the mall's tab 7: login and trade password, forgot trade password. */
@RunWith(AppTestRunner.class)
public class PasswordScreensTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.login();
        host.mine();
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() {
        host.click(R.id.rl_modify_login_password);
        // The tap opens the screen later; running 500 ms lets it become the visible screen before
        // the check.
        host.run(500);
        assertTrue(host.screen() instanceof ModifyLoginPwdActivity);
        // Rows give the old, new and repeated password and the toast expected. For example,
        // "54321" is refused on format, and a differing repeat gives the mismatch toast.
        String[][] cases = {
                {"", "abc54321", "abc54321", "原密码不能为空"},
                {AppHost.PASSWORD, "", "", "新密码不能为空"},
                {AppHost.PASSWORD, "54321", "54321", "新密码格式不正确"},
                {AppHost.PASSWORD, "abc54321", "abc12345", "两次密码不一致"},
        };
        for (String[] c : cases) {
            change(c[0], c[1], c[2]);
            assertEquals(c[3], host.toast());
        }
        // This row passes the form's checks, so the service does the refusing and the message is
        // awaited as text.
        change("abc99999", "abc54321", "abc54321");
        assertTrue(host.runUntilText("原密码错误"));
        change(AppHost.PASSWORD, "abc54321", "abc54321");
        assertTrue(host.runUntilText("修改成功"));
        // A successful change closes the form and leaves MineActivity in view.
        assertTrue(host.screen() instanceof MineActivity);

        // The next start logs in again silently with the stored password: the new one.
        AppStart.restart(host);
        assertTrue(host.runUntil(MainTabActivity.class));
        assertTrue(host.runUntilText("个人资产：100000.00元"));
        assertFalse(host.texts().contains("登录过期，请重新登录"));
        // And the login screen takes it too.
        host.start(new Intent(host.current(), LoginActivity.class));
        assertTrue(host.submitLogin(AppHost.PHONE, "abc54321"));
    }

    @Test
    public void changeTradePasswordNeedsTheOldOne() {
        host.click(R.id.rl_modify_trans_password);
        host.run(500);
        assertTrue(host.screen() instanceof ModifyTransPasswordActivity);
        // The test relies on the seed trade password being 123456; changing it to 654321 sets up
        // the refusal of 123456 below.
        change("123456", "654321", "654321");
        assertTrue(host.runUntilText("修改成功"));
        assertTrue(host.screen() instanceof MineActivity);

        // The old trade password no longer works; mismatched new ones are refused.
        host.click(R.id.rl_modify_trans_password);
        host.run(500);
        // 123456 has just been replaced, so the service refuses it as the old trade password.
        change("123456", "111111", "111111");
        assertTrue(host.runUntilText("原交易密码错误"));
        change("654321", "111111", "222222");
        assertTrue(host.runUntilText("两次密码不一致"));
        assertTrue(host.screen() instanceof ModifyTransPasswordActivity);
    }

    @Test
    public void forgotTradePasswordWithTheSmsCode() {
        host.click(R.id.rl_forget_trans_pwd);
        host.run(500);
        assertTrue(host.screen() instanceof ForgetTransPwdActivity);
        // The user's phone is shown with its middle four digits masked.
        assertEquals("138****8000", host.text(R.id.txt_tel));

        host.click(R.id.mtp_sure_button);
        // An empty form fails first on the new trade password, before any code is needed.
        assertEquals("新交易密码不能为空", host.toast());
        host.click(R.id.ws_sms_code);
        assertTrue(host.runUntilText("发送成功"));
        // Reading the real code lets the test type one that surely differs, as in the other SMS
        // tests.
        String code = host.service.state().smsCode(AppHost.PHONE, 4);
        host.type(R.id.txt_new_trans_pwd, "654321");
        host.type(R.id.ws_ver_code_show, "000000".equals(code) ? "111111" : "000000");
        host.click(R.id.mtp_sure_button);
        // After the refused code the same screen stays open, so the right code is typed into it
        // and sent again.
        assertTrue(host.runUntilText("修改失败"));

        host.type(R.id.ws_ver_code_show, code);
        host.click(R.id.mtp_sure_button);
        assertTrue(host.runUntilText("修改成功"));
        assertTrue(host.screen() instanceof MineActivity);

        // The new trade password is the one the trade-password screen now takes.
        host.click(R.id.rl_modify_trans_password);
        host.run(500);
        // This change succeeds only if the SMS reset saved 654321; it also puts 123456 back as the
        // trade password.
        change("654321", "123456", "123456");
        assertTrue(host.runUntilText("修改成功"));
    }

    /**
     * Fills the old, new and confirm fields shared by both change screens, then submits without
     * waiting.
     */
    private void change(String old, String password, String again) {
        host.type(R.id.mtp_old_password_show, old);
        host.type(R.id.mtp_new_password_show, password);
        host.type(R.id.mtp_confirm_show, again);
        host.click(R.id.mtp_sure_button);
    }
}
