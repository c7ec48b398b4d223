/*
 * Pairs a list of OrderObjectDTO and a list of QueryObjectDTO in one Entity; each list is set on
 * its own and stays null until set.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

import java.util.List;

public class QueryContextDTO extends Entity{
	
    private List<OrderObjectDTO> Orders;
	
	private List<QueryObjectDTO> Query;

	public List<OrderObjectDTO> getOrders() {
		return Orders;
	}

	public void setOrders(List<OrderObjectDTO> orders) {
		// The bare name refers to the field only because Java is case-sensitive and the parameter
		// is lower-case.
		Orders = orders;
	}

	public List<QueryObjectDTO> getQuery() {
		return Query;
	}

	public void setQuery(List<QueryObjectDTO> query) {
		Query = query;
	}
	
}
