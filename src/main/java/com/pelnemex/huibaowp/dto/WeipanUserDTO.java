/*
 * Holds a user's full profile as an Entity: Weixin and Alipay ids, phone, token, open id, avatar,
 * user code, names, QR code, three balances kept as strings, level, whether a transaction password
 * exists, and three Level300 fields. It shares many fields with UserInfo, but carries Token where
 * UserInfo has AuthToken, and it has no AuthId.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class WeipanUserDTO extends Entity{
	private long WeixinUserId;

	private String CellPhone;

	private long AlipayUserId;

	/**
	 * Named Token here, whereas UserInfo and UserDTO use AuthToken, so copying between them by
	 * field name would miss this value.
	 */
	private String Token;

	private String WeixinOpenId;

	private String HeadImgUrl;

	private String UserCode;
	
	private String FriendlyName;
	
	/**
	 * A string, like CashBalance and GiftBalance; this class does no sum or conversion of the
	 * balances.
	 */
	private String FrozenBalance;

	private String CashBalance;

	private String GiftBalance;

	/**
	 * A primitive int, so an unset level reads as 0.
	 */
	private int UserLevel;

	private String RealName;

	private String QRCode;
	
	/**
	 * Lower-case, unlike the other fields. Its getter is isHasTransactionPassword, so bean-style
	 * tools name the property hasTransactionPassword.
	 */
	private boolean hasTransactionPassword;
	
	/**
	 * The three Level300 fields are independent values; nothing here sets one from another.
	 */
	private long Level300UserProfileId;
	
	private long Level300UserRequisitionID;
	
	/**
	 * A string, like the other balances. Unset, it stays null, while the two Level300 ids read 0.
	 */
	private String Level300BackCommissionBalance;
	
	public String getFriendlyName() {
		return FriendlyName;
	}

	public void setFriendlyName(String friendlyName) {
		FriendlyName = friendlyName;
	}

	public long getWeixinUserId() {
		return WeixinUserId;
	}

	public void setWeixinUserId(long weixinUserId) {
		WeixinUserId = weixinUserId;
	}

	public long getAlipayUserId() {
		return AlipayUserId;
	}

	public void setAlipayUserId(long alipayUserId) {
		AlipayUserId = alipayUserId;
	}

	public String getWeixinOpenId() {
		return WeixinOpenId;
	}

	public void setWeixinOpenId(String weixinOpenId) {
		WeixinOpenId = weixinOpenId;
	}

	public String getHeadImgUrl() {
		return HeadImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		HeadImgUrl = headImgUrl;
	}

	public String getUserCode() {
		return UserCode;
	}

	public void setUserCode(String userCode) {
		UserCode = userCode;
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

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getQRCode() {
		return QRCode;
	}

	public void setQRCode(String qRCode) {
		this.QRCode = qRCode;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public boolean isHasTransactionPassword() {
		return hasTransactionPassword;
	}

	/**
	 * Uses this. because the parameter has the same name as the field and would otherwise shadow
	 * it.
	 */
	public void setHasTransactionPassword(boolean hasTransactionPassword) {
		this.hasTransactionPassword = hasTransactionPassword;
	}

	public long getLevel300UserProfileId() {
		return Level300UserProfileId;
	}

	public void setLevel300UserProfileId(long level300UserProfileId) {
		Level300UserProfileId = level300UserProfileId;
	}

	public long getLevel300UserRequisitionID() {
		return Level300UserRequisitionID;
	}

	public void setLevel300UserRequisitionID(long level300UserRequisitionID) {
		Level300UserRequisitionID = level300UserRequisitionID;
	}

	public String getLevel300BackCommissionBalance() {
		return Level300BackCommissionBalance;
	}

	public void setLevel300BackCommissionBalance(String level300BackCommissionBalance) {
		Level300BackCommissionBalance = level300BackCommissionBalance;
	}

	public String getFrozenBalance() {
		return FrozenBalance;
	}

	public void setFrozenBalance(String frozenBalance) {
		FrozenBalance = frozenBalance;
	}
	
}
