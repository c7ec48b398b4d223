/*
 * Gathers in one Entity six long ids (account, auth, Alipay, Weixin, pop articles and user
 * profile), the Expries string, a success flag with an error code and message, and an auth token.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class UserDTO extends Entity{
private long AccountId;
	
    /**
     * Stored as a string; this class does not parse it into a time.
     */
    private String Expries;
	
	private long AuthId;
	
	private long AlipayUserId;
	
	private long WeixinUserId;
	
	/**
	 * Exposed through isSuccess and setSuccess, so bean-style tools see a property named success,
	 * not IsSuccess.
	 */
	private boolean IsSuccess;
	
	private long PopArticlesId;
	
	/**
	 * Sits beside IsSuccess and ErrorMessage, but nothing here ties the three together, so a
	 * caller can set an error code while IsSuccess stays true.
	 */
	private int ErrorCode;
	
	private String ErrorMessage;
	
	private String AuthToken;

	private long UserProfileId;
	
	public long getUserProfileId() {
		return UserProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		UserProfileId = userProfileId;
	}

	public long getAccountId() {
		return AccountId;
	}

	public void setAccountId(long accountId) {
		AccountId = accountId;
	}

	public long getPopArticlesId() {
		return PopArticlesId;
	}

	public void setPopArticlesId(long popArticlesId) {
		PopArticlesId = popArticlesId;
	}

	public boolean isSuccess() {
		return IsSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}

	public int getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(int errorCode) {
		ErrorCode = errorCode;
	}

	public String getErrorMessage() {
		return ErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	public String getExpries() {
		return Expries;
	}

	public void setExpries(String expries) {
		Expries = expries;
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
}
