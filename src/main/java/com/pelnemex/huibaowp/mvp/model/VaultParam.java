/*
 * Query request holding a page number and a QueryCommonParam filter; page is 0 and query is null
 * until set.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * 保险箱
 */

public class VaultParam {
    private long page;
    private QueryCommonParam query;

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public QueryCommonParam getQuery() {
        return query;
    }

    public void setQuery(QueryCommonParam query) {
        this.query = query;
    }
}
