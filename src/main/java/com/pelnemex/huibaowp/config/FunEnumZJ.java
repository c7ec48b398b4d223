/*
 * Maps each request kind to an operation name of the form action@module. Most names are in the
 * pointsmall module, but GET_USER_INFO uses the user module and GET_NOTICE_DETAIL uses the article
 * module. Those two strings equal UrlEnum.USERINFO and UrlEnum.NOTICEDETAIL, so either enum can
 * produce them.
 */
package com.pelnemex.huibaowp.config;

public enum FunEnumZJ {
    GET_USER_INFO, GET_COUPON, GET_BANNER, GET_PRODUCT_LIST, GET_PRODUCT_DETAIL, GET_ORDER_LIST, PAY_ORDER, CONFIRM_ORDER,
    CANCEL_ORDER, GET_ACCOUNT_LIST, GET_ADDRESS_LIST, SET_DEFAULT_ADDRESS, ADD_ADDRESS, EDIT_ADDRESS, DEL_ADDRESS, GET_ADDRESS_DETAIL, GET_PROVINCIAL_CITY
    ,MAKE_ORDER,POST_ORDER,SEARCHGOODS, GET_NOTICE_DETAIL;

    /**
     * Callers need value() for the operation string, because name() gives the constant's
     * identifier instead.
     */
    public String value() {
        switch (this) {
            case GET_USER_INFO:
                return "get@user";
            case GET_COUPON:
                return "currentpoint@pointsmall";
            case GET_BANNER:
                return "mallguiders@pointsmall";
            case GET_PRODUCT_LIST:
                return "onstockgoods@pointsmall";
            case GET_PRODUCT_DETAIL:
                return "goodsdetail@pointsmall";
            case GET_ORDER_LIST:
                return "mytransaction@pointsmall";
            case PAY_ORDER:
                return "pay@pointsmall";
            case CONFIRM_ORDER:
                return "confirmcarry@pointsmall";
            case CANCEL_ORDER:
                return "cancelorder@pointsmall";
            case GET_ACCOUNT_LIST:
                return "mypoints@pointsmall";
            case GET_ADDRESS_LIST:
                return "myaddress@pointsmall";
            case SET_DEFAULT_ADDRESS:
                return "setdefaultaddress@pointsmall";
            // ADD_ADDRESS and EDIT_ADDRESS return the same string, so the name alone cannot tell
            // the two apart.
            case ADD_ADDRESS:
                return "saveaddress@pointsmall";
            case EDIT_ADDRESS:
                return "saveaddress@pointsmall";
            case DEL_ADDRESS:
                return "deleteaddress@pointsmall";
            case GET_ADDRESS_DETAIL:
                return "getaddress@pointsmall";
            case GET_PROVINCIAL_CITY:
                return "getarealist@pointsmall";
            case MAKE_ORDER:
                return "placeorder@pointsmall";
            case POST_ORDER:
                return "confirmorder@pointsmall";
            case SEARCHGOODS:
                return "searchgoods@pointsmall";
            case GET_NOTICE_DETAIL:
                return "getbyid@article";
        }

        // Reached only by a constant without a case, which then gets the empty string.
        return "";
    }
}
