/*
 * Holds configuration values: upper limits for stop profit and stop deficit, a lower limit for
 * stop deficit, two quote endpoint strings and a minimum recharge amount. Unlike most beans here
 * it is not Serializable, and no setter checks that the limits are ordered.
 */
package com.pelnemex.huibaowp.viewBean;

public class SettingBean {

    private int maxstopprofit;
    private int maxstopdeficit;
    private int minstopdeficit;
    private String goods_hqprice_url;
    private String goods_hqchart_url;
    /**
     * Stored as an int, so the minimum recharge carries no fractional part; an amount such as 0.5
     * cannot be held here.
     */
    private int miniRecharge;

    public int getMiniRecharge() {
        return miniRecharge;
    }

    public void setMiniRecharge(int miniRecharge) {
        this.miniRecharge = miniRecharge;
    }

    public String getGoods_hqchart_url() {
        return goods_hqchart_url;
    }

    public void setGoods_hqchart_url(String goods_hqchart_url) {
        this.goods_hqchart_url = goods_hqchart_url;
    }

    public String getGoods_hqprice_url() {
        return goods_hqprice_url;
    }

    public void setGoods_hqprice_url(String goods_hqprice_url) {
        this.goods_hqprice_url = goods_hqprice_url;
    }

    public int getMaxstopdeficit() {
        return maxstopdeficit;
    }

    public void setMaxstopdeficit(int maxstopdeficit) {
        this.maxstopdeficit = maxstopdeficit;
    }

    public int getMaxstopprofit() {
        return maxstopprofit;
    }

    public void setMaxstopprofit(int maxstopprofit) {
        this.maxstopprofit = maxstopprofit;
    }

    public int getMinstopdeficit() {
        return minstopdeficit;
    }

    public void setMinstopdeficit(int minstopdeficit) {
        this.minstopdeficit = minstopdeficit;
    }
}
