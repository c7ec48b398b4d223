/*
 * Tests 我的银行卡 on a 360×740 dp screen: the seed user's card is listed, and a long press opens a
 * popup whose delete item leaves the list empty.
 */
package com.pelnemex.huibaowp.funds;

import android.support.v7.widget.RecyclerView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** 我的银行卡: the user's cards, and deleting one by a long press. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MyBankTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void listsTheCardsAndALongPressDeletesOne() {
        host.enterMall();
        host.mine(R.id.rl_wf);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("中国工商银行", "储蓄卡", "卡号：3445")));
        ((RecyclerView) host.view(R.id.recycle_view)).getChildAt(0).performLongClick();
        host.popup();
        host.popupView(R.id.tv_del).performClick();
        assertTrue(host.texts().toString(), host.runUntilText("您还没有绑定银行卡"));
    }
}
