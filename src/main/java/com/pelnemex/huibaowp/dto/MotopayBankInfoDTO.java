/*
 * Holds one bank account's details, with the account number kept both masked and in full,
 * alongside holder, validity and completeness data. The masked and full numbers are separate
 * fields; nothing here derives one from the other or checks that they match. Every accessor stores
 * or returns its field directly, so the string fields are null and the flag is false until set.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

public class MotopayBankInfoDTO extends Entity {

    /**
     * 掩码 银行账户号
     */
    private String BankAccountNumberHidden;

    public String getBankAccountNumberHidden() {
        return BankAccountNumberHidden;
    }

    public void setBankAccountNumberHidden(String bankAccountNumberHidden) {
        BankAccountNumberHidden = bankAccountNumberHidden;
    }

    /**
     * 银行名称
     */
    private String BankName;

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }
    /**
     * 银行账户类型
     */
    private int BankAccountType;

    public int getBankAccountType() {
        return BankAccountType;
    }

    /**
     * The account type is an int code whose values this class does not define or check.
     */
    public void setBankAccountType(int bankAccountType) {
        BankAccountType = bankAccountType;
    }
    /**
        * 身份证号
        */
    private String IdCardNumber;

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        IdCardNumber = idCardNumber;
    }
    /**
        * 银行预留手机号
        */
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
    /**
        * 银行账户真实姓名
        */
    private String BankRealName;

    public String getBankRealName() {
        return BankRealName;
    }

    public void setBankRealName(String bankRealName) {
        BankRealName = bankRealName;
    }
    /**
        * 银行账户号
        */
    private String BankAccountNumber;

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }
    /**
        * 有效期
        */
    private String Exp;

    /**
     * The value is kept as a string, so no date parsing or expiry check happens here.
     */
    public String getExp() {
        return Exp;
    }

    public void setExp(String exp) {
        Exp = exp;
    }
    /**
        * 验证码
        */
    private String CVV2;

    public String getCVV2() {
        return CVV2;
    }

    public void setCVV2(String CVV2) {
        this.CVV2 = CVV2;
    }
    /**
     * 是否完整
     */
    private boolean IsCompleted;

    /**
     * IsCompleted is read and written through isCompleted and setCompleted. Callers set it; it is
     * not computed from which fields are filled.
     */
    public boolean isCompleted() {
        return IsCompleted;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }
}
