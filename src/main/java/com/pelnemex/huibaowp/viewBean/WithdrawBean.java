/*
 * Collects one withdrawal request: the verification code, amount and withdrawal password, the
 * receiving bank account with its branch, province and city, plus a trading-time flag and a
 * failure reason. Every value except the flag is a String stored as given; no setter validates or
 * formats it. Unlike several other view beans it is not Serializable.
 */
package com.pelnemex.huibaowp.viewBean;

public class WithdrawBean {
    private String VerifyCode;
    private String WithdrawMoney;
    private String WithdrawPassword;
    private String BankName;
    private String BankAccountUserName;
    private String BankAccountNumber;
    private String BankAccountingBranch;
    private String BankAccountingProvince;
    private String BankAccountingCity;

    /**
     * The field is IsTransactionTime but its accessors are isTransactionTime and
     * setTransactionTime, so JavaBeans-style property lookup sees a property named
     * transactionTime; it defaults to false until set.
     */
    private boolean IsTransactionTime;
    /**
     * Null until set; nothing links it to the other fields, so it keeps its old value when the
     * bean is reused unless the caller clears it.
     */
    private String WithdrawFailedReason;

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getWithdrawMoney() {
        return WithdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        WithdrawMoney = withdrawMoney;
    }

    public String getWithdrawPassword() {
        return WithdrawPassword;
    }

    public void setWithdrawPassword(String withdrawPassword) {
        WithdrawPassword = withdrawPassword;
    }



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

    public void setTransactionTime(boolean transactionTime) {
        IsTransactionTime = transactionTime;
    }

    public String getWithdrawFailedReason() {
        return WithdrawFailedReason;
    }

    public void setWithdrawFailedReason(String withdrawFailedReason) {
        WithdrawFailedReason = withdrawFailedReason;
    }
}
