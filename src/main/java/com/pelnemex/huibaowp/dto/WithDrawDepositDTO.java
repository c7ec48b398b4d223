/*
 * Holds bank account details as an Entity (bank name, holder name, account number, branch,
 * province and city), plus a transaction-time flag and a withdraw failure reason string.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class WithDrawDepositDTO extends Entity{
	
	/**
	 * These six bank fields match those in WithdrawTransactionDTO by name; that class also carries
	 * the amount, password and code this one lacks.
	 */
	private String BankName;
	
	private String BankAccountUserName;
	
	private String BankAccountNumber;
	
	private String BankAccountingBranch;
	
	private String BankAccountingProvince;
	
	private String BankAccountingCity;
	
	/**
	 * Read through isTransactionTime, so bean-style tools name the property transactionTime. As a
	 * primitive, it is false until set.
	 */
	private boolean IsTransactionTime;
	
	/**
	 * Null until set; this class does not derive it from IsTransactionTime or any other field.
	 */
	private String WithdrawFailedReason;

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getBankAccountUserName() {
		return BankAccountUserName;
	}

	public void setBankAccountUserName(String bankAccountUserName) {
		BankAccountUserName = bankAccountUserName;
	}

	public String getBankAccountNumber() {
		return BankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		BankAccountNumber = bankAccountNumber;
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

	public boolean isTransactionTime() {
		return IsTransactionTime;
	}

	public void setTransactionTime(boolean isTransactionTime) {
		IsTransactionTime = isTransactionTime;
	}

	public String getWithdrawFailedReason() {
		return WithdrawFailedReason;
	}

	public void setWithdrawFailedReason(String withdrawFailedReason) {
		WithdrawFailedReason = withdrawFailedReason;
	}
	
}
