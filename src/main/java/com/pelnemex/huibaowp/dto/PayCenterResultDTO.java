package com.pelnemex.huibaowp.dto;

import java.util.Map;

/**
 * Response wrapper of a payment request; content holds named values such as "QR".
 */
public class PayCenterResultDTO extends ResultDTO {

	private Map<String, String> content;

	public Map<String, String> getContent() {
		return content;
	}

	public void setContent(Map<String, String> content) {
		this.content = content;
	}
}
