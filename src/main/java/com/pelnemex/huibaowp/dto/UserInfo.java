/*
 * Holds a user's ids, auth token, contact and profile strings, real-name status, balances and
 * level in a plain class that does not extend Entity.
 */
package com.pelnemex.huibaowp.dto;

public class UserInfo {

	private long WeixinUserId;

	private String CellPhone;

	private long AuthId;

	private String AuthToken;

	private String HeadImgUrl;

	private long AlipayUserId;
	
	private String FriendlyName;
	
	private String IDCard;
	
	/**
	 * Read through isRealNameAuthenticated, so bean-style tools name the property
	 * realNameAuthenticated.
	 */
	private boolean IsRealNameAuthenticated;

	/**
	 * Balances are strings, so any arithmetic needs the caller to parse them first; this class
	 * does none.
	 */
	private String CashBalance;

	private String GiftBalance;
	
	/**
	 * A primitive int, so an unset level reads as 0, as do the long ids.
	 */
	private int UserLevel;
	
	public String getFriendlyName() {
		return FriendlyName;
	}

	public void setFriendlyName(String friendlyName) {
		FriendlyName = friendlyName;
	}

	public String getIDCard() {
		return IDCard;
	}

	/**
	 * Assigning IDCard from iDCard works because Java names are case-sensitive; renaming the
	 * parameter to IDCard would make this line assign the parameter to itself.
	 */
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}

	public boolean isRealNameAuthenticated() {
		return IsRealNameAuthenticated;
	}

	public void setRealNameAuthenticated(boolean isRealNameAuthenticated) {
		IsRealNameAuthenticated = isRealNameAuthenticated;
	}

	public long getAlipayUserId() {
		return AlipayUserId;
	}

	public void setAlipayUserId(long alipayUserId) {
		AlipayUserId = alipayUserId;
	}
	
	public long getWeixinUserId() {
		return WeixinUserId;
	}

	public void setWeixinUserId(long weixinUserId) {
		WeixinUserId = weixinUserId;
	}

	public long getAuthId() {
		return AuthId;
	}

	public void setAuthId(long authId) {
		AuthId = authId;
	}

	public String getAuthToken() {
		return AuthToken;
	}

	public void setAuthToken(String authToken) {
		AuthToken = authToken;
	}

	public String getHeadImgUrl() {
		return HeadImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		HeadImgUrl = headImgUrl;
	}

	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public String getCashBalance() {
		return CashBalance;
	}

	public void setCashBalance(String cashBalance) {
		CashBalance = cashBalance;
	}

	public String getGiftBalance() {
		return GiftBalance;
	}

	public void setGiftBalance(String giftBalance) {
		GiftBalance = giftBalance;
	}

	public int getUserLevel() {
		return UserLevel;
	}

	public void setUserLevel(int userLevel) {
		UserLevel = userLevel;
	}
}
