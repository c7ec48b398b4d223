package com.pelnemex.huibaowp.dto;

/**
 * Result of a deposit. Id is the new order's id; Gson reads a JSON number into it as a Double.
 */
public class DoTransDTO extends RestDTO {

	private Object Id;

	public Object getId() {
		return Id;
	}

	public void setId(Object id) {
		Id = id;
	}
}
