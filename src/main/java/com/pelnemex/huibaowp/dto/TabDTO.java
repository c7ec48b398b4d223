package com.pelnemex.huibaowp.dto;

/**
 * One goods tab: the goods code and the name shown on the tab.
 */
public class TabDTO {

	private String code;

	private String name;

	public TabDTO(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
