/*
 * Names one buy transaction by its long id, as an Entity; an unset id reads as 0.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class SellTransactionDTO extends Entity {
	
	private long BuyTransactionId;

	public long getBuyTransactionId() {
		return BuyTransactionId;
	}

	public void setBuyTransactionId(long buyTransactionId) {
		BuyTransactionId = buyTransactionId;
	}
	
}
