package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.mybase.BaseTimeResultBeanContent;

import java.util.List;

/**
 * Reply to placing an order: its order number as Id and the user's addresses as rows, the
 * first of which is offered for delivery (no row when the user has no address).
 */
public class ResultMakeOrderContent extends BaseTimeResultBeanContent {
    private String Id;
    private List<ResultAddressListContentList> Rows;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<ResultAddressListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultAddressListContentList> rows) {
        Rows = rows;
    }
}
