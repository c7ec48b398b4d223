/*
 * Describes a transfer as an Entity: a target BindLevel400UserID and a TransferAmount held as a
 * double.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class TransferTransactionDTO extends Entity {
	
	private long BindLevel400UserID;
	
	/**
	 * A double, so amounts carry binary floating-point rounding; for example, 0.1 is not held
	 * exactly.
	 */
	private double TransferAmount;

	public double getTransferAmount() {
		return TransferAmount;
	}

	public void setTransferAmount(double transferAmount) {
		TransferAmount = transferAmount;
	}

	public long getBindLevel400UserID() {
		return BindLevel400UserID;
	}

	public void setBindLevel400UserID(long bindLevel400UserID) {
		BindLevel400UserID = bindLevel400UserID;
	}
	
}
