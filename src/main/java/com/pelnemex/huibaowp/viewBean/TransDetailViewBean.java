/*
 * Describes one trade as used by detail and close-position views: its number and times, goods and
 * direction, lot count, buy and sell prices, stop values and commission, the state of the
 * stop-profit and stop-deficit sliders, and the figures used when closing the position. Every
 * member is a plain field with a getter and setter, with nothing derived, so computed figures such
 * as profit must be filled in by the caller. It is Serializable without a serialVersionUID, so any
 * change of fields breaks reading copies serialized earlier. The nested TransferEvent carries only
 * a message string.
 */
package com.pelnemex.huibaowp.viewBean;

import java.io.Serializable;
import java.util.List;

public class TransDetailViewBean implements Serializable {
    /**
     * Times and most prices are Strings, so the text is kept exactly as set and nothing here
     * parses or compares them.
     */
    private String TransactionNumber;// 编号
    private String CreateTime;
    private String TransactionGoodsName;
    private String BuyTypeName;
    /**
     * BuyNumber is an int here, while BuyTransViewBean and TransferViewBean keep theirs as a
     * String; copying between them needs an explicit conversion, and an unset value reads as 0
     * rather than null.
     */
    private int BuyNumber;
    private String BuyPrice;
    private String SellPrice;
    private String StopProfit;//止盈
    private String StopDeficit;//止损
    /**
     * Also a String, with the same name and type as in BuyTransViewBean, so the value can be
     * passed between the two beans unchanged.
     */
    private String SellCommissionAmount;//手续费

    private String SellTime;

    //止盈止损进度条信息
    private boolean TransactionGoodsStopProfitSetEnabled;
    /**
     * Same slider shape as in BuyTransViewBean but with a TransactionGoods prefix on each name, so
     * code that copies fields by matching names will not pair them.
     */
    private List<Integer> TransactionGoodsStopProfitSetArray;
    /**
     * Must stay a valid position in TransactionGoodsStopProfitSetArray and within its min and max;
     * no setter enforces either, and the list is stored by reference as passed.
     */
    private int TransactionGoodsStopProfitSetIndex;
    private int TransactionGoodsStopProfitSetMin;
    private int TransactionGoodsStopProfitSetMax;

    /**
     * Until set, the stop-deficit slider reads as disabled with a null list and zero index, min
     * and max, so a bean read before filling reports no slider values.
     */
    private boolean TransactionGoodsStopDeficitSetEnabled;
    private List<Integer> TransactionGoodsStopDeficitSetArray;
    private int TransactionGoodsStopDeficitSetIndex;
    private int TransactionGoodsStopDeficitSetMin;
    private int TransactionGoodsStopDeficitSetMax;


    public boolean isTransactionGoodsStopDeficitSetEnabled() {
        return TransactionGoodsStopDeficitSetEnabled;
    }

    public void setTransactionGoodsStopDeficitSetEnabled(boolean transactionGoodsStopDeficitSetEnabled) {
        TransactionGoodsStopDeficitSetEnabled = transactionGoodsStopDeficitSetEnabled;
    }

    public List<Integer> getTransactionGoodsStopDeficitSetArray() {
        return TransactionGoodsStopDeficitSetArray;
    }

    public void setTransactionGoodsStopDeficitSetArray(List<Integer> transactionGoodsStopDeficitSetArray) {
        TransactionGoodsStopDeficitSetArray = transactionGoodsStopDeficitSetArray;
    }

    public int getTransactionGoodsStopDeficitSetIndex() {
        return TransactionGoodsStopDeficitSetIndex;
    }

    public void setTransactionGoodsStopDeficitSetIndex(int transactionGoodsStopDeficitSetIndex) {
        TransactionGoodsStopDeficitSetIndex = transactionGoodsStopDeficitSetIndex;
    }

    public int getTransactionGoodsStopDeficitSetMin() {
        return TransactionGoodsStopDeficitSetMin;
    }

    public void setTransactionGoodsStopDeficitSetMin(int transactionGoodsStopDeficitSetMin) {
        TransactionGoodsStopDeficitSetMin = transactionGoodsStopDeficitSetMin;
    }

    public int getTransactionGoodsStopDeficitSetMax() {
        return TransactionGoodsStopDeficitSetMax;
    }

    public void setTransactionGoodsStopDeficitSetMax(int transactionGoodsStopDeficitSetMax) {
        TransactionGoodsStopDeficitSetMax = transactionGoodsStopDeficitSetMax;
    }

    public boolean isTransactionGoodsStopProfitSetEnabled() {
        return TransactionGoodsStopProfitSetEnabled;
    }

    public void setTransactionGoodsStopProfitSetEnabled(boolean transactionGoodsStopProfitSetEnabled) {
        TransactionGoodsStopProfitSetEnabled = transactionGoodsStopProfitSetEnabled;
    }

    public List<Integer> getTransactionGoodsStopProfitSetArray() {
        return TransactionGoodsStopProfitSetArray;
    }

