/*
 * Checks the 我的 screens for vouchers, the commission vault and cash details against the test
 * service's seeded data. Each test logs in, opens one entry with host.mine, waits for a known text
 * and then reads the screen's flattened text list. The transfer test follows the commission from
 * the vault into the cash balance, so it chains two screens in order. Other tests cover refused
 * amounts, a stopped service and the empty details list.
 */
package com.pelnemex.huibaowp.records;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.CouponsActivity;
import com.pelnemex.huibaowp.activity.MyVaultActivity;
import com.pelnemex.huibaowp.activity.PaymentDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 → 我的体验券, 我的小金库 (commission transfer) and 收支明细, on a tall screen that shows whole lists. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VaultAndVouchersTest {
    /**
     * A new instance per test method gives each test its own host and a fresh seeded account.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.login();
    }

    @Test
    public void vouchersShowValueSourceDatesAndTheExpiredOneMarked() {
        // host.mine opens an entry under 我的 and returns the activity that came up, so the type
        // check shows the right screen opened.
        assertTrue(host.mine(R.id.rl_mev) instanceof CouponsActivity);
        // The 50元 voucher showing means the list has loaded; the message prints the screen if it
        // never does.
        assertTrue(host.texts().toString(), host.runUntilText("面值：50元"));
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("面值：100元"));
        assertTrue(texts.contains("来源：注册赠送"));
        assertTrue(texts.contains("获取时间：2026-11-20 10:00:00"));
        assertTrue(texts.contains("过期时间：2025-12-01 10:00:00"));
        // only the voucher that ran out is marked, and it is listed last (newest first)
        assertEquals(1, count(texts, "(已过期)"));
        // The expired mark sits three texts before the expiry line of the same voucher.
        assertEquals("(已过期)", texts.get(texts.indexOf("过期时间：2025-12-01 10:00:00") - 3));
    }

    @Test
    public void vaultShowsTheUsersUnderThisOneAndTransfersCommission() {
        assertTrue(host.mine(R.id.rl_my_vault) instanceof MyVaultActivity);
        // The masked name of the user under this account shows once the list has loaded.
        assertTrue(host.texts().toString(), host.runUntilText("李**"));
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("888.00"));
        assertTrue(texts.contains("返佣 888.00"));
        // The level row shows the commission with one decimal, two texts after the level label,
        // while the header uses two decimals.
        assertEquals("888.0", texts.get(texts.indexOf("一星会员") + 2));

        host.click(R.id.btn_commission_transfer);
        host.run(300);
        // The transfer dialog fills in the whole commission and the bound phone before any typing.
        assertEquals("888.00", host.text(R.id.et_transfer_amount));
        assertEquals(AppHost.PHONE, host.text(R.id.et_transfer_acount));
        host.type(R.id.et_transfer_amount, "100");
        host.click(R.id.btn_transfer_ok);
        assertTrue(host.runUntilText("转账成功"));
        host.run(300);
        // 888.00 - 100 leaves 788.0 in the row's one-decimal form.
        assertTrue(host.texts().toString(), host.texts().contains("788.0"));

        // the amount arrived in the bound account: the cash balance and its details show it
        assertTrue(host.mine(R.id.rl_pd) instanceof PaymentDetailActivity);
        // Waits for the commission row in the cash details, the newest change.
        assertTrue(host.texts().toString(), host.runUntilText("佣金转入"));
        texts = host.texts();
        assertTrue(texts.toString(), texts.contains("+100.00元"));
        // 100000.00 + 100.00 = 100100.00, both as the row's balance and as the header's asset
        // total.
        assertTrue(texts.contains("100100.00元"));
        assertTrue(texts.contains("个人资产：100100.00元"));
    }

    @Test
    public void aTransferWithoutAnAmountOrAboveTheCommissionIsRefused() {
        assertTrue(host.mine(R.id.rl_my_vault) instanceof MyVaultActivity);
        assertTrue(host.texts().toString(), host.runUntilText("李**"));
        host.click(R.id.btn_commission_transfer);
        host.run(300);
        host.type(R.id.et_transfer_amount, "");
        host.click(R.id.btn_transfer_ok);
        // An empty amount is refused with a toast before any request; the dialog is opened again
        // for the next case.
        assertEquals("请输入正确的金额", host.toast());
        host.click(R.id.btn_commission_transfer);
        host.run(300);
        // 888.01 is one cent above the commission, so the service refuses it and the field still
        // shows 888.00.
        host.type(R.id.et_transfer_amount, "888.01");
        host.click(R.id.btn_transfer_ok);
        assertTrue(host.runUntilText("可转出佣金不足"));
        assertEquals("888.00", host.text(R.id.et_commission_content));
    }

    @Test
    public void withoutTheServiceTheTransferWaitsForTheListAndAFailedPageStopsLoading() {
        // Stops the test service first, so the vault list and later requests fail.
        host.service.stop();
        assertTrue(host.mine(R.id.rl_my_vault) instanceof MyVaultActivity);
        // the login's header selected the button, but no list has told the account
        host.click(R.id.btn_commission_transfer);
        host.run(300);
        // Tapping the footer starts a page load: the hint says it is loading, and after the failed
        // request it returns to 加载更多.
        host.click(R.id.xlistview_footer_content);
        assertEquals("正在加载", host.text(R.id.xlistview_footer_hint));
        assertTrue(host.runUntilText("加载更多"));
    }

    @Test
    public void detailsBeforeAnyChangeShowTheEmptyLayout() {
        assertTrue(host.mine(R.id.rl_pd) instanceof PaymentDetailActivity);
        // An account with no cash changes shows the empty layout.
        assertTrue(host.texts().toString(), host.runUntilText("暂无数据"));
    }

    /**
     * Counts the texts equal to the given one, as one voucher mark versus several.
     */
    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) {
            n += t.equals(text) ? 1 : 0;
        }
        return n;
    }
}
