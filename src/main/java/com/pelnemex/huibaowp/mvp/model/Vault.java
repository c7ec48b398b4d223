/*
 * Plain holder for one account's balance and commission figures: money amounts as double, member
 * counts as long, and names and Id as String, each with a getter and setter that stores the value
 * without checks. Unset numeric fields read as 0 and unset strings as null, so a zero cannot be
 * told apart from a missing value. Field names are capitalized, and any name-based mapping, such
 * as Gson's default, needs keys spelled exactly the same, including the differing case between
 * Level300Level2 and Level300level2.
 */
package com.pelnemex.huibaowp.mvp.model;

public class Vault {
    /**
     * Amounts are binary doubles, so a value such as 0.1 is not held exactly and a sum of many
     * amounts can drift by small fractions; round before display or comparison.
     */
    private double BackCommissionAmount;
    private double CashBalance;
    private double DeficitAmount;
    private double DepositCommission;
    private double WithDrawDepositCommission;
    private double SellCommission;
    /**
     * Id stays null until setId is called or a value is mapped in.
     */
    private String Id;
    private double Level300Level2TotalBackcommissionAmount;
    private double Level300Level3TotalBackcommissionAmount;
    /**
     * Both counts keep a lowercase l in level300level2 and level300level3, unlike the totals
     * above, and their accessors follow that spelling, for example getLevel300level2Count.
     */
    private long Level300level2Count;
    private long Level300level3Count;
    private String Level400FriendlyName;
    /**
     * Level400FriendlyNameHidden is a separate field; its setter does not derive it from
     * Level400FriendlyName, so each must be set on its own.
     */
    private String Level400FriendlyNameHidden;
    private String Level400Name;
    private double ProfitAmount;

    public double getBackCommissionAmount() {
        return BackCommissionAmount;
    }

    public void setBackCommissionAmount(double backCommissionAmount) {
        BackCommissionAmount = backCommissionAmount;
    }

    public double getCashBalance() {
        return CashBalance;
    }

    public void setCashBalance(double cashBalance) {
        CashBalance = cashBalance;
    }

    public double getDeficitAmount() {
        return DeficitAmount;
    }

    public void setDeficitAmount(double deficitAmount) {
        DeficitAmount = deficitAmount;
    }

    public double getDepositCommission() {
        return DepositCommission;
    }

    public void setDepositCommission(double depositCommission) {
        DepositCommission = depositCommission;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public double getLevel300Level2TotalBackcommissionAmount() {
        return Level300Level2TotalBackcommissionAmount;
    }

    public void setLevel300Level2TotalBackcommissionAmount(double level300Level2TotalBackcommissionAmount) {
        Level300Level2TotalBackcommissionAmount = level300Level2TotalBackcommissionAmount;
    }

    public double getLevel300Level3TotalBackcommissionAmount() {
        return Level300Level3TotalBackcommissionAmount;
    }

    public void setLevel300Level3TotalBackcommissionAmount(double level300Level3TotalBackcommissionAmount) {
        Level300Level3TotalBackcommissionAmount = level300Level3TotalBackcommissionAmount;
    }

    public long getLevel300level2Count() {
        return Level300level2Count;
    }

    public void setLevel300level2Count(long level300level2Count) {
        Level300level2Count = level300level2Count;
    }

    public long getLevel300level3Count() {
        return Level300level3Count;
    }

    public void setLevel300level3Count(long level300level3Count) {
        Level300level3Count = level300level3Count;
    }

    public String getLevel400FriendlyName() {
        return Level400FriendlyName;
    }

    public void setLevel400FriendlyName(String level400FriendlyName) {
        Level400FriendlyName = level400FriendlyName;
    }

    public String getLevel400FriendlyNameHidden() {
        return Level400FriendlyNameHidden;
    }

    public void setLevel400FriendlyNameHidden(String level400FriendlyNameHidden) {
        Level400FriendlyNameHidden = level400FriendlyNameHidden;
    }

    public String getLevel400Name() {
        return Level400Name;
    }

    public void setLevel400Name(String level400Name) {
        Level400Name = level400Name;
    }

    public double getProfitAmount() {
        return ProfitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        ProfitAmount = profitAmount;
    }

    public double getSellCommission() {
        return SellCommission;
    }

    public void setSellCommission(double sellCommission) {
        SellCommission = sellCommission;
    }

    public double getWithDrawDepositCommission() {
        return WithDrawDepositCommission;
    }

    public void setWithDrawDepositCommission(double withDrawDepositCommission) {
        WithDrawDepositCommission = withDrawDepositCommission;
    }
}
