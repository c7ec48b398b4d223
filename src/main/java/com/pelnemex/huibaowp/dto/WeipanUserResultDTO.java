/*
 * Wraps a WeipanUserDTO as content under the status fields inherited from ResultDTO.
 */
package com.pelnemex.huibaowp.dto;

public class WeipanUserResultDTO extends ResultDTO {
    private WeipanUserDTO content;

	public WeipanUserDTO getContent() {
		return content;
	}

	public void setContent(WeipanUserDTO content) {
		this.content = content;
	}
}
