/*
 * Plain holder of seven registration strings, each with a getter and a setter; no setter checks or
 * trims its value, so empty or malformed input is passed on exactly as set.
 */
package com.pelnemex.huibaowp.viewBean;

/**
 * Registration form data, bound to the register fields. Every String stays null until set.
 */
public class RegisterBean {
    /**
     * Fields start with a capital letter and the setters assign them without qualification, except
     * setIDCard, whose parameter has the same name and so needs this.
     */
    private String UserName;
    private String Password;
    private String IDCard;
    private String RealName;
    private String RefereeUserCode;
    /**
     * Kept apart from Password, with its own getter and setter; setting one does not touch the
     * other.
     */
    private String TransactionPassword;
    private String VerifyCode;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getRefereeUserCode() {
        return RefereeUserCode;
    }

    public void setRefereeUserCode(String refereeUserCode) {
        RefereeUserCode = refereeUserCode;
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
