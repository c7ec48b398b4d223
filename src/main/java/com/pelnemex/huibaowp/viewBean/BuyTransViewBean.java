/*
 * Holds the state of one buy order form for a single goods item: its identity and price, the
 * chosen direction and lot count, stop-profit and stop-deficit values with their slider settings,
 * and the amounts to pay. The class only stores values; no setter checks or derives anything, so
 * whoever fills it must keep related fields consistent, such as a slider index against its list.
 * It implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape, and adding, removing or renaming a field makes copies serialized earlier unreadable.
 */
package com.pelnemex.huibaowp.viewBean;

import java.io.Serializable;
import java.util.List;

public class BuyTransViewBean implements Serializable {
    private long TransactionGoodsId;
    private String Name;
    private String Specifications;
    private String SellCommissionAmount;
    private int MaxStorageNumber;
    /**
     * Price is the only numeric money value here; commission, lot count, stop values and payments
     * are Strings, so no arithmetic happens in this class and callers parse and format them.
     */
    private double Price;
    /**
     * Plain int with no range check, so any value can be stored here.
     */
    private int BuyType;//买入多空

    /**
     * The lot count is a String, so non-numeric text can be stored; anything that calculates with
     * it must parse it first.
     */
    private String BuyNumber;//买入手数
    private String StopProfit;//止盈
    private String StopDeficit;//止损

    //止盈进度条
    private boolean StopProfitSetEnabled;
    /**
     * The list reference is stored as given and returned unchanged, so a change made through
     * either the caller's list or the getter's result shows in both.
     */
    private List<Integer> StopProfitSetArray;
    /**
     * Must stay a valid position in StopProfitSetArray and between StopProfitSetMin and
     * StopProfitSetMax; no setter checks this, so the caller keeps index, list and bounds in step.
     */
    private int StopProfitSetIndex;
    private int StopProfitSetMin;
    private int StopProfitSetMax;

    //止损进度条
    private boolean StopDeficitSetEnabled;
    /**
     * The stop-deficit slider fields mirror the stop-profit ones one for one, with the same shared
     * list reference and the same unchecked index.
     */
    private List<Integer> StopDeficitSetArray;
    private int StopDeficitSetIndex;
    private int StopDeficitSetMin;
    private int StopDeficitSetMax;


    /**
     * Defaults to false; changing it does not recompute PrePay or TotalPay, which the caller must
     * set again.
     */
    private boolean UseCashCoupon;//使用现金券
    private String PrePay;//需要支付最低金额
    private String TotalPay;//总需支付金额


    public boolean isStopProfitSetEnabled() {
        return StopProfitSetEnabled;
    }

    public void setStopProfitSetEnabled(boolean stopProfitSetEnabled) {
        StopProfitSetEnabled = stopProfitSetEnabled;
    }

    public List<Integer> getStopProfitSetArray() {
        return StopProfitSetArray;
    }

    public void setStopProfitSetArray(List<Integer> stopProfitSetArray) {
        StopProfitSetArray = stopProfitSetArray;
    }

    public int getStopProfitSetIndex() {
        return StopProfitSetIndex;
    }

    public void setStopProfitSetIndex(int stopProfitSetIndex) {
        StopProfitSetIndex = stopProfitSetIndex;
    }

    public int getStopProfitSetMin() {
        return StopProfitSetMin;
    }

    public void setStopProfitSetMin(int stopProfitSetMin) {
        StopProfitSetMin = stopProfitSetMin;
    }

    public int getStopProfitSetMax() {
        return StopProfitSetMax;
    }

    public void setStopProfitSetMax(int stopProfitSetMax) {
        StopProfitSetMax = stopProfitSetMax;
    }

    public boolean isStopDeficitSetEnabled() {
        return StopDeficitSetEnabled;
    }

    public void setStopDeficitSetEnabled(boolean stopDeficitSetEnabled) {
        StopDeficitSetEnabled = stopDeficitSetEnabled;
    }

    public List<Integer> getStopDeficitSetArray() {
        return StopDeficitSetArray;
    }

    public void setStopDeficitSetArray(List<Integer> stopDeficitSetArray) {
        StopDeficitSetArray = stopDeficitSetArray;
    }

    public int getStopDeficitSetIndex() {
        return StopDeficitSetIndex;
    }

    public void setStopDeficitSetIndex(int stopDeficitSetIndex) {
        StopDeficitSetIndex = stopDeficitSetIndex;
    }

    public int getStopDeficitSetMin() {
        return StopDeficitSetMin;
    }

    public void setStopDeficitSetMin(int stopDeficitSetMin) {
        StopDeficitSetMin = stopDeficitSetMin;
    }

    public int getStopDeficitSetMax() {
        return StopDeficitSetMax;
    }

    public void setStopDeficitSetMax(int stopDeficitSetMax) {
        StopDeficitSetMax = stopDeficitSetMax;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public String getSellCommissionAmount() {
        return SellCommissionAmount;
    }

    public void setSellCommissionAmount(String sellCommissionAmount) {
        SellCommissionAmount = sellCommissionAmount;
    }

    public long getTransactionGoodsId() {
        return TransactionGoodsId;
    }

    public void setTransactionGoodsId(long transactionGoodsId) {
        TransactionGoodsId = transactionGoodsId;
    }

    public int getMaxStorageNumber() {
        return MaxStorageNumber;
    }

    public void setMaxStorageNumber(int maxStorageNumber) {
        MaxStorageNumber = maxStorageNumber;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getBuyType() {
        return BuyType;
    }

    public void setBuyType(int buyType) {
        BuyType = buyType;
    }

    public String getBuyNumber() {
        return BuyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        BuyNumber = buyNumber;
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

    public boolean isUseCashCoupon() {
        return UseCashCoupon;
    }

    public void setUseCashCoupon(boolean useCashCoupon) {
        UseCashCoupon = useCashCoupon;
    }

    public String getPrePay() {
        return PrePay;
    }

    public void setPrePay(String prePay) {
        PrePay = prePay;
    }

    public String getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(String totalPay) {
        TotalPay = totalPay;
    }



    /**
     * Returns true only when the argument is zero: isEqual(0) gives true, while isEqual(1) and
     * isEqual(-1) give false; it reads no field, so the bean's own state never affects the result.
     */
    public boolean isEqual(int value) {
        return 0 == value;
    }

}
