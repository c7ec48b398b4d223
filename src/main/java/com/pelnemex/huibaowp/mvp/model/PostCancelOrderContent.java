/*
 * Holds one OrderNo kept as text, matching the sample where the number is quoted.
 */
package com.pelnemex.huibaowp.mvp.model;

public class PostCancelOrderContent {
    //"Content":"{\"OrderNo\":\"1582834\"}",
    private String OrderNo ;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
}
