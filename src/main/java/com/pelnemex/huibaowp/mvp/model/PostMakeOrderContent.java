/*
 * One order line of three ints, GoodsId, BuyAmount and PaymentWay, matching the keys in the
 * sample. As primitives they read as 0 when unset, never null.
 */
package com.pelnemex.huibaowp.mvp.model;

public class PostMakeOrderContent {
    //"Content":"{\"GoodsId\":3,\"BuyAmount\":1,\"PaymentWay\":1}",
    private int GoodsId ;
    private int BuyAmount ;
    private int PaymentWay ;

    public int getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(int goodsId) {
        GoodsId = goodsId;
    }

    public int getBuyAmount() {
        return BuyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        BuyAmount = buyAmount;
    }

    public int getPaymentWay() {
        return PaymentWay;
    }

    public void setPaymentWay(int paymentWay) {
        PaymentWay = paymentWay;
    }
}
