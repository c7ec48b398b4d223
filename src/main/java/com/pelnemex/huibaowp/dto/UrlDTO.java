/*
 * Holds a single FrontNotifyUrl string. It does not extend Entity and has no other state.
 */
package com.pelnemex.huibaowp.dto;

public class UrlDTO {
	
	private String FrontNotifyUrl;

	public String getFrontNotifyUrl() {
		return FrontNotifyUrl;
	}

	public void setFrontNotifyUrl(String frontNotifyUrl) {
		FrontNotifyUrl = frontNotifyUrl;
	}

}
