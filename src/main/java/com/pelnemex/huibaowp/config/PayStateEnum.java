/*
 * Payment method constants with numeric codes and display labels, plus a static lookup from a
 * numeric code to a label. Most codes are powers of two (1 to 1024), while 20 and 23 are not. The
 * labels from value(int) are keyed by code and those from toString by constant, so the two can
 * differ.
 */
package com.pelnemex.huibaowp.config;

/**
 * 支付方式选择
 */
public enum PayStateEnum {

    YINLIAN, ALIPAY, WECHATPAY, HUODONG, BAOZHNEGJIN, PINANKUAIJIE, BAOFU, GUOFUBAO, JDPAY,
    YINLIANPAY,PINANPAY;

    /**
     * Any code without a case, such as 0 or 3, falls to the default and gets the same label as 64.
     */
    public static String value(int i) {
        switch (i) {
            case 1:
                return "银联";
            case 2:
                return "支付宝充值";
            case 4:
                return "微信扫码支付";
            case 8:
                return "活动";
            case 16:
                return "保证金";
            case 20:
                return "平安快捷";
            case 23:
                return "宝付充值";
            case 32:
                return "国付宝";
            case 64:
                return "快捷支付";
            case 512:
                return "银联充值";
            case 1024:
                return "平安支付";
            default:
                return "快捷支付";
        }
    }

    /**
     * The trailing return is reached only by a constant without a case and gives 64, the same code
     * as JDPAY.
     */
    public int value() {
        switch (this) {
            case YINLIAN:
                return 1;
            case ALIPAY:
            case WECHATPAY:
                return 2;
            case HUODONG:
                return 8;
            case BAOZHNEGJIN:
                return 16;
            case PINANKUAIJIE:
                return 20;
            case BAOFU:
                return 23;
            case GUOFUBAO:
                return 32;
            case JDPAY:
                return 64;
            case YINLIANPAY:
                return 512;
            case PINANPAY:
                return 1024;
        }
        return 64;
    }

    /**
     * The default branch cannot be hit by the current constants; it repeats the JDPAY label.
     */
    public String toString() {
        switch (this) {
            case YINLIAN:
                return "银联";
            case ALIPAY:
                return "支付宝";
            case WECHATPAY:
                return "微信";
            case HUODONG:
                return "活动";
            case BAOZHNEGJIN:
                return "保证金";
            case PINANKUAIJIE:
                return "平安快捷";
            case BAOFU:
                return "宝付充值";
            case GUOFUBAO:
                return "国付宝";
            case JDPAY:
                return "京东快捷";
            case YINLIANPAY:
                return "银联充值";
            case PINANPAY:
                return "平安支付";
            default:
                return "京东快捷";

        }

    }
}