    public void setTransactionGoodsStopProfitSetArray(List<Integer> transactionGoodsStopProfitSetArray) {
        TransactionGoodsStopProfitSetArray = transactionGoodsStopProfitSetArray;
    }

    public int getTransactionGoodsStopProfitSetIndex() {
        return TransactionGoodsStopProfitSetIndex;
    }

    public void setTransactionGoodsStopProfitSetIndex(int transactionGoodsStopProfitSetIndex) {
        TransactionGoodsStopProfitSetIndex = transactionGoodsStopProfitSetIndex;
    }

    public int getTransactionGoodsStopProfitSetMin() {
        return TransactionGoodsStopProfitSetMin;
    }

    public void setTransactionGoodsStopProfitSetMin(int transactionGoodsStopProfitSetMin) {
        TransactionGoodsStopProfitSetMin = transactionGoodsStopProfitSetMin;
    }

    public int getTransactionGoodsStopProfitSetMax() {
        return TransactionGoodsStopProfitSetMax;
    }

    public void setTransactionGoodsStopProfitSetMax(int transactionGoodsStopProfitSetMax) {
        TransactionGoodsStopProfitSetMax = transactionGoodsStopProfitSetMax;
    }

    //盈亏金额
    private String ProfitAmount;

    //平仓字段信息
    private double TransactionGoodsPrice;
    /**
     * Both fluctuation values are doubles that default to 0.0, so an unset bean reads as no change
     * rather than as missing.
     */
    private double TransactionGoodsFuctuateAmount;
    private double TransactionGoodsFuctuatePrice;
    /**
     * The total order price and opening average price are Strings, unlike the double fields around
     * them, so combining them needs parsing.
     */
    private String OrderTotalPrice;//委托总价
    private String CreatePositionPrice;//开仓均价
    /**
     * ProfitDeficitMoney is a double while ProfitAmount above is a String; they are set separately
     * and nothing keeps them in step.
     */
    private double ProfitDeficitMoney;// 盈亏

    public String getProfitAmount() {
        return ProfitAmount;
    }

    public void setProfitAmount(String profitAmount) {
        ProfitAmount = profitAmount;
    }

    public double getTransactionGoodsPrice() {
        return TransactionGoodsPrice;
    }

    public void setTransactionGoodsPrice(double transactionGoodsPrice) {
        TransactionGoodsPrice = transactionGoodsPrice;
    }

    public double getTransactionGoodsFuctuateAmount() {
        return TransactionGoodsFuctuateAmount;
    }

    public void setTransactionGoodsFuctuateAmount(double transactionGoodsFuctuateAmount) {
        TransactionGoodsFuctuateAmount = transactionGoodsFuctuateAmount;
    }

    public double getTransactionGoodsFuctuatePrice() {
        return TransactionGoodsFuctuatePrice;
    }

    public void setTransactionGoodsFuctuatePrice(double transactionGoodsFuctuatePrice) {
        TransactionGoodsFuctuatePrice = transactionGoodsFuctuatePrice;
    }

    public String getOrderTotalPrice() {
        return OrderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        OrderTotalPrice = orderTotalPrice;
    }

    public String getCreatePositionPrice() {
        return CreatePositionPrice;
    }

    public void setCreatePositionPrice(String createPositionPrice) {
        CreatePositionPrice = createPositionPrice;
    }

    public double getProfitDeficitMoney() {
        return ProfitDeficitMoney;
    }

    public void setProfitDeficitMoney(double profitDeficitMoney) {
        ProfitDeficitMoney = profitDeficitMoney;
    }



    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        TransactionNumber = transactionNumber;
    }

    public String getSellTime() {
        return SellTime;
    }

    public void setSellTime(String sellTime) {
        SellTime = sellTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getTransactionGoodsName() {
        return TransactionGoodsName;
    }

    public void setTransactionGoodsName(String transactionGoodsName) {
        TransactionGoodsName = transactionGoodsName;
    }

    public String getBuyTypeName() {
        return BuyTypeName;
    }

    public void setBuyTypeName(String buyTypeName) {
        BuyTypeName = buyTypeName;
    }

    public int getBuyNumber() {
        return BuyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        BuyNumber = buyNumber;
    }

    public String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        BuyPrice = buyPrice;
    }

    public String getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(String sellPrice) {
        SellPrice = sellPrice;
    }

    public String getStopProfit() {
        return StopProfit;
    }

    public void setStopProfit(String stopProfit) {
        StopProfit = stopProfit;
    }

    public String getStopDeficit() {
        return StopDeficit;
    }

    public void setStopDeficit(String stopDeficit) {
        StopDeficit = stopDeficit;
    }

    public String getSellCommissionAmount() {
        return SellCommissionAmount;
    }

    public void setSellCommissionAmount(String sellCommissionAmount) {
        SellCommissionAmount = sellCommissionAmount;
    }

    /**
     * A separate class from TransferViewBean.TransferEvent despite the same simple name and shape;
     * an instanceof or class check against one never matches an instance of the other, so imports
     * must name the intended one.
     */
    public static class TransferEvent {
        private String msg;

        public TransferEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
