/*
 * Holds commission and balance figures: totals for commissions, cash, profit and deficit, a
 * commission enable flag, the bound level-400 user, level-300 counts and totals, and a nested
 * ResultVault in UnderLevel300Users. Amounts and counts are all doubles, read and written through
 * plain getters and setters with no checks. Unset numbers read as 0.0 and the flag as false.
 */
package com.pelnemex.huibaowp.mvp.model;

public class ResultMyVaultContent {
    private double TotalBackCommissionAmount ;
    /**
     * The getter and setter drop the Is prefix, as isLevel300BackCommissionEnable and
     * setLevel300BackCommissionEnable, while the field keeps it. A field-based mapper such as Gson
     * still uses the key IsLevel300BackCommissionEnable.
     */
    private boolean IsLevel300BackCommissionEnable ;
    private double BackCommissionBalance ;
    private String BindLevel400User ;
    /**
     * Same field name as in CommissionTransferParam, and held beside BindLevel400User, which is
     * also a string.
     */
    private String BindLevel400UserID ;
    private double Level300Level2TotalBackcommissionAmount ;
    private double Level300Level3TotalBackcommissionAmount ;
    /**
     * Counts are stored as double, so a count of 3 reads back as 3.0, and string concatenation
     * shows the decimal.
     */
    private double Level300level2Count ;
    private double Level300level3Count ;
    /**
     * Money totals are binary doubles, so adding 0.1 and 0.2 yields 0.30000000000000004, and sums
     * of these fields can carry tiny rounding errors.
     */
    private double TotalCashBalance ;
    private double TotalDeficitAmount ;
    private double TotalDepositCommission ;//总充值返佣
    private double TotalProfitAmount ;
    private double TotalSellCommission ;//总出售返佣
    private double TotalWithDrawDepositCommission ;//总提现返佣

    /**
     * Nested result object that stays null until set, so readers must allow for its absence.
     */
    private ResultVault UnderLevel300Users ;

    public double getBackCommissionBalance() {
        return BackCommissionBalance;
    }

    public void setBackCommissionBalance(double backCommissionBalance) {
        BackCommissionBalance = backCommissionBalance;
    }

    public String getBindLevel400User() {
        return BindLevel400User;
    }

    public void setBindLevel400User(String bindLevel400User) {
        BindLevel400User = bindLevel400User;
    }

    public String getBindLevel400UserID() {
        return BindLevel400UserID;
    }

    public void setBindLevel400UserID(String bindLevel400UserID) {
        BindLevel400UserID = bindLevel400UserID;
    }

    public boolean isLevel300BackCommissionEnable() {
        return IsLevel300BackCommissionEnable;
    }

    public void setLevel300BackCommissionEnable(boolean level300BackCommissionEnable) {
        IsLevel300BackCommissionEnable = level300BackCommissionEnable;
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

    public double getLevel300level2Count() {
        return Level300level2Count;
    }

    public void setLevel300level2Count(double level300level2Count) {
        Level300level2Count = level300level2Count;
    }

    public double getLevel300level3Count() {
        return Level300level3Count;
    }

    public void setLevel300level3Count(double level300level3Count) {
        Level300level3Count = level300level3Count;
    }

    public double getTotalBackCommissionAmount() {
        return TotalBackCommissionAmount;
    }

    public void setTotalBackCommissionAmount(double totalBackCommissionAmount) {
        TotalBackCommissionAmount = totalBackCommissionAmount;
    }

    public double getTotalCashBalance() {
        return TotalCashBalance;
    }

    public void setTotalCashBalance(double totalCashBalance) {
        TotalCashBalance = totalCashBalance;
    }

    public double getTotalDeficitAmount() {
        return TotalDeficitAmount;
    }

    public void setTotalDeficitAmount(double totalDeficitAmount) {
        TotalDeficitAmount = totalDeficitAmount;
    }

    public double getTotalDepositCommission() {
        return TotalDepositCommission;
    }

    public void setTotalDepositCommission(double totalDepositCommission) {
        TotalDepositCommission = totalDepositCommission;
    }

    public double getTotalProfitAmount() {
        return TotalProfitAmount;
    }

    public void setTotalProfitAmount(double totalProfitAmount) {
        TotalProfitAmount = totalProfitAmount;
    }

    public double getTotalSellCommission() {
        return TotalSellCommission;
    }

    public void setTotalSellCommission(double totalSellCommission) {
        TotalSellCommission = totalSellCommission;
    }

    public double getTotalWithDrawDepositCommission() {
        return TotalWithDrawDepositCommission;
    }

    public void setTotalWithDrawDepositCommission(double totalWithDrawDepositCommission) {
        TotalWithDrawDepositCommission = totalWithDrawDepositCommission;
    }

    public ResultVault getUnderLevel300Users() {
        return UnderLevel300Users;
    }

    public void setUnderLevel300Users(ResultVault underLevel300Users) {
        UnderLevel300Users = underLevel300Users;
    }
}
