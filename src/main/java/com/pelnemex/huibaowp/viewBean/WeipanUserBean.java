/*
 * Holds a user's cash and gift balances and head image address, and handles clicks for a view: the
 * recharge button opens the recharge screen through UIHelper with the Context given at
 * construction.
 */
package com.pelnemex.huibaowp.viewBean;

import android.content.Context;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.util.UIHelper;

public class WeipanUserBean {
    private String CashBalance;
    private String GiftBalance;
    private String HeadImgUrl;

    /**
     * Kept for the bean's lifetime because onClickHandler needs it; the one constructor requires
     * it.
     */
    private Context mContext;
    public WeipanUserBean(Context context){
        this.mContext = context;
    }

    public void onClickHandler(View view) {
        // Any view id other than the recharge button falls to the default branch and is ignored.
        switch (view.getId()){
            case R.id.btn_cash_fill:
                UIHelper.showRechargeActivity(mContext);
                break;
            default:break;
        }
    }

    public String getCashBalance() {
        return CashBalance;
    }

    public void setCashBalance(String cashBalance) {
        CashBalance = cashBalance;
    }

    public String getGiftBalance() {
        return GiftBalance;
    }

    public void setGiftBalance(String giftBalance) {
        GiftBalance = giftBalance;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }
}
