/*
 * Holds a short summary of one position: goods name, direction name, lot count and buy price as
 * Strings, plus a long id. The nested TransferEvent wraps a single message string.
 */
package com.pelnemex.huibaowp.viewBean;

import java.io.Serializable;

public class TransferViewBean implements Serializable {
    private String TransactionGoodsName;
    private String BuyTypeName;
    private String BuyNumber;
    private String BuyPrice;
    /**
     * Reads 0 until set, so an unset id cannot be told apart from an id of zero.
     */
    private long Id;

    public String getTransactionGoodsName() {
        return TransactionGoodsName;
    }

    public void setTransactionGoodsName(String transactionGoodsName) {
        TransactionGoodsName = transactionGoodsName;
    }

    public String getBuyTypeName() {
        return BuyTypeName;
    }

    public void setBuyTypeName(String buyTypeName) {
        BuyTypeName = buyTypeName;
    }

    public String getBuyNumber() {
        return BuyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        BuyNumber = buyNumber;
    }

    public String getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        BuyPrice = buyPrice;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }


    /**
     * Same shape as TransDetailViewBean.TransferEvent but a distinct type; a check against one
     * class never matches an instance of the other.
     */
    public static class TransferEvent {
        private String msg;

        public TransferEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
