/*
 * Wraps a RestDTO as content, the same shape as RestResultDTO and SendSMSResultDTO.
 */
package com.pelnemex.huibaowp.dto;

public class SellTransResultDTO extends ResultDTO {
	
	private RestDTO content;

	public RestDTO getContent() {
		return content;
	}

	public void setContent(RestDTO content) {
		this.content = content;
	}
}
