/*
 * Wraps a list of PayChannelDTO items as the content of a ResultDTO, next to its inherited status
 * fields.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class PayChannelResultDTO extends ResultDTO {

	private List<PayChannelDTO> content;

	public List<PayChannelDTO> getContent() {
		return content;
	}

	public void setContent(List<PayChannelDTO> content) {
		this.content = content;
	}
	
}
