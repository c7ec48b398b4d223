/*
 * Describes one payment channel: its ids and code, display name, fee settings, daily and single
 * limits, preset amounts, sort position and default flag. It extends no base class. Every accessor
 * just stores or returns its field, so no fee is computed and no limit is applied here.
 */
package com.pelnemex.huibaowp.dto;

import java.util.ArrayList;

public class PayChannelDTO {
    /**
     * This long id is declared in this class itself and reads 0 until set.
     */
    private long Id;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    private String ChannelCode;

    public String getChannelCode() {
        return ChannelCode;
    }

    public void setChannelCode(String channelCode) {
        ChannelCode = channelCode;
    }

    /**
     * An int code kept alongside the string ChannelCode; the two are set separately and are not
     * kept in step.
     */
    private int DepositChannel;

    public int getDepositChannel() {
        return DepositChannel;
    }

    public void setDepositChannel(int depositChannel) {
        DepositChannel = depositChannel;
    }

    ///<summary>
    ///渠道名称
    ///</summary>
    private String ChannelName;

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    ///<summary>
    ///手续费最大值
    ///</summary>
    private double CommissionMaxAmount;

    /**
     * The fee max, min, rate and rate amount are four independent doubles, and no method combines
     * them. This class never computes a fee or clamps one between min and max.
     */
    public double getCommissionMaxAmount() {
        return CommissionMaxAmount;
    }

    public void setCommissionMaxAmount(double commissionMaxAmount) {
        CommissionMaxAmount = commissionMaxAmount;
    }

    ///<summary>
    ///手续费最小值
    ///</summary>
    private double CommissionMinAmount;

    public double getCommissionMinAmount() {
        return CommissionMinAmount;
    }

    public void setCommissionMinAmount(double commissionMinAmount) {
        CommissionMinAmount = commissionMinAmount;
    }

    ///<summary>
    ///手续费比例
    ///</summary>
    private double CommissionRate;

    public double getCommissionRate() {
        return CommissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        CommissionRate = commissionRate;
    }

    ///<summary>
    ///手续费额度
    ///</summary>
    private double CommissionRateAmount;

    public double getCommissionRateAmount() {
        return CommissionRateAmount;
    }

    public void setCommissionRateAmount(double commissionRateAmount) {
        CommissionRateAmount = commissionRateAmount;
    }

    ///<summary>
    ///日交易限额
    ///</summary>
    private double MaxAmountDaily;

    /**
     * The daily and single limits are only stored, so setting a single limit above the daily one
     * is accepted.
     */
    public double getMaxAmountDaily() {
        return MaxAmountDaily;
    }

    public void setMaxAmountDaily(double maxAmountDaily) {
        MaxAmountDaily = maxAmountDaily;
    }

    ///<summary>
    ///单笔交易限额
    ///</summary>
    private double MaxAmountSingle;

    public double getMaxAmountSingle() {
        return MaxAmountSingle;
    }

    public void setMaxAmountSingle(double maxAmountSingle) {
        MaxAmountSingle = maxAmountSingle;
    }

    ///<summary>
    ///快捷组
    ///</summary>
    private ArrayList<Double> AmountArray;

    /**
     * The field is declared as ArrayList rather than List, so the setter takes only ArrayList
     * instances. The reference is stored uncopied and is null until set.
     */
    public ArrayList<Double> getAmountArray() {
        return AmountArray;
    }

    public void setAmountArray(ArrayList<Double> amountArray) {
        AmountArray = amountArray;
    }

    ///<summary>
    ///排序号
    ///</summary>
    private int OrderNumber;

    /**
     * The sort number is only stored; this class does not sort channels by it.
     */
    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    ///<summary>
    ///是否默认
    ///</summary>
    private boolean IsDefault;

    /**
     * IsDefault is read by isDefault and written by setDefault, and nothing here stops several
     * channels from all being marked default.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }
}
