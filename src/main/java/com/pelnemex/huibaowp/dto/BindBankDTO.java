package com.pelnemex.huibaowp.dto;

/**
 * Result of binding a bank card. Id is the new card's id as text.
 */
public class BindBankDTO extends RestDTO {

	private String Id;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}
}
