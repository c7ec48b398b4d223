/*
 * Tests of exchanging products, the order list and the points ledger, starting from the mall home.
 * The helpers exchange and confirmExchange open the product page, the exchange popup and then the
 * delivery popup in that order. MallAddressTest.add is reused to add an address in the middle of
 * an order. The expected numbers follow a coupon balance of 1000 together with the seeded orders
 * and ledger rows.
 */
package com.pelnemex.huibaowp.mall;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.view.AccountActivity;
import com.pelnemex.huibaowp.mvp.view.AddressActivity;
import com.pelnemex.huibaowp.mvp.view.OrderActivity;
import com.pelnemex.huibaowp.mvp.view.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Exchanging a product, the orders and their actions, the points ledger. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallOrderTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
    }

    private String popupText(int id) {
        // Reads the text of a view found inside the popup now showing.
        return ((TextView) host.popupView(id)).getText().toString();
    }

    /** From the home, the product's page and its exchange popup. */
    private void exchange(String product, String price) {
        assertTrue(host.runUntilText(product));
        View row = Shop.row(host, R.id.list_main, product);
        // Each list row holds two products; the test clicks whichever of the left or right panels
        // contains the product's name.
        row.findViewById(Shop.texts(row.findViewById(R.id.panel_left)).contains(product) ? R.id.panel_left : R.id.panel_right).performClick();
        assertTrue(host.runUntilText(price));
        assertTrue(host.screen() instanceof WebActivity);
        host.click(R.id.btn_exchange);
        host.popup();
    }

    /** Confirms the exchange popup and runs until the delivery popup replaces it. */
    private void confirmExchange() {
        // The exchange popup is kept so the wait below can tell it apart from the delivery popup.
        PopupWindow exchange = host.popup();
        host.popupView(R.id.btn_confirm).performClick();
        host.popup(exchange);
    }

    @Test
    public void anOrderPaidInCouponsTakesThemAndIsListedAndInTheLedger() {
        exchange("电饭煲", "市价：￥399.00");
        // One press raises the quantity from 1 to 2; at 500 coupons each, the total is 1000.0.
        host.popupView(R.id.btn_up_add).performClick();
        assertEquals("1000.0", popupText(R.id.txt_balance));
        confirmExchange();
        assertEquals("2件  提货券1000.0", popupText(R.id.txt_price));
        assertEquals("张三", popupText(R.id.edit_receiver));
        assertEquals("广东省 广州市 天河区", popupText(R.id.txt_address));
        host.popupView(R.id.btn_confirm).performClick();
        assertTrue(host.runUntilText("电饭煲"));
        assertTrue(host.screen() instanceof OrderActivity);
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "电饭煲")).contains("待发货|电饭煲|数量 2|提货券 1000|"));
        host.run(2000);
        // Two seconds later the list is counted again: split with -1 keeps trailing pieces, so
        // pieces minus one is the number of matches, which must be exactly one.
        assertEquals(1, Shop.texts(host.view(R.id.list_main)).split("待发货\\|电饭煲", -1).length - 1);
        // 1000 coupons minus the 1000 spent leaves 0.
        assertTrue(host.runUntilText("提货券：0.0000"));
        host.tab(R.id.txt_account);
        assertTrue(host.screen() instanceof AccountActivity);
        assertTrue(host.runUntilText("兑换 电饭煲"));
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "兑换 电饭煲")).contains("消费|来源：|兑换 电饭煲"));
        assertTrue(host.texts().contains("-1000.0000"));
    }

    @Test
    public void theAddressManagerLeadsToTheAddressTabAndANewAddressComesBackToTheOrder() {
        exchange("蓝牙耳机", "市价：￥259.00");
        // Paying in cash shows the 259.0 price instead of coupons.
        host.popupView(R.id.rb_money).performClick();
        assertEquals("259.0", popupText(R.id.txt_balance));
        confirmExchange();
        host.popupView(R.id.post_panel_opera).performClick();
        assertEquals("选择收件地址", popupText(R.id.txt_title));
        host.run(500);
        assertTrue(Shop.texts(host.popupView(R.id.address_list)).contains("广东省广州市天河区天河路 100 号"));
        host.popupView(R.id.btn_address_manager).performClick();
        host.run(500);
        assertTrue(host.screen() instanceof AddressActivity);
        MallAddressTest.add(host, "李四", "13911112222", 1, "朝阳路 8 号");
        PopupWindow order = host.popup();
        host.run(500);
        assertTrue(host.screen() instanceof WebActivity);
        // The new address from the address tab is carried back into the order popup on the product
        // page.
        assertEquals("1件  ￥259.0", popupText(R.id.txt_price));
        assertEquals("李四", popupText(R.id.edit_receiver));
        assertEquals("北京市 北京市 朝阳区", popupText(R.id.txt_address));
        host.popupView(R.id.btn_confirm).performClick();
        assertFalse(order.isShowing());
        assertTrue(host.runUntilText("蓝牙耳机"));
        assertTrue(host.screen() instanceof OrderActivity);
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "蓝牙耳机")).contains("待付款|蓝牙耳机|数量 1|￥ 259.00"));
        // The cash order is left unpaid, so the coupon balance stays at 1000.
        assertTrue(host.runUntilText("提货券：1000.0000"));
    }

    @Test
    public void anOrderBeyondTheCouponsOrOfNoItemIsRefused() {
        exchange("电饭煲", "市价：￥399.00");
        // Two presses give a quantity of 3, that is 1500 coupons, which exceeds the 1000 held.
        host.popupView(R.id.btn_up_add).performClick();
        host.popupView(R.id.btn_up_add).performClick();
        host.popupView(R.id.btn_confirm).performClick();
        assertTrue(host.runUntilText("提货券余额不足"));
        // Reopening the popup starts the quantity again at 1, so one subtract press gives 0.
        host.click(R.id.btn_exchange);
        host.popup();
        host.popupView(R.id.btn_up_sub).performClick();
        assertEquals("0", popupText(R.id.edit_up_value));
        host.popupView(R.id.btn_confirm).performClick();
        assertTrue(host.runUntilText("兑换数量至少为 1"));
        host.tab(R.id.txt_order);
        assertTrue(host.runUntilText("茶叶礼盒"));
        // Neither refused exchange created an order.
        assertFalse(host.texts().contains("电饭煲"));
    }

    @Test
    public void ordersListWithTheirStateAndPayCancelAndConfirmReceiptAct() {
        host.tab(R.id.txt_order);
        assertTrue(host.runUntilText("茶叶礼盒"));
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "茶叶礼盒")).contains("订单号 9002|待付款|茶叶礼盒|数量 1|￥ 168.00|2026-12-01 10:00:00"));
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "保温杯")).contains("订单号 9001|待收货|保温杯|数量 1|提货券 120"));
        Shop.row(host, R.id.list_main, "茶叶礼盒").findViewById(R.id.order_pay).performClick();
        // The payment does not complete, so the order stays unpaid.
        assertTrue(host.runUntilText("支付未完成，订单仍待付款"));
        Shop.row(host, R.id.list_main, "茶叶礼盒").findViewById(R.id.order_cancel).performClick();
        assertTrue(host.runUntilText("订单已取消"));
        // Waiting for the old unpaid row to vanish ensures the checks that follow read the
        // reloaded rows, not stale ones.
        assertTrue(host.runUntilGone("待付款")); // the list reloaded: its old rows are gone
        assertTrue(host.runUntilText("保温杯"));
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "茶叶礼盒")).contains("已取消"));
        Shop.row(host, R.id.list_main, "保温杯").findViewById(R.id.order_confirm).performClick();
        assertTrue(host.runUntilText("已确认收货"));
        assertTrue(host.runUntilText("已完成"));
        // After the cancel and the receipt confirmation, no order remains unpaid or awaiting
        // receipt.
        assertFalse(host.texts().contains("待付款"));
        assertFalse(host.texts().contains("待收货"));
    }

    @Test
    public void theLedgerListsEachChangeWithItsDirectionAmountSourceAndTime() {
        host.tab(R.id.txt_account);
        assertTrue(host.runUntilText("开户赠送"));
        // Each ledger row shows the direction, the source label, the source, the time and a signed
        // amount with four decimals.
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "开户赠送")).contains("获得|来源：|开户赠送|2026-11-01 10:00:00|+1000.0000"));
        assertTrue(Shop.texts(Shop.row(host, R.id.list_main, "兑换 保温杯")).contains("消费|来源：|兑换 保温杯|2026-11-20 10:00:00|-120.0000"));
    }
}
