package com.pelnemex.huibaowp.dto;

import java.util.List;

/**
 * One page of a paged list: its rows, the total number of rows and the page size.
 */
public class PagerViewModel<T> {

	private List<T> rows;

	private int totalcount;

	private int pagesize;

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}

	public int getTotalcount() {
		return totalcount;
	}

	public int getPagesize() {
		return pagesize;
	}
}
