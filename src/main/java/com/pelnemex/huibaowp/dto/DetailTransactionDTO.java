/*
 * Wraps a single buy-transaction id. The field is declared after its accessors and reads 0 until
 * set.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class DetailTransactionDTO extends Entity {

    public long getBuyTransactionId() {
        return BuyTransactionId;
    }

    public void setBuyTransactionId(long buyTransactionId) {
        BuyTransactionId = buyTransactionId;
    }

    private long BuyTransactionId;
}
