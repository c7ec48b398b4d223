/*
 * Carries one payment request: the selected bank and record ids, the amount and confirmation code,
 * and the card holder's bank card details. It only stores values, with no validation or
 * formatting. Like the other view beans its Serializable form depends on the exact field names and
 * types, since no serialVersionUID is declared.
 */
package com.pelnemex.huibaowp.viewBean;

import java.io.Serializable;

public class PayViewBean implements Serializable {

    /**
     * BankId and Id are longs that read 0 until set, so a caller cannot tell an unset id from an
     * id of zero.
     */
    private long BankId;
    private long Id;
    private String VerifyCode;//支付确认验证码
    private String PayMoney;

    private String BankName;//银行名称
    private int BankAccountType;//账户类型
    private String IdCardNumber;//身份证号码
    private String Phone;//电话号码
    private String BankRealName;//姓名
    private String BankAccountNumber;//银行卡号码
    /**
     * Kept apart from BankAccountNumber; setting either one leaves the other unchanged, so the
     * masked display value must be set on its own.
     */
    private String BankAccountNumberHidden;
    private String Exp;//有效期限
    private String CVV2;//cvv2安全码


    public long getBankId() {
        return BankId;
    }

    public void setBankId(long bankId) {
        BankId = bankId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String payMoney) {
        PayMoney = payMoney;
    }


    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public int getBankAccountType() {
        return BankAccountType;
    }

    public void setBankAccountType(int bankAccountType) {
        BankAccountType = bankAccountType;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        IdCardNumber = idCardNumber;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getBankRealName() {
        return BankRealName;
    }

    public void setBankRealName(String bankRealName) {
        BankRealName = bankRealName;
    }

    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }

    public String getBankAccountNumberHidden() {
        return BankAccountNumberHidden;
    }

    public void setBankAccountNumberHidden(String bankAccountNumberHidden) {
        BankAccountNumberHidden = bankAccountNumberHidden;
    }

    public String getExp() {
        return Exp;
    }

    public void setExp(String exp) {
        Exp = exp;
    }

    public String getCVV2() {
        return CVV2;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setCVV2(String CVV2) {
        this.CVV2 = CVV2;
    }
}
