/*
 * Tests recharge by 快捷支付 on a fixed 360×740 dp screen. setUp enters the mall and submits the
 * recharge form with that channel and 100, which leaves a popup of the bound cards and an add-card
 * entry. Paying with the seed card walks PayMoneyActivity's checks down to the service's unpaid
 * answer. Binding a new card walks BindBankActivity's checks, reaches PayMoneyActivity and shows
 * the card in 我的银行卡.
 */
package com.pelnemex.huibaowp.funds;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.BindBankActivity;
import com.pelnemex.huibaowp.activity.PayMoneyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharge by 快捷支付: the card list, paying with a card (PayMoney), binding a card (BindBank). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CardPayTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
        FundScreens.recharge(host, "快捷支付", "100");
    }

    /**
     * Clicks and waits for the message as screen text; if it never appears, the assertion lists
     * every text on screen.
     */
    private void check(int button, String message) {
        host.click(button);
        assertTrue(host.texts().toString(), host.runUntilText(message));
    }

    @Test
    public void payingWithABoundCardAnswersUnpaid() {
        host.popup();
        host.clickText("中国工商银行(尾号3445 储蓄卡)");
        assertTrue(host.runUntil(PayMoneyActivity.class));
        // The typed amount 100 shows as 100.0元, and the phone field comes filled with the user's
        // number.
        assertEquals("100.0元", host.text(R.id.tv_pay_money));
        assertEquals("13800138000", host.text(R.id.et_bank_phone));
        host.click(R.id.verify_button);
        assertTrue(host.runUntilText("未发送验证码"));
        host.type(R.id.et_bank_phone, "");
        check(R.id.bn_finish_ok, "请输入手机号码");
        host.type(R.id.et_bank_phone, "1380013");
        check(R.id.bn_finish_ok, "手机号码格式不正确");
        host.type(R.id.et_bank_phone, "13800138000");
        check(R.id.bn_finish_ok, "验证码不能为空");
        host.type(R.id.et_verify_number, "123456");
        // All form checks pass here, so the request reaches the service, which answers that the
        // order is unpaid, and the screen stays open.
        check(R.id.bn_finish_ok, "订单未支付");
        assertTrue(host.current() instanceof PayMoneyActivity);
    }

    @Test
    public void bindingACardStoresItThenLeadsToPayMoney() {
        host.popup();
        host.clickText("添加银行卡");
        assertTrue(host.runUntil(BindBankActivity.class));
        assertEquals("张三", host.text(R.id.et_bank_people));
        check(R.id.bn_next_ok, "银行卡号不能为空");
        // The space makes the number fail the all-digits rule.
        host.type(R.id.et_bank_number, "6225 8812");
        check(R.id.bn_next_ok, "银行卡号必须全为数字");
        host.type(R.id.et_bank_number, "6225881234567890");
        check(R.id.bn_next_ok, "银行名称不能为空");
        host.click(R.id.et_bank_name);
        host.popup();
        host.clickText("招商银行");
        assertEquals("招商银行", host.text(R.id.et_bank_name));
        // This ID differs from the accepted one only in its last digit, so the format check looks
        // at that digit.
        host.type(R.id.et_bank_id, "110101199001011234");
        check(R.id.bn_next_ok, "身份证号格式不正确");
        host.type(R.id.et_bank_id, "110101199001011237");
        host.type(R.id.et_bank_phone, "");
        check(R.id.bn_next_ok, "手机号不能为空");
        host.type(R.id.et_bank_phone, "13800138000");
        host.click(R.id.bn_next_ok);
        assertTrue(host.runUntil(PayMoneyActivity.class));
        assertEquals("100.0元", host.text(R.id.tv_pay_money));

        // Two back presses, each followed by a short run, move back from the pay screen before 我的
        // is opened.
        host.current().onBackPressed();
        host.run(300);
        host.current().onBackPressed();
        host.run(300);
        // Opens 我的 and taps the row that lists the cards, where the newly bound bank must now
        // appear.
        host.mine(R.id.rl_wf);
        assertTrue(host.texts().toString(), host.texts().toString().contains("招商银行"));
    }
}
