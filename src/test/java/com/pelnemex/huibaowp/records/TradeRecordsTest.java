/*
 * Checks the record screens under 我的 after real trades against the test service. Each test logs in
 * through the shared AppHost rule, then uses the private helpers: buy places orders on the trading
 * screen and sellFirst closes the top position in 持仓. Afterwards it opens one record screen and
 * reads its flattened text list, where a value sits right after its label or a fixed distance from
 * a row's first text. The tall screen qualifier lets every row be laid out, so the texts can be
 * indexed.
 */
package com.pelnemex.huibaowp.records;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ExchangeDialogActivity;
import com.pelnemex.huibaowp.activity.PaymentDetailActivity;
import com.pelnemex.huibaowp.activity.PickUPHistoryActivity;
import com.pelnemex.huibaowp.activity.RankActivity;
import com.pelnemex.huibaowp.activity.TradHistoryActivity;
import com.pelnemex.huibaowp.activity.TransDetailActivity;
import com.pelnemex.huibaowp.activity.TransferDialogActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.PositionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The records that trading leaves: 交易历史, 取货历史, 明星榜 and 收支明细, after buying on the
 * trading screen and selling or picking up from 持仓, on a tall screen that shows whole lists.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TradeRecordsTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own AppHost and
     * starts from the seeded account.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Every record test needs a session, because each opens screens under 我的 that load account
        // data.
        host.login();
    }

    /** On the mall's 财富魔方 (trading screen): buys one hand of 白银(1kg) up, as many times. */
    private void buy(int times) {
        // The trading screen is reached from the home tab, so the tab is selected before each buy
        // loop.
        host.tab(R.id.txt_index);
        host.trading();
        for (int i = 0; i < times; i++) {
            // Goods row 0 is 白银(1kg), and ll_buy_up is the buy-up side, so each order is one
            // default hand of that goods.
            host.buyDialog(0, R.id.ll_buy_up);
            host.confirmBuy();
            // Lets each order reach the service and the dialog close before the next buy dialog
            // opens.
            host.run(1000);
        }
    }

    /** In 持仓, taps the button of the first position. */
    private void onFirstPosition(int button) {
        assertTrue(host.mine(R.id.rl_position) instanceof PositionActivity);
        ListView list = (ListView) host.view(R.id.listview);
        // Child 0 of the positions list is the header row with the total, so child 1 is the first
        // position.
        list.getChildAt(1).findViewById(button).performClick();
    }

    private void sellFirst() {
        onFirstPosition(R.id.btn_zhuanrang);
        assertTrue(host.runUntil(TransferDialogActivity.class));
        host.click(R.id.bn_ok);
        // Confirming the sell returns to the main tabs, and the extra second lets the closed trade
        // reach the records.
        assertTrue(host.runUntil(MainTabActivity.class));
        host.run(1000);
    }

    @Test
    public void tradeHistoryShowsTotalsAndTheClosedTradesAndOpensOne() {
        assertTrue(host.mine(R.id.rl_th) instanceof TradHistoryActivity);
        // With no trades yet, the history shows its empty layout.
        assertTrue(host.runUntilText("暂无数据"));

        // Two buys and one sell, so the totals count only the closed trade: 1 order and 1 hand,
        // not the position still open.
        buy(2);
        sellFirst();
        assertTrue(host.mine(R.id.rl_th) instanceof TradHistoryActivity);
        List<String> texts = host.texts();
        // A total's value is the text right after its label, and texts.toString() makes the
        // message show the whole screen on failure.
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("总单数") + 1));
        assertEquals("1", texts.get(texts.indexOf("总手数") + 1));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A record row starts with its date, followed by goods, hands, direction and profit;
        // today's date finds the sold row.
        int row = texts.indexOf(today);
        assertEquals("白银(1kg)", texts.get(row + 1));
        assertEquals("1手", texts.get(row + 2));
        // 订货 is the buy-up direction, the one that buy uses.
        assertEquals("订货", texts.get(row + 3));
        // Whether the sell gains or loses depends on the feed's price, so either label is accepted
        // with two decimals.
        assertTrue(texts.get(row + 4), texts.get(row + 4).matches("(盈利|亏损)\\d+\\.\\d\\d元"));

        ListView list = (ListView) host.view(R.id.listview);
        // Tapping the first record opens its detail, which is loaded once the goods name shows.
        list.getChildAt(0).performClick();
        assertTrue(host.runUntil(TransDetailActivity.class));
        assertTrue(host.runUntilText("白银(1kg)"));
    }

    @Test
    public void pickUpHistoryShowsThePickUpOrder() {
        buy(1);
        onFirstPosition(R.id.btn_quhuo);
        assertTrue(host.runUntil(ExchangeDialogActivity.class));
        assertTrue(host.runUntilText("白银条 1kg"));
        host.click(R.id.next);
        host.click(R.id.ll_address);
        // Gives the address list time to load before its child is tapped.
        host.run(500);
        ListView addresses = (ListView) host.view(R.id.list_address);
        // Chooses list position 1 as the delivery address; the confirm step needs an address.
        addresses.performItemClick(addresses.getChildAt(1), 1, 0);
        host.click(R.id.sure);
        assertTrue(host.runUntil(MainTabActivity.class));
        host.run(1000);

        assertTrue(host.mine(R.id.rl_pickup) instanceof PickUPHistoryActivity);
        List<String> texts = host.texts();
        // One text joins the goods name, its code and the hands with no separators.
        assertTrue(texts.toString(), texts.contains("白银条 1kgAG11手"));
        assertTrue(texts.contains("待发货"));
        String number = texts.get(texts.indexOf("取货单号") + 1);
        // Pick-up order numbers are E followed by digits.
        assertTrue(number, number.matches("E\\d+"));
        String amount = texts.get(texts.indexOf("金额") + 1);
        assertTrue(amount, amount.matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void rankingShowsTheTradersByProfitRateOfTheDayWeekAndMonth() {
        buy(1);
        sellFirst();
        assertTrue(host.mine(R.id.rl_rank) instanceof RankActivity);
        // Waits for the seeded trader, whose rank is the text before the name and whose profit
        // rate, signed with two decimals, is the text after it.
        assertTrue(host.runUntilText("张三"));
        List<String> texts = host.texts();
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("张三") - 1));
        assertTrue(texts.get(texts.indexOf("张三") + 1), texts.get(texts.indexOf("张三") + 1).matches("-?\\d+\\.\\d\\d%"));
        // only traders with a closed trade are ranked
        assertTrue(!texts.contains("李四"));

        ((ViewPager) host.view(R.id.pager)).setCurrentItem(2);
        // Switching to the third page loads another period's ranking, and the trader who sold
        // today still shows there.
        host.run(1000);
        assertTrue(host.texts().toString(), host.texts().contains("张三"));
    }

    @Test
    public void detailsShowEachChangeOfTheCashBalance() {
        buy(1);
        sellFirst();
        assertTrue(host.mine(R.id.rl_pd) instanceof PaymentDetailActivity);
        // Waits for the sell row, the newest change, so the whole list is loaded.
        assertTrue(host.runUntilText("转让"));
        List<String> texts = host.texts();
        // newest first: the sell, the fee, the buy; each with the balance after it
        int sell = texts.indexOf("转让");
        int fee = texts.indexOf("手续费");
        int buy = texts.indexOf("建仓");
        assertTrue(texts.toString(), sell >= 0 && sell < fee && fee < buy);
        // In each row the amount is two texts after the label and the balance two before it: the
        // buy leaves 100000.00 - 100.00 = 99900.00, then the fee 8.00 leaves 99892.00.
        assertEquals("-8.00元", texts.get(fee + 2));
        assertEquals("99892.00元", texts.get(fee - 2));
        assertEquals("-100.00元", texts.get(buy + 2));
        assertEquals("99900.00元", texts.get(buy - 2));
        assertTrue(texts.contains("白银(1kg)"));
    }
}
