/*
 * Holds the ledger entries of one page in Rows, which stays null until set rather than empty.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

/**
 * One page of the points ledger.
 */
public class ResultAccountListContent {
    private List<ResultAccountListContentList> Rows;

    public List<ResultAccountListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultAccountListContentList> rows) {
        Rows = rows;
    }
}
