/*
 * Runs the trading jobs end to end on the app against the test service: listing goods and live
 * quotes, buying, reading positions and their profit, selling one or all, adjusting stops and
 * picking up goods. toCloud logs in and opens the trading screen, host.buyDialog and confirmBuy
 * place an order, and toPositions opens 持仓 and returns its list, where child 0 is the header.
 * Quote checks read the feed's last price from SettingManager, which the screens also show, and
 * poll with host.run because the feed keeps changing.
 */
package com.pelnemex.huibaowp.trading;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.AdjustmentDialogActivity;
import com.pelnemex.huibaowp.activity.BuyDialogActivity;
import com.pelnemex.huibaowp.activity.ExchangeDialogActivity;
import com.pelnemex.huibaowp.activity.TransDetailActivity;
import com.pelnemex.huibaowp.activity.TransferAllDialogActivity;
import com.pelnemex.huibaowp.activity.TransferDialogActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.VerifyUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trading jobs from the start: the seeded account (100000.00 cash, two vouchers) logs in, opens
 * 财富魔方 from the mall home, buys from the goods rows and works on its positions from 我的 → 持仓.
 */
@RunWith(AppTestRunner.class)
public class TradingTest {
    /**
     * Row indexes in the goods list: 0 is 白银(1kg) and 1 is 白银(5kg), as the first test checks.
     */
    private static final int AG1 = 0;
    private static final int AG5 = 1;

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void goodsAndQuotesShowPerCodeAndFollowTheFeed() {
        toCloud();
        // The trading screen has a tab for each kind of goods.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("白银", "铜")));
        ListView goods = (ListView) host.view(R.id.list_view);
        assertEquals("白银(1kg)", text(goods.getChildAt(AG1), R.id.tv_name));
        assertEquals("100.00元", text(goods.getChildAt(AG1), R.id.tv_price));
        assertEquals("白银(5kg)", text(goods.getChildAt(AG5), R.id.tv_name));
        String chart = shadowOf((WebView) host.view(R.id.webView)).getLastLoadedUrl();
        // The chart page's URL is built from the service URL by replacing its path with the chart
        // path for the goods code.
        assertTrue(chart, chart.startsWith(host.service.serviceUrl().replace("/api/service", "/chart?goodscode=AG")));
        String before = null;
        // Polls up to 100 times at 100 ms until the screen shows the feed's last stored price;
        // before starts as null, which no text equals.
        for (int i = 0; i < 100 && !host.texts().contains(before); i++) {
            host.run(100);
            before = SettingManager.getInstance().getPriceDTO() == null ? null : SettingManager.getInstance().getPriceDTO().getList().get(0).getPrice();
        }
        assertTrue(before + " " + host.texts(), host.texts().contains(before));
        // After 2.5 s the feed has pushed a new price, which must differ and be shown too.
        host.run(2500);
        String after = SettingManager.getInstance().getPriceDTO().getList().get(0).getPrice();
        assertFalse(before.equals(after));
        assertTrue(host.texts().contains(after));
    }

    @Test
    public void buyUpAndDownPayPrepayAndFeeOrAVoucher() {
        toCloud();
        host.buyDialog(AG1, R.id.ll_buy_up);
        // Twelve presses from the default of one hand stop at the 10-hand limit, giving prepay 10
        // x 100.00 = 1000.00, and the stop gain stops at 50.
        for (int i = 0; i < 12; i++) {
            host.click(R.id.buy_account_add);
            host.click(R.id.stop_up_add);
        }
        host.run(100);
        assertEquals("10", host.text(R.id.buy_account_num_show));
        assertEquals("1000.00", host.text(R.id.advance_charge_show));
        assertEquals("50", host.text(R.id.stop_up_num_show));
        // 10 - 8 = 2 hands, so prepay 200.00; one press down takes the stop loss to 不设.
        for (int i = 0; i < 8; i++) {
            host.click(R.id.buy_account_minus);
        }
        host.click(R.id.stop_down_minus);
        host.run(100);
        assertEquals("2", host.text(R.id.buy_account_num_show));
        assertEquals("200.00", host.text(R.id.advance_charge_show));
        assertEquals("不设", host.text(R.id.stop_down_num_show));
        // The fee for this 2-hand order, which the first confirmBuy pays from cash.
        assertEquals("8.00", host.text(R.id.tv_buy_poundage_show));
        assertTrue(host.view(R.id.use_experience_voucher_cb).isEnabled());
        host.confirmBuy();
        host.buyDialog(AG1, R.id.ll_buy_down);
        // The second order, one hand bought down, is paid with a voucher.
        host.click(R.id.use_experience_voucher_cb);
        host.confirmBuy();
        ListView rows = toPositions();
        // 100000 - 2 x 100 - 8, then the voucher pays the 100 and the fee 8 comes from cash.
        assertTrue(host.texts().toString(), host.runUntilText("个人资产：99784.00元"));
        // Child 1 is the first position, the 2 hands bought up.
        assertEquals("订货 2手", text(rows.getChildAt(1), R.id.tv_qushi) + " " + text(rows.getChildAt(1), R.id.tv_amount));
        // Scrolls so the second position is laid out; its child index is its position minus the
        // first visible one.
        rows.setSelection(2);
        host.run(100);
        View second = rows.getChildAt(2 - rows.getFirstVisiblePosition());
        assertEquals("融货 1手", text(second, R.id.tv_qushi) + " " + text(second, R.id.tv_amount));
    }

