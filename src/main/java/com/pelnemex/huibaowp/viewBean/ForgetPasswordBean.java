/*
 * Holds the four forgotten-password fields as Strings that stay null until set; the getters and
 * setters only read and write them, with no checks.
 */
package com.pelnemex.huibaowp.viewBean;

/**
 * Forgotten login password form, also sent as the request item: the field names are its keys.
 */
public class ForgetPasswordBean {
    /**
     * Renaming a field changes the request key sent for it.
     */
    private String CellPhone;
    private String NewPassword;
    private String VerifyCode;
    private String UserName;

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
