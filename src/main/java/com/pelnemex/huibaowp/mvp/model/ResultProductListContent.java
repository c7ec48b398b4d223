/*
 * Holds one page's products in Rows, each a ResultProductListContentList; Rows is null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * One page of the mall's products.
 */
public class ResultProductListContent {
    private List<ResultProductListContentList> Rows;

    public List<ResultProductListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultProductListContentList> rows) {
        Rows = rows;
    }
}
