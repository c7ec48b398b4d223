/*
 * Drives the forced password change through the screens with AppHost: another account logs in and
 * out first, then the seed user logs in with a password the app calls too simple and lands on
 * ChangePasswordActivity. The form's own refusals come back as toasts, while a wrong old password
 * comes back as text from the service. A correct change opens the mall with this user's balances.
 * A last login pair shows the service keeps only the new password.
 */
package com.pelnemex.huibaowp.account;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ChangePasswordActivity;
import com.pelnemex.huibaowp.activity.IndexActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forced change of a password that fails the app's rule (seed user 13700137000 / 123456), after another user logged out. */
@RunWith(AppTestRunner.class)
public class ChangePasswordTest {
    private static final String PHONE = "13700137000";
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void weakPasswordMustBeChangedThenTheNewOneLogsIn() {
        host.login("13900139000", "abc12345");
        // The first account's balance is read here, so the later 1000.00 figure shows the header
        // was loaded again for the second user.
        assertTrue(host.runUntilText("个人资产：5000.00元"));
        host.logOut();
        assertTrue(host.runUntil(LoginActivity.class));
        host.type(R.id.et_username, PHONE);
        host.type(R.id.et_password, "123456");
        host.click(R.id.bn_login_ok);
        assertTrue(host.runUntil(ChangePasswordActivity.class));
        assertEquals("您的密码过于简单，请修改为6-12位数字和字母组合的密码", host.toast());

        // Each row holds the old, new and repeated password and the toast expected; every row
        // types all three fields, so no value carries over. For example, "abcdefgh" has no digit,
        // so it fails the letters-and-digits rule.
        String[][] cases = {
                {"", "abc12345", "abc12345", "密码不能为空"},
                {"123456", "", "", "密码不能为空"},
                {"123456", "abcdefgh", "abcdefgh", "密码为6-12位，且必须包含数字和字母"},
                {"123456", "abc12345", "", "两次输入的密码不一致"},
                {"123456", "abc12345", "abc54321", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            change(c[0], c[1], c[2]);
            assertEquals(c[3], host.toast());
        }
        // This row passes every form check, so the refusal comes from the service and is awaited
        // as screen text, not read as a toast.
        change("654321", "abc12345", "abc12345");
        assertTrue(host.runUntilText("原密码错误"));

        // Recording starts just before the successful submit, so created.get(0) is the first
        // activity that submit opens.
        List<Class<?>> created = AppStart.created();
        change("123456", "abc12345", "abc12345");
        assertTrue(host.runUntilText("修改成功"));
        assertTrue(host.runUntil(MainTabActivity.class));
        assertEquals(IndexActivity.class, created.get(0));
        assertTrue(host.runUntilText("个人资产：1000.00元"));
        assertTrue(host.runUntilText("提货券：50.0000"));
        assertEquals(1003, BaseApplication.getInstance().getLoginUser().getAuthId());

        // The next login takes the new password, not the old one.
        host.start(new android.content.Intent(host.current(), LoginActivity.class));
        host.type(R.id.et_username, PHONE);
        host.type(R.id.et_password, "123456");
        host.click(R.id.bn_login_ok);
        assertTrue(host.runUntilText("用户名或密码错误"));
        assertTrue(host.submitLogin(PHONE, "abc12345"));
    }

    /**
     * Fills the three fields of the change form and submits without waiting, so the caller either
     * reads a toast at once or waits for text.
     */
    private void change(String old, String password, String again) {
        host.type(R.id.et_old_password, old);
        host.type(R.id.et_new_password, password);
        host.type(R.id.et_again_password, again);
        host.click(R.id.bn_ok);
    }
}
