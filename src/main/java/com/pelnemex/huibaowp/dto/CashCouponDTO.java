/*
 * Carries one cash coupon's identifying, value, source, usage and timing data as plain fields with
 * paired accessors. It only stores and returns values. Nothing here links the usage flag to the
 * transaction id or the used time, and nothing compares the time strings.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class CashCouponDTO extends Entity {

    private String CashCouponNumber;

    private long UserProfileId;
    private long IssUerProfileId;

    private int Denomination;//面额
    /**
     * The source is kept both as an int code and as a separate display name, and the setters do
     * not keep the two in step.
     */
    private int CashCouponSource;//现金券来源
    private String CashCouponSourceName;
    /**
     * This field is read through isUsed and written through setUsed, so the accessor names drop
     * the field's Is prefix; it is false until set.
     */
    private boolean IsUsed;//是否被使用
    private long TransactionId;//使用在的交易Id
    /**
     * Times are plain strings with no parsing or format check here, and each stays null until set.
     */
    private String CreateTime;
    private String ExpiryTime;
    private String UsedTime;

    public String getCashCouponNumber() {
        return CashCouponNumber;
    }

    public void setCashCouponNumber(String cashCouponNumber) {
        CashCouponNumber = cashCouponNumber;
    }

    public long getUserProfileId() {
        return UserProfileId;
    }

    public void setUserProfileId(long userProfileId) {
        UserProfileId = userProfileId;
    }

    public long getIssUerProfileId() {
        return IssUerProfileId;
    }

    public void setIssUerProfileId(long issUerProfileId) {
        IssUerProfileId = issUerProfileId;
    }

    public int getDenomination() {
        return Denomination;
    }

    public void setDenomination(int denomination) {
        Denomination = denomination;
    }

    public int getCashCouponSource() {
        return CashCouponSource;
    }

    public void setCashCouponSource(int cashCouponSource) {
        CashCouponSource = cashCouponSource;
    }

    public String getCashCouponSourceName() {
        return CashCouponSourceName;
    }

    public void setCashCouponSourceName(String cashCouponSourceName) {
        CashCouponSourceName = cashCouponSourceName;
    }

    public boolean isUsed() {
        return IsUsed;
    }

    public void setUsed(boolean used) {
        IsUsed = used;
    }

    public long getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(long transactionId) {
        TransactionId = transactionId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getExpiryTime() {
        return ExpiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        ExpiryTime = expiryTime;
    }

    public String getUsedTime() {
        return UsedTime;
    }

    public void setUsedTime(String usedTime) {
        UsedTime = usedTime;
    }
}
