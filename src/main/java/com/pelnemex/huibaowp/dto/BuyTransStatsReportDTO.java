/*
 * Holds one user's aggregate buy-transaction figures as plain fields with getters and setters. It
 * adds no logic to Entity and derives nothing itself, so every total is exactly what a caller
 * stored.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class BuyTransStatsReportDTO extends Entity {

    private long UserId;

    /**
     * The two counts are int and the two amounts are double, so a field never set reads back as 0
     * or 0.0.
     */
    private int TotalTransactionCount;

    private int TotalBuyNumber;

    private double TotalProfitAmount;

    private double TotalCommissionAmount;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public int getTotalTransactionCount() {
        return TotalTransactionCount;
    }

    public void setTotalTransactionCount(int totalTransactionCount) {
        TotalTransactionCount = totalTransactionCount;
    }

    public int getTotalBuyNumber() {
        return TotalBuyNumber;
    }

    public void setTotalBuyNumber(int totalBuyNumber) {
        TotalBuyNumber = totalBuyNumber;
    }

    public double getTotalProfitAmount() {
        return TotalProfitAmount;
    }

    public void setTotalProfitAmount(double totalProfitAmount) {
        TotalProfitAmount = totalProfitAmount;
    }

    public double getTotalCommissionAmount() {
        return TotalCommissionAmount;
    }

    public void setTotalCommissionAmount(double totalCommissionAmount) {
        TotalCommissionAmount = totalCommissionAmount;
    }
}
