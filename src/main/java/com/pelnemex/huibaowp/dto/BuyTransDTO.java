/*
 * Carries the state of one buy transaction as plain mutable fields, each with one getter and
 * setter and no logic of its own. It groups the goods settings for stop-loss and stop-profit
 * choices, a live price and today's profit, and the buyer's user and account. It also holds the
 * purchase price and number, the stop values picked, the progress of selling, and the sell price,
 * time, profit and commission. Nothing checks that related fields agree, because each setter
 * stores only what it is given, so whoever fills the object keeps the fields consistent.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

import java.util.List;

public class BuyTransDTO extends Entity {
    /**
     * Field names are capitalized while setter parameters are lowercase. The bare assignments in
     * the setters reach the fields only because Java is case-sensitive, so renaming a field to its
     * parameter's spelling needs this. added.
     */
    private String TransactionGoodsCode;
    private String TransactionGoodsModel;
    /**
     * Five fields describe the stop-loss choice: an enabled flag, a list of choices, a selected
     * index, and int min and max bounds. The setters store each one as given, so nothing keeps the
     * index inside the list or min no larger than max.
     */
    private boolean TransactionGoodsStopDeficitSetEnabled;  //止损可选择
    /**
     * The getter returns this list itself, so changes made through it show in this object. The
     * field is null until a list is set.
     */
    private List<Integer> TransactionGoodsStopDeficitSetArray;  //止损
    /**
     * A caller reading the list at this index must check bounds itself: with a three-element list,
     * an index of 3 throws IndexOutOfBoundsException.
     */
    private int TransactionGoodsStopDeficitSetIndex;
    private int TransactionGoodsStopDeficitSetMin;
    private int TransactionGoodsStopDeficitSetMax;
    /**
     * The stop-profit fields mirror the stop-loss group one for one, with the same lack of checks
     * between flag, list, index and bounds.
     */
    private boolean TransactionGoodsStopProfitSetEnabled;   //止盈可选择
    private List<Integer> TransactionGoodsStopProfitSetArray;   // 止盈
    private int TransactionGoodsStopProfitSetIndex;
    private int TransactionGoodsStopProfitSetMin;
    private int TransactionGoodsStopProfitSetMax;
    /**
     * todayProfit starts at 0.0 like every double here, so an unset value cannot be told apart
     * from a real zero.
     */
    private double todayProfit;  //今日收益


    /**
     * adaperType and realPrice have no link to the other fields in this class. realPrice is a
     * separate double from TransactionGoodsPrice and BuyPrice, and none of the three is derived
     * from another.
     */
    private int adaperType;
    private double realPrice;

    private String TransactionNumber;
    private long UserId;
    private String UserName;
    private long UserAccountId;
    private String UserAccountNumber;
    /**
     * Type, AmountType, BuyType and State each pair with a Name String. Setting the int does not
     * update the name, so both must be set together.
     */
    private int Type;
    private String TypeName;
    private int AmountType;
    private String AmountTypeName;
    /**
     * CreateTime and SellTime are Strings, so no parsing or format check happens in this class.
     */
    private String CreateTime;
    private long TransactionGoodsId;
    private String TransactionGoodsName;
    /**
     * The goods price and both fluctuation values are independent doubles; none is computed from
     * another here.
     */
    private double TransactionGoodsPrice;
    private double TransactionGoodsFuctuateAmount;
    private double TransactionGoodsFuctuatePrice;
    private int BuyType;
    private String BuyTypeName;
    /**
     * BuyPrice, BuyNumber and BuyAmount are stored separately, and BuyAmount is not computed from
     * price times number here. With BuyPrice 2.5 and BuyNumber 4, BuyAmount stays whatever was
     * set, not 10.0.
     */
    private double BuyPrice;
    private int BuyNumber;

    /**
     * StopProfit and StopDeficit are plain ints, separate from the index fields of the setting
     * groups above; nothing here looks the chosen value up from the list.
     */
    private int StopProfit;
    private int StopDeficit;
    /**
     * SoldNumber is not compared with BuyNumber here, so a value above it is stored unchanged.
     */
    private int SoldNumber;
    private int State;
    private String StateName;

    /**
     * The sell-side fields hold their defaults (0.0 and null) until set, and State is not
     * consulted, so these fields alone do not show whether a sell happened.
     */
    private double SellPrice;
    private String SellTime;
    /**
     * ProfitAmount is not derived from SellPrice and BuyPrice; it holds whatever the filler sets.
     * Double arithmetic on such values can carry rounding, with 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double ProfitAmount;
    private double SellCommissionAmount;

    /**
     * UseCashCoupon uses the is-prefix getter isUseCashCoupon, as do the two Enabled flags,
     * following the boolean bean convention.
     */
    private boolean UseCashCoupon;

    private double BuyAmount;

    public String getTransactionGoodsCode() {
        return TransactionGoodsCode;
    }

    public void setTransactionGoodsCode(String transactionGoodsCode) {
        TransactionGoodsCode = transactionGoodsCode;
    }

    public String getTransactionGoodsModel() {
        return TransactionGoodsModel;
    }

    public void setTransactionGoodsModel(String transactionGoodsModel) {
        TransactionGoodsModel = transactionGoodsModel;
    }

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

    /**
     * Passing a list stores that reference, so later edits the caller makes to the same list show
     * here too.
     */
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

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    /**
     * The accessor names keep the field's spelling, so bean-style tools see the property as
     * adaperType.
     */
    public int getAdaperType() {
        return adaperType;
    }

    public void setAdaperType(int adaperType) {
        this.adaperType = adaperType;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        TransactionNumber = transactionNumber;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public long getUserAccountId() {
        return UserAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        UserAccountId = userAccountId;
    }

    public String getUserAccountNumber() {
        return UserAccountNumber;
    }

    public void setUserAccountNumber(String userAccountNumber) {
        UserAccountNumber = userAccountNumber;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getAmountType() {
        return AmountType;
    }

    public void setAmountType(int amountType) {
        AmountType = amountType;
    }

    public String getAmountTypeName() {
        return AmountTypeName;
    }

    public void setAmountTypeName(String amountTypeName) {
        AmountTypeName = amountTypeName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public long getTransactionGoodsId() {
        return TransactionGoodsId;
    }

    public void setTransactionGoodsId(long transactionGoodsId) {
        TransactionGoodsId = transactionGoodsId;
    }

    public String getTransactionGoodsName() {
        return TransactionGoodsName;
    }

    public void setTransactionGoodsName(String transactionGoodsName) {
        TransactionGoodsName = transactionGoodsName;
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

    public int getBuyType() {
        return BuyType;
    }

    public void setBuyType(int buyType) {
        BuyType = buyType;
    }

    public String getBuyTypeName() {
        return BuyTypeName;
    }

    public void setBuyTypeName(String buyTypeName) {
        BuyTypeName = buyTypeName;
    }

    public double getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        BuyPrice = buyPrice;
    }

    public int getBuyNumber() {
        return BuyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        BuyNumber = buyNumber;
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

    public int getSoldNumber() {
        return SoldNumber;
    }

    public void setSoldNumber(int soldNumber) {
        SoldNumber = soldNumber;
    }

    public int getState() {
        return State;
    }

    /**
     * setState accepts any int, and no value is checked against StateName or a known set.
     */
    public void setState(int state) {
        State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public double getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(double sellPrice) {
        SellPrice = sellPrice;
    }

    public String getSellTime() {
        return SellTime;
    }

    public void setSellTime(String sellTime) {
        SellTime = sellTime;
    }

    public double getProfitAmount() {
        return ProfitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        ProfitAmount = profitAmount;
    }

    public double getSellCommissionAmount() {
        return SellCommissionAmount;
    }

    public void setSellCommissionAmount(double sellCommissionAmount) {
        SellCommissionAmount = sellCommissionAmount;
    }

    /**
     * isUseCashCoupon returns false until set, as for every boolean field here.
     */
    public boolean isUseCashCoupon() {
        return UseCashCoupon;
    }

    public void setUseCashCoupon(boolean useCashCoupon) {
        UseCashCoupon = useCashCoupon;
    }

    public double getBuyAmount() {
        return BuyAmount;
    }

    public void setBuyAmount(double buyAmount) {
        BuyAmount = buyAmount;
    }
}
