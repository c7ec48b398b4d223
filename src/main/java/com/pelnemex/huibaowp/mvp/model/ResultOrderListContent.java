/*
 * Holds one page's orders in Rows, each a ResultOrderListContentList; Rows is null until set, not
 * empty.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class ResultOrderListContent {
    private List<ResultOrderListContentList> Rows;

    public List<ResultOrderListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultOrderListContentList> rows) {
        Rows = rows;
    }
}
