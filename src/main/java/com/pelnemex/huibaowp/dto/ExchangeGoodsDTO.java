/*
 * Pairs a goods name with its exchange commission. The commission is a double that reads 0.0 until
 * set, and the class holds no rule on its range or sign.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * 兑换的产品DTO
 */
public class ExchangeGoodsDTO extends Entity {

    private String ExchangeGoodsName;

    public String getExchangeGoodsName() {
        return ExchangeGoodsName;
    }

    public void setExchangeGoodsName(String exchangeGoodsName) {
        ExchangeGoodsName = exchangeGoodsName;
    }

    private double ExchangeCommission;

    public double getExchangeCommission() {
        return ExchangeCommission;
    }

    public void setExchangeCommission(double exchangeCommission) {
        ExchangeCommission = exchangeCommission;
    }
}
