/*
 * Tests registration on the login screen's second page, which setUp reaches by tapping 注册 and
 * waiting. A full registration sends an SMS code to a phone not yet registered and reads the code
 * from the service. It ticks the agreement box and then logs in with the new account. The checks
 * test goes through the form's toasts field by field, then tries a wrong code and a phone already
 * registered. A third test opens the agreement page.
 */
package com.pelnemex.huibaowp.account;

import android.widget.CheckBox;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.activity.ProtocalActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering on the login screen's second page, its SMS code, its checks and the agreement. */
@RunWith(AppTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13612345678";
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.launch();
        assertTrue(host.runUntil(LoginActivity.class));
        host.clickText("注册");
        host.run(500);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        host.type(R.id.et_username, PHONE);
        host.click(R.id.verify_button);
        assertTrue(host.runUntilText("发送成功"));
        // After sending, the button counts down and ends in 秒后重发; its text doubles as the failure
        // message.
        assertTrue(host.text(R.id.verify_button), host.text(R.id.verify_button).endsWith("秒后重发"));
        String code = host.service.state().smsCode(PHONE, 1);

        fill("abc12345", code);
        ((CheckBox) host.view(R.id.use_experience_voucher_cb)).setChecked(true);
        host.click(R.id.bn_register_ok);
        assertTrue(host.runUntilText("注册成功"));
        host.run(500);
        // Back on the login page, which the new user logs in on.
        assertTrue(host.view(R.id.bn_login_ok).isShown());
        assertTrue(host.submitLogin(PHONE, "abc12345"));
    }

    @Test
    public void theFormsChecksAndTheServicesRefusals() {
        // Rows give phone, password and code and the toast expected, with the agreement box still
        // unticked. So the last row, with every field valid, reaches the agreement check. For
        // example, "12ab56" holds letters and fails the code format.
        String[][] cases = {
                {"", "abc12345", "123456", "手机号不能为空"},
                {"1361234", "abc12345", "123456", "手机号格式有误"},
                {PHONE, "", "123456", "登录密码不能为空"},
                {PHONE, "12345678", "123456", "密码为6-12位，且必须包含数字和字母"},
                {PHONE, "abc12345", "12ab56", "验证码格式错误"},
                {PHONE, "abc12345", "123456", "必须同意开户协议"},
        };
        for (String[] c : cases) {
            host.type(R.id.et_username, c[0]);
            fill(c[1], c[2]);
            host.click(R.id.bn_register_ok);
            assertEquals(c[3], host.toast());
        }
        // With the box still unticked, an empty name gives its own toast, so the name is checked
        // before the agreement.
        host.type(R.id.et_real_name, "");
        host.click(R.id.bn_register_ok);
        assertEquals("真实姓名不能为空", host.toast());

        // A wrong SMS code, then a phone already registered.
        ((CheckBox) host.view(R.id.use_experience_voucher_cb)).setChecked(true);
        host.type(R.id.et_username, PHONE);
        host.click(R.id.verify_button);
        assertTrue(host.runUntilText("发送成功"));
        // Chooses a code that surely differs from the one sent, as in the other SMS tests.
        fill("abc12345", "000000".equals(host.service.state().smsCode(PHONE, 1)) ? "111111" : "000000");
        host.click(R.id.bn_register_ok);
        assertTrue(host.runUntilText("验证码错误"));
        // The code field still holds the wrong code, yet the seed user's phone is refused as
        // already registered.
        host.type(R.id.et_username, AppHost.PHONE);
        host.click(R.id.bn_register_ok);
        assertTrue(host.runUntilText("该手机号已注册"));
    }

    @Test
    public void agreementPageShowsTheServicesAgreement() {
        host.click(R.id.tv_protocal);
        assertTrue(host.runUntil(ProtocalActivity.class));
        assertTrue(host.runUntilText("开户协议"));
        // Reads the content the WebView loaded, which must be the service's agreement text.
        assertTrue(host.html(R.id.webView).contains("开户及交易服务"));
    }

    /** The fields below the phone: passwords, name, referral code and SMS code. */
    private void fill(String password, String code) {
        host.type(R.id.et_password, password);
        host.type(R.id.et_trans_password, "123456");
        host.type(R.id.et_real_name, "赵六");
        host.type(R.id.et_recom_number, "A1001");
        host.type(R.id.et_verify_number, code);
    }
}
