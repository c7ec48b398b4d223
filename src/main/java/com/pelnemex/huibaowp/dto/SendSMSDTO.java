/*
 * Describes an SMS send as an Entity: an int type code, a business id string, a phone number and a
 * Weixin user id.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class SendSMSDTO extends Entity{
	
	/**
	 * This class defines no constants for the type values; it stores whatever int the caller sets.
	 */
	private int SendSMSType;
	
    private String BusinessId;
	
    private String Cellphone;
    
    private long WeixinUserId;

	public String getBusinessId() {
		return BusinessId;
	}

	public void setBusinessId(String businessId) {
		BusinessId = businessId;
	}

	public String getCellphone() {
		return Cellphone;
	}

	public void setCellphone(String cellphone) {
		Cellphone = cellphone;
	}

	public int getSendSMSType() {
		return SendSMSType;
	}

	public void setSendSMSType(int sendSMSType) {
		SendSMSType = sendSMSType;
	}

	public long getWeixinUserId() {
		return WeixinUserId;
	}

	public void setWeixinUserId(long weixinUserId) {
		WeixinUserId = weixinUserId;
	}

}
