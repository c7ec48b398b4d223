package com.pelnemex.huibaowp.funds;

import android.widget.GridView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.PayChannelDTO;

/** The recharge form, for the fund tests. */
final class FundScreens {
    private FundScreens() {
    }

    /** The header's recharge button, the channel, a preset amount ("100.00元") or another one, then 确认充值. */
    static void recharge(AppHost host, String channel, String amount) {
        host.click(R.id.btn_recharge);
        host.run(1500);
        GridView channels = (GridView) host.view(R.id.lv_payway);
        for (int i = 0; i < channels.getCount(); i++) {
            if (((PayChannelDTO) channels.getItemAtPosition(i)).getChannelName().equals(channel)) {
                channels.performItemClick(channels.getChildAt(i), i, i);
            }
        }
        if (amount.endsWith("元")) {
            host.clickText(amount);
            host.run(100);
        } else {
            host.click(R.id.tv_cash5);
            host.type(R.id.tv_cash6, amount);
        }
        host.click(R.id.bn_recharge_ok);
    }
}