    @Test
    public void buyBeyondTheBalanceShowsTheServiceMessageAndNoVoucherLeavesTheBoxOff() {
        // This seeded account has no voucher, so the box is disabled with its notice.
        host.login("13900139000", "abc12345");
        host.trading();
        host.buyDialog(AG5, R.id.ll_buy_up);
        assertFalse(host.view(R.id.use_experience_voucher_cb).isEnabled());
        assertEquals("暂无可用体验券", host.text(R.id.tv_use_experience_voucher));
        // Nine presses from the default of one give 10 hands.
        for (int i = 0; i < 9; i++) {
            host.click(R.id.buy_account_add);
        }
        host.click(R.id.confirm_contract);
        // 5000.00 cash: 10 x 500 and the fee 40 are more than it holds.
        assertTrue(host.runUntilText("余额不足，请先充值"));
        // After the refusal the buy dialog stays open.
        assertTrue(host.current() instanceof BuyDialogActivity);
    }

    @Test
    public void positionsShowTheirProfitFromTheFeed() {
        toCloud();
        host.buyDialog(AG5, R.id.ll_buy_down);
        host.click(R.id.buy_account_add);
        // Two hands of 白银(5kg) bought down.
        host.confirmBuy();
        ListView rows = toPositions();
        // Gives the feed time to send new prices, so the profit moves.
        host.run(2500);
        View row = rows.getChildAt(1);
        assertEquals("白银(5kg)", text(row, R.id.tv_goods));
        assertEquals("融货", text(row, R.id.tv_qushi));
        assertEquals("2手", text(row, R.id.tv_amount));
        String expected = null;
        // Recomputes the expected profit every 50 ms, up to 40 times, until the row matches,
        // because the price can change between the row's update and this reading.
        for (int i = 0; i < 40 && !text(row, R.id.tv_price).equals(expected); i++) {
            host.run(50);
            // 买跌: (buy price - the feed's last price) / FuctuatePrice 1 x FuctuateAmount 5 x 2 lots.
            double profit = (Double.parseDouble(text(row, R.id.tv_goods_price)) - SettingManager.getInstance().getHqValue("AG")) * 5 * 2;
            // Positive profits get a plus sign, e.g. 2.5 gives "+2.50".
            expected = (profit > 0 ? "+" : "") + VerifyUtil.trimTwoBit(profit);
        }
        assertEquals(expected, text(row, R.id.tv_price));
        // The header always shows a sign: "+2.50" and "0.00" become "+2.50元" and "+0.00元", and
        // "-2.50" becomes "-2.50元".
        assertEquals((expected.startsWith("-") ? "" : "+") + expected.replace("+", "") + "元", text(rows.getChildAt(0), R.id.tv_head_price));
        // the 铜 tab lists only the copper positions
        ((ViewPager) host.view(R.id.pager)).setCurrentItem(1, false);
        host.run(500);
        assertFalse(host.texts().toString(), host.texts().contains("白银(5kg)"));
    }

    @Test
    public void sellOneClosesItAndASecondSellOfItIsRefused() {
        toCloud();
        host.buyDialog(AG1, R.id.ll_buy_up);
        host.confirmBuy();
        ListView rows = toPositions();
        View sell = rows.getChildAt(1).findViewById(R.id.btn_zhuanrang);
        // Sell is tapped twice in a row.
        sell.performClick();
        sell.performClick();
        assertTrue(host.runUntil(TransferDialogActivity.class));
        host.run(200);
        host.click(R.id.bn_ok);
        host.run(1000);
        // After the first confirmation a sell dialog is still current, and confirming in it is
        // refused with 该订单已平仓.
        assertTrue(host.current() instanceof TransferDialogActivity);
        host.click(R.id.bn_ok);
        assertTrue(host.runUntilText("该订单已平仓"));
        // Closing that dialog by hand returns to 持仓, where the closed row goes away.
        host.current().finish();
        assertTrue(host.runUntilGone("白银(1kg)"));
    }

