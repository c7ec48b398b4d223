/*
 * Combines a paged list of BuyTransReportDTO rows, wrapped in PagerViewModel, with one
 * BuyTransStatsReportDTO summary, so one Entity carries both the rows and their statistics.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class TransactionHistoryDTO extends Entity {
	
	/**
	 * Both report fields start null, and the getters return them without any default.
	 */
	private PagerViewModel<BuyTransReportDTO> BuyTransactionReport;
	
	private BuyTransStatsReportDTO BuyTransactionStatisticsReport;
	
	public BuyTransStatsReportDTO getBuyTransactionStatisticsReport() {
		return BuyTransactionStatisticsReport;
	}

	public void setBuyTransactionStatisticsReport(BuyTransStatsReportDTO buyTransactionStatisticsReport) {
		BuyTransactionStatisticsReport = buyTransactionStatisticsReport;
	}

	public PagerViewModel<BuyTransReportDTO> getBuyTransactionReport() {
		return BuyTransactionReport;
	}

	public void setBuyTransactionReport(PagerViewModel<BuyTransReportDTO> buyTransactionReport) {
		BuyTransactionReport = buyTransactionReport;
	}
	
	
	
}
