/*
 * Holds a phone number, a verify code and a new transaction password. Unlike
 * TransactionPasswordDTO, it carries no current password and does not extend Entity.
 */
package com.pelnemex.huibaowp.dto;

public class TransPwdDTO {

	private String CellPhone;
	
	private String VerifyCode;
	
	private String NewTransactionPassword;

	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public String getNewTransactionPassword() {
		return NewTransactionPassword;
	}

	public void setNewTransactionPassword(String newTransactionPassword) {
		NewTransactionPassword = newTransactionPassword;
	}

	public String getVerifyCode() {
		return VerifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		VerifyCode = verifyCode;
	}
}
