package com.pelnemex.huibaowp.dto;

/**
 * Latest price of one goods code. Arrow is "up", "down" or "" by the last move.
 */
public class PriceContent {

	private String code;

	private String price;

	private String arrow;

	public PriceContent(String code, String price, String arrow) {
		this.code = code;
		this.price = price;
		this.arrow = arrow;
	}

	public String getCode() {
		return code;
	}

	public String getPrice() {
		return price;
	}

	public String getArrow() {
		return arrow;
	}

	public void setArrow(String arrow) {
		this.arrow = arrow;
	}
}
