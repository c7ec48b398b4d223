/*
 * Holds one exchange request as plain text fields with getters and setters and no checks. The
 * number, ids and phone are kept as strings, so any parsing or validation has to happen outside
 * this object.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * Request to take goods out of a position and ship them to an address. All values are text.
 */
public class ExchangeParamDTO extends Entity {

	private String BuyTransactionId;

	/**
	 * A count kept as text. Nothing here checks that it is numeric or positive.
	 */
	private String ExchangeNumber;

	private String ExchangeGoodsId;

	private String Receiver;

	private String ReceiverPhone;

	/**
	 * Province, City, Region and Address are set separately, and any of them stays null until set.
	 */
	private String Province;

	private String City;

	private String Region;

	private String Address;

	public String getBuyTransactionId() {
		return BuyTransactionId;
	}

	public void setBuyTransactionId(String buyTransactionId) {
		BuyTransactionId = buyTransactionId;
	}

	public String getExchangeNumber() {
		return ExchangeNumber;
	}

	public void setExchangeNumber(String exchangeNumber) {
		ExchangeNumber = exchangeNumber;
	}

	public String getExchangeGoodsId() {
		return ExchangeGoodsId;
	}

	public void setExchangeGoodsId(String exchangeGoodsId) {
		ExchangeGoodsId = exchangeGoodsId;
	}

	public String getReceiver() {
		return Receiver;
	}

	public void setReceiver(String receiver) {
		Receiver = receiver;
	}

	public String getReceiverPhone() {
		return ReceiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		ReceiverPhone = receiverPhone;
	}

	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getRegion() {
		return Region;
	}

	public void setRegion(String region) {
		Region = region;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}
}
