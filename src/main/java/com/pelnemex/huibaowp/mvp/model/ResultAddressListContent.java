/*
 * Holds one page's addresses in Rows, the same row type ResultAddressDetailContent uses; Rows is
 * null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * One page of the delivery addresses.
 */
public class ResultAddressListContent {
    private List<ResultAddressListContentList> Rows;

    public List<ResultAddressListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultAddressListContentList> rows) {
        Rows = rows;
    }
}