    @Test
    public void sellAllClosesEveryPositionAndThenSaysThereIsNone() {
        toCloud();
        host.buyDialog(AG1, R.id.ll_buy_up);
        host.confirmBuy();
        host.buyDialog(AG5, R.id.ll_buy_down);
        host.confirmBuy();
        toPositions();
        // Closes every position from one dialog, so both goods rows go away.
        host.click(R.id.btn_position_close);
        assertTrue(host.runUntil(TransferAllDialogActivity.class));
        host.click(R.id.bn_sellall_ok);
        assertTrue(host.runUntil(MainTabActivity.class));
        assertTrue(host.runUntilGone("白银(1kg)"));
        assertFalse(host.texts().contains("白银(5kg)"));
        // With nothing left, a second close all only shows a toast.
        host.click(R.id.btn_position_close);
        host.run(200);
        assertEquals("暂无持仓", host.toast());
    }

    @Test
    public void detailShowsTheRecordAndAdjustingStoresNewStops() {
        toCloud();
        host.buyDialog(AG5, R.id.ll_buy_up);
        host.click(R.id.buy_account_add);
        host.confirmBuy();
        ListView rows = toPositions();
        rows.getChildAt(1).performClick();
        assertTrue(host.runUntil(TransDetailActivity.class));
        assertTrue(host.runUntilText("白银(5kg)"));
        double buyPrice = Double.parseDouble(host.text(R.id.td_contract_price_show));
        // Order value is buy price x 2 hands x 5; e.g. 4000.00 gives 40000.00.
        assertEquals(VerifyUtil.trimTwoBit(buyPrice * 2 * 5), host.text(R.id.td_order_value_show));
        // Prepay 2 x 500.00 = 1000.00; the stops start at 10% each.
        assertEquals("1000.00", host.text(R.id.td_build_payment_show));
        assertEquals("40.00", host.text(R.id.td_service_charge_show));
        assertEquals("10%", host.text(R.id.td_stop_up_show));
        assertEquals("10%", host.text(R.id.td_stop_down_show));
        host.click(R.id.td_bt_adjustment);
        assertTrue(host.runUntil(AdjustmentDialogActivity.class));
        // Each press moves a stop by 10%: two raise the stop gain to 30%, one raises the stop loss
        // to 20%.
        host.click(R.id.stop_up_add);
        host.click(R.id.stop_up_add);
        host.click(R.id.stop_down_add);
        host.click(R.id.confirm_contract);
        assertTrue(host.runUntil(TransDetailActivity.class));
        // Scrolled down to the stops below the screen, the user sees the new stop loss, then scrolls up to the new stop gain.
        assertTrue(host.runUntilText("20%"));
        assertEquals("30%", host.text(R.id.td_stop_up_show));
    }

    @Test
    public void pickUpTurnsThePositionIntoAPickUpOrder() {
        toCloud();
        host.buyDialog(AG1, R.id.ll_buy_up);
        host.confirmBuy();
        ListView rows = toPositions();
        rows.getChildAt(1).findViewById(R.id.btn_quhuo).performClick();
        assertTrue(host.runUntil(ExchangeDialogActivity.class));
        assertTrue(host.runUntilText("白银条 1kg"));
        // The total is the order amount plus the 30.00 fee, e.g. 4500.00 gives 4530.00.
        double value = Double.parseDouble(host.text(R.id.order_amount_show));
        assertEquals("30.00", host.text(R.id.commission_show));
        assertEquals(VerifyUtil.trimTwoBit(value + 30), host.text(R.id.all_value_show));
        host.click(R.id.next);
        host.click(R.id.ll_address);
        // Waits for the seeded address to show in the address list.
        assertTrue(host.runUntilText("天河路 100 号"));
        ListView addresses = (ListView) host.view(R.id.list_address);
        addresses.performItemClick(addresses.getChildAt(1), 1, 0);
        // Choosing list position 1 fills the receiver from that address.
        assertEquals("张三", host.text(R.id.tv_receiver_show));
        host.click(R.id.sure);
        assertTrue(host.runUntil(MainTabActivity.class));
        // A picked-up position leaves 持仓 and shows up in the pick-up history.
        assertTrue(host.runUntilGone("白银(1kg)"));
        host.mine(R.id.rl_pickup);
        assertTrue(host.runUntilText("白银条 1kg"));
    }

    /** Logs in the seeded account and opens 财富魔方 from the mall home, until its goods are listed. */
    private void toCloud() {
        host.login();
        host.trading();
    }

    /** 我的 → 持仓, until the positions are listed. */
    private ListView toPositions() {
        host.mine(R.id.rl_position);
        // "白银(" matches any silver position row, so it shows that the list has loaded.
        assertTrue(host.runUntilText("白银("));
        return (ListView) host.view(R.id.listview);
    }

    /**
     * Reads a child TextView of a row by its id.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
