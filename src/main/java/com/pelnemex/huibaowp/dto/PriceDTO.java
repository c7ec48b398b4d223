/*
 * Holds a list of PriceContent entries. The field and both accessors use the concrete ArrayList
 * type rather than List.
 */
package com.pelnemex.huibaowp.dto;

import java.util.ArrayList;

public class PriceDTO {
	private ArrayList<PriceContent> list;

	public ArrayList<PriceContent> getList() {
		return list;
	}

	public void setList(ArrayList<PriceContent> list) {
		this.list = list;
	}
	
}
