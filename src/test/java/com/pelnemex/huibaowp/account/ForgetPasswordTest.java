/*
 * Tests the forgot-password screen that the login page opens. setUp launches the app, waits for
 * LoginActivity and taps the link, so each test starts on ForgetPasswordActivity. One test sends
 * an SMS code and reads it back from the service's state. It then saves a new password and shows
 * that only the new one logs in. The other test walks the form's checks and then tries a wrong
 * code.
 */
package com.pelnemex.huibaowp.account;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ForgetPasswordActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forgot login password, from the login page: SMS code, checks, the new password saved. */
@RunWith(AppTestRunner.class)
public class ForgetPasswordTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.launch();
        assertTrue(host.runUntil(LoginActivity.class));
        host.click(R.id.tv_forget_password);
        assertTrue(host.runUntil(ForgetPasswordActivity.class));
    }

    @Test
    public void newPasswordWithTheSmsCodeThenOnlyItLogsIn() {
        host.type(R.id.et_username, AppHost.PHONE);
        host.click(R.id.verify_button);
        assertTrue(host.runUntilText("发送成功"));
        host.type(R.id.et_password, "new12345");
        // The code is read from the service's state rather than guessed, so the typed code is the
        // one the service sent for this phone.
        host.type(R.id.et_verify_number, host.service.state().smsCode(AppHost.PHONE, 5));
        host.click(R.id.bn_ok);
        assertTrue(host.runUntilText("修改成功"));
        assertTrue(host.runUntil(LoginActivity.class));

        host.type(R.id.et_username, AppHost.PHONE);
        host.type(R.id.et_password, AppHost.PASSWORD);
        host.click(R.id.bn_login_ok);
        assertTrue(host.runUntilText("用户名或密码错误"));
        assertTrue(host.submitLogin(AppHost.PHONE, "new12345"));
    }

    @Test
    public void checksAndAWrongCode() {
        // Each row sets phone, password and code and gives the toast expected; all three fields
        // are typed each time. For example, "138" fails the phone format check, and "newpassword"
        // has no digit.
        String[][] cases = {
                {"", "new12345", "1", "手机号码不能为空"},
                {"138", "new12345", "1", "手机号格式不正确"},
                {AppHost.PHONE, "", "1", "密码不能为空"},
                {AppHost.PHONE, "newpassword", "1", "密码为6-12位，且必须包含数字和字母"},
                {AppHost.PHONE, "new12345", "", "验证码不能为空"},
        };
        for (String[] c : cases) {
            host.type(R.id.et_username, c[0]);
            host.type(R.id.et_password, c[1]);
            host.type(R.id.et_verify_number, c[2]);
            host.click(R.id.bn_ok);
            assertEquals(c[3], host.toast());
        }
        host.click(R.id.verify_button);
        assertTrue(host.runUntilText("发送成功"));
        String code = host.service.state().smsCode(AppHost.PHONE, 5);
        // Picks a code that surely differs from the real one: "000000", or "111111" when the real
        // code happens to be "000000".
        host.type(R.id.et_verify_number, "000000".equals(code) ? "111111" : "000000");
        host.click(R.id.bn_ok);
        assertTrue(host.runUntilText("验证码错误"));
        // A wrong code leaves the screen open, so the user can try again.
        assertTrue(host.current() instanceof ForgetPasswordActivity);
    }
}
