/*
 * Carries a deposit's amount and channel id as a double and a long, and both read back as zero
 * until their setters are called.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class DepositTransactionDTO extends Entity {

	private double DepositAmount;

	private long Channel;

	public long getChannel() {
		return Channel;
	}

	public void setChannel(long channel) {
		Channel = channel;
	}

	public double getDepositAmount() {
		return DepositAmount;
	}

	public void setDepositAmount(double depositAmount) {
		DepositAmount = depositAmount;
	}
}
