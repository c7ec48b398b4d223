/*
 * Holds the current transaction password, a new one and its confirmation as three separate strings
 * in an Entity.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class TransactionPasswordDTO extends Entity{
	
	private String TransactionPassword;
	
	private String NewTransactionPassword;
	
	/**
	 * Stored independently of NewTransactionPassword; this class performs no comparison between
	 * the two.
	 */
	private String ConfirmNewTransactionPassword;

	public String getTransactionPassword() {
		return TransactionPassword;
	}

	public void setTransactionPassword(String transactionPassword) {
		// The bare field name resolves to the field because the parameter differs in case.
		TransactionPassword = transactionPassword;
	}

	public String getNewTransactionPassword() {
		return NewTransactionPassword;
	}

	public void setNewTransactionPassword(String newTransactionPassword) {
		NewTransactionPassword = newTransactionPassword;
	}

	public String getConfirmNewTransactionPassword() {
		return ConfirmNewTransactionPassword;
	}

	public void setConfirmNewTransactionPassword(String confirmNewTransactionPassword) {
		ConfirmNewTransactionPassword = confirmNewTransactionPassword;
	}
	
}
