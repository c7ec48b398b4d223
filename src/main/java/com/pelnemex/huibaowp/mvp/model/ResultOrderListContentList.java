package com.pelnemex.huibaowp.mvp.model;

/**
 * One order of the user, as listed by OrderListAdapter. PaymentWay is "1" for 提货券 and "2" for
 * money; Status is "0" unpaid, "1" paid, "2" shipped, "3" received, "4" cancelled.
 */
public class ResultOrderListContentList {
    private String OrderNo;
    private String GoodsName;
    private String BuyAmount;
    private String PaymentWay;
    private String TotalPrice;
    private String Status;
    private String CreateTime;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public String getBuyAmount() {
        return BuyAmount;
    }

    public String getPaymentWay() {
        return PaymentWay;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public String getStatus() {
        return Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
