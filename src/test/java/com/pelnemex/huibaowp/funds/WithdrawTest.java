/*
 * Tests of the withdrawal form, opened from 我的 after entering the mall. Every submit goes through
 * commit, which waits for the expected message. The success test types the SMS code that the local
 * service recorded, then checks the lowered balance and the new funds record. The checks test
 * changes one field at a time, so the messages must appear in exactly the order the app checks
 * them.
 */
package com.pelnemex.huibaowp.funds;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 提现: the bank details prefilled, the SMS code, the checks, and the service's bookkeeping. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WithdrawTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
        host.mine(R.id.rl_withdrawals);
    }

    /**
     * Runs the looper until the message shows; on failure, the assertion message lists every text
     * on the screen.
     */
    private void commit(String message) {
        host.click(R.id.ws_commit);
        assertTrue(host.texts().toString(), host.runUntilText(message));
    }

    @Test
    public void aWithdrawalWithinTheBalanceSucceedsAndLowersIt() {
        assertEquals("中国工商银行", host.text(R.id.ws_bank_show));
        assertEquals("6222020200112233445", host.text(R.id.ws_account_show));
        assertEquals("张三", host.text(R.id.ws_username_show));
        host.type(R.id.ws_num_show, "100");
        host.type(R.id.ws_password_show, "123456");
        host.click(R.id.ws_sms_code);
        assertTrue(host.runUntilText("发送成功"));
        // The code comes from the service's recorded state, so the typed value is the one the
        // service will accept.
        host.type(R.id.ws_ver_code_show, host.service.state().smsCode(AppHost.PHONE, 2));
        commit("提现成功");
        host.run(500);
        assertTrue(host.screen() instanceof MineActivity);
        // 100000.00 minus the 100 withdrawn gives 99900.00.
        assertTrue(host.texts().toString(), host.texts().contains("个人资产：99900.00元"));
        host.click(R.id.rl_pd);
        assertTrue(host.runUntilText("-100.00元"));
        assertTrue(host.texts().toString(), host.texts().contains("提现"));
    }

    @Test
    public void theChecksAndTheServicesRefusals() {
        // Each step fixes only the field the previous message named, so every message proves that
        // the earlier checks now pass and that this check comes next.
        commit("提现金额不能为空");
        host.type(R.id.ws_num_show, "0");
        commit("提现金额必须大于0");
        // "." is judged the same as 0.
        host.type(R.id.ws_num_show, ".");
        commit("提现金额必须大于0");
        host.type(R.id.ws_num_show, "100");
        host.type(R.id.ws_bank_show, "");
        commit("提现银行不能为空");
        // Once cleared, the bank is refilled by choosing from the popup list rather than by
        // typing.
        host.click(R.id.ws_bank_show);
        host.popup();
        host.clickText("中国建设银行");
        assertEquals("中国建设银行", host.text(R.id.ws_bank_show));
        host.type(R.id.ws_username_show, "");
        commit("姓名不能为空");
        host.type(R.id.ws_username_show, "张三");
        host.type(R.id.ws_account_show, "");
        commit("银行账号不能为空");
        // The space makes the account fail the all-digits check even though its other characters
        // are digits.
        host.type(R.id.ws_account_show, "6217 0000");
        commit("银行账号必须全为数字");
        host.type(R.id.ws_account_show, "62170000111122223");
        commit("交易密码不能为空");
        host.type(R.id.ws_password_show, "654321");
        commit("验证码不能为空");
        host.type(R.id.ws_ver_code_show, "12ab");
        commit("验证码必须全为数字");
        // With every field well formed, the wrong password 654321 is the next refusal.
        host.type(R.id.ws_ver_code_show, "123456");
        commit("交易密码错误");
        host.type(R.id.ws_password_show, "123456");
        // 100000.01 is one cent above the 100000.00 balance.
        host.type(R.id.ws_num_show, "100000.01");
        commit("提现金额超出可用余额");
    }
}
