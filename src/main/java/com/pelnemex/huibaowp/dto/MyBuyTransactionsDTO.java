/*
 * Bundles a list of buy transactions, a today-profit figure, one BuyTransStatsReportDTO and a list
 * of transaction goods. The lists and the report are held by reference as given. Nothing here
 * derives TodayProfit or the report's totals from the transaction list.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

import java.util.List;

public class MyBuyTransactionsDTO extends Entity {

    private List<BuyTransDTO> BuyTransactions;

    public List<BuyTransDTO> getBuyTransactions() {
        return BuyTransactions;
    }

    public void setBuyTransactions(List<BuyTransDTO> buyTransactions) {
        BuyTransactions = buyTransactions;
    }

    private double TodayProfit;

    public double getTodayProfit() {
        return TodayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        TodayProfit = todayProfit;
    }

    /**
     * Unlike its siblings, this field's name starts in lower case, and its getter and setter names
     * follow it.
     */
    private BuyTransStatsReportDTO buyTransactionStatisticsReportDTO;

    public BuyTransStatsReportDTO getBuyTransactionStatisticsReportDTO() {
        return buyTransactionStatisticsReportDTO;
    }

    public void setBuyTransactionStatisticsReportDTO(BuyTransStatsReportDTO buyTransactionStatisticsReportDTO) {
        this.buyTransactionStatisticsReportDTO = buyTransactionStatisticsReportDTO;
    }

    private List<TransactionGoodsDTO> Goods;
    public List<TransactionGoodsDTO> getGoods() {
        return Goods;
    }

    public void setGoods(List<TransactionGoodsDTO> goods) {
        Goods = goods;
    }
}
