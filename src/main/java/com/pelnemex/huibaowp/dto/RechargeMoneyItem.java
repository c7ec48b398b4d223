/*
 * Holds one amount, kept as a string, and whether that amount is selected. It does not extend
 * Entity.
 */
package com.pelnemex.huibaowp.dto;

public class RechargeMoneyItem {
	
	private String Money;

	private boolean isSelected;
	
	public String getMoney() {
		return Money;
	}

	public void setMoney(String money) {
		Money = money;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	
}
