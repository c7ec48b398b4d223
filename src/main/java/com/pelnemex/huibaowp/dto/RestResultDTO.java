/*
 * Wraps a single RestDTO as content under the status fields inherited from ResultDTO.
 */
package com.pelnemex.huibaowp.dto;

public class RestResultDTO extends ResultDTO {
	
	private RestDTO content;

	public RestDTO getContent() {
		return content;
	}

	public void setContent(RestDTO content) {
		this.content = content;
	}
	
}
