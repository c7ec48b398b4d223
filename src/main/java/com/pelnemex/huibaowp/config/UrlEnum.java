/*
 * Maps each service call kind to its operation name in action@module form, across the auth, user,
 * sms, transaction, payment, article, exchange and pointsmall modules. Every constant except the
 * one named UrlEnum has a case; that constant falls through to the empty string. Some constants
 * share a string, so the name alone cannot say which constant produced it.
 */
package com.pelnemex.huibaowp.config;

public enum UrlEnum {
    LOGIN, REGISTER, SMSVERIFY, VERIFY, USERINFO, APPSETTING,
    GOODSTRANSACTION, PROFITRANK, BUYTRANSACTION, MYDETAILTRANSACTION, SELLTRANSACTION, SELLALLTRANSACTION, MYLISTTRANSACTION,
    MYBUYTRANSACTIONS, HISTORYTRANSACTION, HISTORYEXCHANGE,
    LISTCENTERPAY,PAYCENTERPAY,GETMOTOPAY,LISTMOTOPAY,LISTBANKMOTOPAY,REMOVEMOTOPAY,ADDMOTOPAY,NOTICE,NOTICEDETAIL,
    HELP, BINDMOTOPAY, CHANGETRANSPASSWORD, DOTRANSDEPOSIT,FORGETPASSWORDUSER,
    CHANGEPASSWORD,DOTRANSWITHDRAW,GETWITHDRAW,MYCASHCOUPONS,ACCOUNTDETAIL,GETPROTOCOLARTICLE,PAYTIMEPAY,LISTTIMEPAY,
    GOODSBYCODEEXCHANGE,GETADDRESSLIST,DOTRANSACTIONEXCHANGE,FORGETTRANSPWD,
    /**
     * A constant with the same name as its type; UrlEnum.UrlEnum refers to it, and value() returns
     * the empty string for it.
     */
    UrlEnum,MYOFFICETRANSACTION,DOTRANSACTIONTRANSFER;

    public String value() {
        switch (this) {
            case LOGIN:
                return "login@auth";
            case REGISTER:
                return "register@user";
            case SMSVERIFY:
                return "send@sms";
            case VERIFY:
                return "verifi@auth";
            // Same string as FunEnumZJ.GET_USER_INFO.
            case USERINFO:
                return "get@user";
            case APPSETTING:
                return "get@app_setting";
            case GOODSTRANSACTION:
                return "goods@transaction";
            case PROFITRANK:
                return "profit@rank";
            case BUYTRANSACTION:
                return "buy@transaction";
            case MYDETAILTRANSACTION:
                return "mydetail@transaction";
            case MYLISTTRANSACTION:
                return "mylist@transaction";
            case MYBUYTRANSACTIONS:
                return "mybuytransactions@transaction";
            case SELLTRANSACTION:
                return "sell@transaction";
            case SELLALLTRANSACTION:
                return "sellall@transaction";
            // Lives in the app_setting module, the same module as APPSETTING.
            case LISTCENTERPAY:
                return "getpaylist@app_setting";
            case LISTMOTOPAY:
                return "list@motopay";
            case LISTBANKMOTOPAY:
                return "banklist@motopay";
            case REMOVEMOTOPAY:
                return "remove@motopay";
            case ADDMOTOPAY:
                return "add@motopay";
            case PAYCENTERPAY:
                return "pay@center_pay";
            case GETMOTOPAY:
                return "get@motopay";
            // Gives the same string as ADDMOTOPAY.
            case BINDMOTOPAY:
                return "add@motopay";
            case DOTRANSDEPOSIT:
                return "dotransaction@deposit";
            // Uses the withdrawdeposit module, the same module that GETWITHDRAW reads from.
            case DOTRANSWITHDRAW:
                return "dotransaction@withdrawdeposit";
            case GETWITHDRAW:
                return "get@withdrawdeposit";
            case NOTICE:
                return "getall@article";
            case HELP:
                return "getbycategory@article";
            // Same string as FunEnumZJ.GET_NOTICE_DETAIL.
            case NOTICEDETAIL:
                return "getbyid@article";
            case CHANGETRANSPASSWORD:
                return "changetransactionpassword@user";
            case FORGETPASSWORDUSER:
                return "forgetpassword@user";
            case CHANGEPASSWORD:
                return "changepassword@user";
            case MYCASHCOUPONS:
                return "mycashcoupons@transaction";
            case HISTORYTRANSACTION:
                return "history@transaction";
            case HISTORYEXCHANGE:
                return "history@exchange";
            case ACCOUNTDETAIL:
                return "details@account";
            case GETPROTOCOLARTICLE:
                return "getprotocol@article";
            case FORGETTRANSPWD:
                return "forgettransactionpassword@user";
            case PAYTIMEPAY:
                return "pay@timepay";
            case LISTTIMEPAY:
                return "list@timepay";
            case GOODSBYCODEEXCHANGE:
                return "goodsbycode@exchange";
            // Same pointsmall string as FunEnumZJ.GET_ADDRESS_LIST.
            case GETADDRESSLIST:
                return "myaddress@pointsmall";
            case DOTRANSACTIONEXCHANGE:
                return "dotransaction@exchange";
            case MYOFFICETRANSACTION:
                return "myoffice@transaction";
            case DOTRANSACTIONTRANSFER:
                return "dotransaction@transfer";
        }

        // Reached only by the UrlEnum constant, or by any constant added later without a case.
        return "";
    }
}
