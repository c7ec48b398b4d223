/*
 * Holds one row of a buy-and-sell report as plain mutable fields, each with one getter and setter
 * and no logic. A row joins the buy transaction (id, number, goods, price, type, count, balance
 * after buy, time) with its matching sell (id, number, price, type, count, balance after sell,
 * time). It adds amounts, commissions, state, stop values and goods fluctuation data. It also
 * carries user details such as the path, organization, remarks, and the parent user's name and
 * phone. Each value is stored as given; nothing computes or cross-checks them.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class BuyTransReportDTO extends Entity {
    /**
     * Capitalized field names against lowercase setter parameters work only because Java is
     * case-sensitive. Renaming a field to the parameter's spelling makes the bare assignment a
     * self-assignment unless this. is added.
     */
    private long BuyTransactionId;
    private String BuyTransactionNumber;
    private String TransactionGoodsName;
    private String AmountTypeName;
    /**
     * BuyPrice, BuyNumber and TransactionAmount are separate values; TransactionAmount is not
     * computed from price times number here.
     */
    private double BuyPrice;
    private String BuyTypeName;
    private int BuyNumber;
    /**
     * The balances after buy and after sell are snapshots stored as given, and the class does not
     * check that they differ by the amounts on the row.
     */
    private double AccountBlanceAfterBuy;
    private double TransactionAmount;
    private double ProfitAmount;
    /**
     * StrorageCommissionAmount keeps its spelling in both the field and the accessors, so callers
     * must use getStrorageCommissionAmount as written.
     */
    private double StrorageCommissionAmount;
    private double SellCommissionAmount;
    /**
     * State has no paired name field here, unlike BuyType and SellType, so its meaning is left to
     * the code that reads it.
     */
    private int State;
    /**
     * BuyTime, SellTime and CreateTime are Strings with no parsing or ordering check, so a
     * SellTime earlier than BuyTime is stored unchanged.
     */
    private String BuyTime;
    /**
     * The sell fields default to 0, 0.0 and null until set. A SellTransactionId of 0 may mean
     * either an unset field or a real id of 0, and this class cannot tell them apart.
     */
    private long SellTransactionId;
    private String SellTransactionNumber;
    private double SellPrice;
    private int SellType;
    private String SellTypeName;
    /**
     * SellNumber is not compared with BuyNumber here.
     */
    private int SellNumber;
    private double AccountBlanceAfterSell;
    private String SellTime;
    private long UserId;
    /**
     * UserPath is a String held as it is; no splitting or validation of it happens here.
     */
    private String UserPath;
    private long AccountingOrganizationId;
    private String UserFriendlyName;
    private String UserRemarks;
    private String UserParentFriendlyName;
    private String UserParentCellPhone;
    private String CreateTime;
    /**
     * StopProfit and StopDeficit are ints set independently of the prices on the row.
     */
    private int StopProfit;
    private int StopDeficit;
    /**
     * BuyType is stored apart from BuyTypeName, and setting one does not update the other.
     */
    private int BuyType;

    /**
     * The goods id and the fluctuation price and amount are raw values put in by the filler; none
     * is derived from BuyPrice or SellPrice.
     */
    private long TransactionGoodsId;
    private double TransactionGoodsFuctuatePrice;
    private double TransactionGoodsFuctuateAmount;

    public long getBuyTransactionId() {
        return BuyTransactionId;
    }

    public void setBuyTransactionId(long buyTransactionId) {
        BuyTransactionId = buyTransactionId;
    }

    public String getBuyTransactionNumber() {
        return BuyTransactionNumber;
    }

    public void setBuyTransactionNumber(String buyTransactionNumber) {
        BuyTransactionNumber = buyTransactionNumber;
    }

    public String getTransactionGoodsName() {
        return TransactionGoodsName;
    }

    public void setTransactionGoodsName(String transactionGoodsName) {
        TransactionGoodsName = transactionGoodsName;
    }

    public String getAmountTypeName() {
        return AmountTypeName;
    }

    public void setAmountTypeName(String amountTypeName) {
        AmountTypeName = amountTypeName;
    }

    public double getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        BuyPrice = buyPrice;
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

    public double getAccountBlanceAfterBuy() {
        return AccountBlanceAfterBuy;
    }

    public void setAccountBlanceAfterBuy(double accountBlanceAfterBuy) {
        AccountBlanceAfterBuy = accountBlanceAfterBuy;
    }

    public double getTransactionAmount() {
        return TransactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        TransactionAmount = transactionAmount;
    }

    public double getProfitAmount() {
        return ProfitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        ProfitAmount = profitAmount;
    }

    public double getStrorageCommissionAmount() {
        return StrorageCommissionAmount;
    }

    public void setStrorageCommissionAmount(double strorageCommissionAmount) {
        StrorageCommissionAmount = strorageCommissionAmount;
    }

    public double getSellCommissionAmount() {
        return SellCommissionAmount;
    }

    public void setSellCommissionAmount(double sellCommissionAmount) {
        SellCommissionAmount = sellCommissionAmount;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getBuyTime() {
        return BuyTime;
    }

    public void setBuyTime(String buyTime) {
        BuyTime = buyTime;
    }

    public long getSellTransactionId() {
        return SellTransactionId;
    }

    public void setSellTransactionId(long sellTransactionId) {
        SellTransactionId = sellTransactionId;
    }

    public String getSellTransactionNumber() {
        return SellTransactionNumber;
    }

    public void setSellTransactionNumber(String sellTransactionNumber) {
        SellTransactionNumber = sellTransactionNumber;
    }

    public double getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(double sellPrice) {
        SellPrice = sellPrice;
    }

    public int getSellNumber() {
        return SellNumber;
    }

    public void setSellNumber(int sellNumber) {
        SellNumber = sellNumber;
    }

    public int getSellType() {
        return SellType;
    }

    /**
     * setSellType does not touch SellTypeName, so both must be set to keep them matching.
     */
    public void setSellType(int sellType) {
        SellType = sellType;
    }

    public String getSellTypeName() {
        return SellTypeName;
    }

    public void setSellTypeName(String sellTypeName) {
        SellTypeName = sellTypeName;
    }

    public double getAccountBlanceAfterSell() {
        return AccountBlanceAfterSell;
    }

    public void setAccountBlanceAfterSell(double accountBlanceAfterSell) {
        AccountBlanceAfterSell = accountBlanceAfterSell;
    }

    public String getSellTime() {
        return SellTime;
    }

    public void setSellTime(String sellTime) {
        SellTime = sellTime;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getUserPath() {
        return UserPath;
    }

    public void setUserPath(String userPath) {
        UserPath = userPath;
    }

    public long getAccountingOrganizationId() {
        return AccountingOrganizationId;
    }

    public void setAccountingOrganizationId(long accountingOrganizationId) {
        AccountingOrganizationId = accountingOrganizationId;
    }

    public String getUserFriendlyName() {
        return UserFriendlyName;
    }

    public void setUserFriendlyName(String userFriendlyName) {
        UserFriendlyName = userFriendlyName;
    }

    public String getUserRemarks() {
        return UserRemarks;
    }

    public void setUserRemarks(String userRemarks) {
        UserRemarks = userRemarks;
    }

    public String getUserParentFriendlyName() {
        return UserParentFriendlyName;
    }

    public void setUserParentFriendlyName(String userParentFriendlyName) {
        UserParentFriendlyName = userParentFriendlyName;
    }

    public String getUserParentCellPhone() {
        return UserParentCellPhone;
    }

    public void setUserParentCellPhone(String userParentCellPhone) {
        UserParentCellPhone = userParentCellPhone;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getStopProfit() {
        return StopProfit;
    }

    public void setStopProfit(int stopProfit) {
        StopProfit = stopProfit;
    }

    public int getStopDeficit() {
        return StopDeficit;
    }

    public void setStopDeficit(int stopDeficit) {
        StopDeficit = stopDeficit;
    }

    public int getBuyType() {
        return BuyType;
    }

    /**
     * setBuyType accepts any int with no range check.
     */
    public void setBuyType(int buyType) {
        BuyType = buyType;
    }

    public long getTransactionGoodsId() {
        return TransactionGoodsId;
    }

    public void setTransactionGoodsId(long transactionGoodsId) {
        TransactionGoodsId = transactionGoodsId;
    }

    public double getTransactionGoodsFuctuatePrice() {
        return TransactionGoodsFuctuatePrice;
    }

    public void setTransactionGoodsFuctuatePrice(double transactionGoodsFuctuatePrice) {
        TransactionGoodsFuctuatePrice = transactionGoodsFuctuatePrice;
    }

    public double getTransactionGoodsFuctuateAmount() {
        return TransactionGoodsFuctuateAmount;
    }

    /**
     * Like every other setter here, this one stores its value with no check or side effect.
     */
    public void setTransactionGoodsFuctuateAmount(double transactionGoodsFuctuateAmount) {
        TransactionGoodsFuctuateAmount = transactionGoodsFuctuateAmount;
    }
}
