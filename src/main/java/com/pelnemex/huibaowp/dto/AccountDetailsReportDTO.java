/*
 * Holds one row of an account-detail report as plain mutable fields, each with a getter and setter
 * and no logic. The fields cover the cash and gift balances, the changed amount, the names of the
 * amount and change types, the transaction number and goods name, and the user, account and level
 * ids. Values are only stored and returned, so whatever fills an instance decides their meaning.
 * AccountDetailsReportResultDTO carries a paged collection of these rows.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class AccountDetailsReportDTO extends Entity{
    /**
     * Field names start with a capital letter while setter parameters start lowercase. Each
     * setter's bare assignment reaches the field only because Java names are case-sensitive, so if
     * a field is renamed to its parameter's spelling, the setter needs this. or it assigns the
     * parameter to itself.
     */
    private long AccountDetailsId;
    /**
     * Cash and gift balances are separate doubles, and nothing here ties them to ChangeAmount or
     * sums them; a caller wanting a total adds them itself and gets double rounding.
     */
    private double AccountCashBalance;
    private double AccountGiftBalance;
    private String  AmountTypeName;
    private String  AmountChangeTypeName;
    private String TransactionNumber;
    private String TransactionGoodsName;
    private double ChangeAmount;
    private long UserId;
    private long AccountId;
    /**
     * CreateTime is kept as a String, so no date parsing or format check happens here.
     */
    private String CreateTime;
    private long UserLevelId;

    public long getAccountDetailsId() {
        return AccountDetailsId;
    }

    public void setAccountDetailsId(long accountDetailsId) {
        AccountDetailsId = accountDetailsId;
    }

    public double getAccountCashBalance() {
        return AccountCashBalance;
    }

    public void setAccountCashBalance(double accountCashBalance) {
        AccountCashBalance = accountCashBalance;
    }

    public double getAccountGiftBalance() {
        return AccountGiftBalance;
    }

    public void setAccountGiftBalance(double accountGiftBalance) {
        AccountGiftBalance = accountGiftBalance;
    }

    public String getAmountTypeName() {
        return AmountTypeName;
    }

    public void setAmountTypeName(String amountTypeName) {
        AmountTypeName = amountTypeName;
    }

    public String getAmountChangeTypeName() {
        return AmountChangeTypeName;
    }

    public void setAmountChangeTypeName(String amountChangeTypeName) {
        AmountChangeTypeName = amountChangeTypeName;
    }

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        TransactionNumber = transactionNumber;
    }

    public String getTransactionGoodsName() {
        return TransactionGoodsName;
    }

    public void setTransactionGoodsName(String transactionGoodsName) {
        TransactionGoodsName = transactionGoodsName;
    }

    public double getChangeAmount() {
        return ChangeAmount;
    }

    public void setChangeAmount(double changeAmount) {
        ChangeAmount = changeAmount;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getAccountId() {
        return AccountId;
    }

    public void setAccountId(long accountId) {
        AccountId = accountId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public long getUserLevelId() {
        return UserLevelId;
    }

    public void setUserLevelId(long userLevelId) {
        UserLevelId = userLevelId;
    }
}
