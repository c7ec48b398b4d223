/*
 * Holds two untyped lists, Query and Orders. Because the elements are Object, any value type can
 * be placed in them, and both lists stay null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

import java.util.List;

public class QueryCommonParam {
    private List<Object> Query ;
    private List<Object> Orders ;

    public List<Object> getOrders() {
        return Orders;
    }

    public void setOrders(List<Object> orders) {
        Orders = orders;
    }

    public List<Object> getQuery() {
        return Query;
    }

    public void setQuery(List<Object> query) {
        Query = query;
    }
}
