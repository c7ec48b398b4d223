/*
 * Holds a transfer amount as a double and a BindLevel400UserID string. Both are plain fields with
 * unchecked getters and setters, and both stay 0 or null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

public class CommissionTransferParam {
    private double TransferAmount;
    private String BindLevel400UserID;

    public double getTransferAmount() {
        return TransferAmount;
    }

    public void setTransferAmount(double transferAmount) {
        TransferAmount = transferAmount;
    }

    public String getBindLevel400UserID() {
        return BindLevel400UserID;
    }

    public void setBindLevel400UserID(String bindLevel400UserID) {
        BindLevel400UserID = bindLevel400UserID;
    }
}
