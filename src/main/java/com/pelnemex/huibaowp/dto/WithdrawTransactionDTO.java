/*
 * Combines in one Entity the six bank account strings also found in WithDrawDepositDTO with a
 * double amount, a transaction password and a verify code.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class WithdrawTransactionDTO extends Entity {

	private String BankName;
	
	/**
	 * Declared before BankAccountUserName here but after it in WithDrawDepositDTO; the order has
	 * no effect on the accessors.
	 */
	private String BankAccountNumber;
	
	private String BankAccountUserName;
	
	private String BankAccountingBranch;
	
	private String BankAccountingProvince;
	
	private String BankAccountingCity;
	
	/**
	 * A double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004. Unset, it reads
	 * 0.0.
	 */
	private double WithdrawDepositAmount;
	
	private String TransactionPassword;
	
	/**
	 * Stored alongside the password; this class does no check on either value.
	 */
	private String VerifyCode;

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getBankAccountNumber() {
		return BankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		BankAccountNumber = bankAccountNumber;
	}

	public String getBankAccountUserName() {
		return BankAccountUserName;
	}

	public void setBankAccountUserName(String bankAccountUserName) {
		BankAccountUserName = bankAccountUserName;
	}

	public String getBankAccountingBranch() {
		return BankAccountingBranch;
	}

	public void setBankAccountingBranch(String bankAccountingBranch) {
		BankAccountingBranch = bankAccountingBranch;
	}

	public String getBankAccountingProvince() {
		return BankAccountingProvince;
	}

	public void setBankAccountingProvince(String bankAccountingProvince) {
		BankAccountingProvince = bankAccountingProvince;
	}

	public String getBankAccountingCity() {
		return BankAccountingCity;
	}

	public void setBankAccountingCity(String bankAccountingCity) {
		BankAccountingCity = bankAccountingCity;
	}

	public double getWithdrawDepositAmount() {
		return WithdrawDepositAmount;
	}

	/**
	 * Accepts any double, including zero or negative values, with no range check.
	 */
	public void setWithdrawDepositAmount(double withdrawDepositAmount) {
		WithdrawDepositAmount = withdrawDepositAmount;
	}

	public String getTransactionPassword() {
		return TransactionPassword;
	}

	public void setTransactionPassword(String transactionPassword) {
		TransactionPassword = transactionPassword;
	}

	public String getVerifyCode() {
		return VerifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		VerifyCode = verifyCode;
	}
	
}
