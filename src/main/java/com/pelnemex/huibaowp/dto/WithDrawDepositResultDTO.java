/*
 * Wraps a WithDrawDepositDTO as content under the status fields inherited from ResultDTO.
 */
package com.pelnemex.huibaowp.dto;

public class WithDrawDepositResultDTO extends ResultDTO {
	
	private WithDrawDepositDTO content;

	public WithDrawDepositDTO getContent() {
		return content;
	}

	public void setContent(WithDrawDepositDTO content) {
		this.content = content;
	}
}
