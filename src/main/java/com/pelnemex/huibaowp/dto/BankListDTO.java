/*
 * Holds one bank entry as mutable fields with accessors and no logic: a code, full and short
 * names, an int group and an order value.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class BankListDTO extends Entity {
    private String BankCode;
    private String BankName;
    private String BankSimpleName;
    private int Group;
    /**
     * Order is a String, not a number, so sorting by it compares text: "10" sorts before "9".
     */
    private String Order;

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankSimpleName() {
        return BankSimpleName;
    }

    public void setBankSimpleName(String bankSimpleName) {
        BankSimpleName = bankSimpleName;
    }

    public int getGroup() {
        return Group;
    }

    public void setGroup(int group) {
        Group = group;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }
}
