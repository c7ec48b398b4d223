/*
 * Verification-code purposes numbered 1 to 7 in declaration order, so for every current constant
 * value() equals ordinal() plus one. Reordering the constants does not change their codes, because
 * each code is set explicitly in the switch.
 */
package com.pelnemex.huibaowp.config;

//验证码类型
public enum VerifyEnum {

    //注册
    Register,
    //提现
    WithdrawDeposit,
    //升级会员
    UpgradeUserLevelTo300,
    //忘记交易密码
    ForgetTransactionPassword,
    //忘记密码
    ForgetPassword,
    //绑定银行卡
    ForBindBankAccount,
    //兑换设置
    ForBindExchangeInfo;

    public int value() {
        switch (this) {
            case Register:
                return 1;
            case WithdrawDeposit:
                return 2;
            case UpgradeUserLevelTo300:
                return 3;
            case ForgetTransactionPassword:
                return 4;
            case ForgetPassword:
                return 5;
            case ForBindBankAccount:
                return 6;
            case ForBindExchangeInfo:
                return 7;
        }
        // Reached only by a constant without a case, which then gets the same code as Register.
        return 1;
    }
}
