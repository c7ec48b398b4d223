/*
 * Carries one ranked entry for a user as an Entity: user id, nickname, avatar URL, a profit rate
 * held both as a double and as a ready-made string, a rank number, a rank date type string and a
 * back-commission total, all exposed through plain accessors.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class RankDTO extends Entity {
	
	private long UserId;
	
	private String UserNickName;
	
	private String UserHeadImgUrl;
	
	private double ProfitRate;
	
	/**
	 * Kept separate from ProfitRate. Setting either one does not update the other, so callers must
	 * keep the two consistent.
	 */
	private String ProfitRatePercent;
	
	/**
	 * A primitive int, so an entry whose rank was never set reads as 0.
	 */
	private int Rank;
	
	private String RankDateType;
	
	private double TotalBackCommission;

	public long getUserId() {
		return UserId;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public void setUserNickName(String userNickName) {
		UserNickName = userNickName;
	}

	public String getUserHeadImgUrl() {
		return UserHeadImgUrl;
	}

	public void setUserHeadImgUrl(String userHeadImgUrl) {
		UserHeadImgUrl = userHeadImgUrl;
	}

	public double getProfitRate() {
		return ProfitRate;
	}

	public void setProfitRate(double profitRate) {
		ProfitRate = profitRate;
	}

	public String getProfitRatePercent() {
		return ProfitRatePercent;
	}

	public void setProfitRatePercent(String profitRatePercent) {
		ProfitRatePercent = profitRatePercent;
	}

	public int getRank() {
		return Rank;
	}

	public void setRank(int rank) {
		Rank = rank;
	}

	public String getRankDateType() {
		return RankDateType;
	}

	public void setRankDateType(String rankDateType) {
		RankDateType = rankDateType;
	}

	public double getTotalBackCommission() {
		return TotalBackCommission;
	}

	public void setTotalBackCommission(double totalBackCommission) {
		TotalBackCommission = totalBackCommission;
	}

}
