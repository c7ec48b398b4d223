/*
 * Wraps a TransactionHistoryDTO as content under the status fields inherited from ResultDTO.
 */
package com.pelnemex.huibaowp.dto;

public class TransactionHistoryResultDTO extends ResultDTO {
	
	private TransactionHistoryDTO content;

	public TransactionHistoryDTO getContent() {
		return content;
	}

	public void setContent(TransactionHistoryDTO content) {
		this.content = content;
	}
	
}
