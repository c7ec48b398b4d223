/*
 * Holds one exchange record: the codes and ids that identify it, its amount and price, state and
 * goods names, a card number, a completion time and a delivery address split into separate parts.
 * Each field is declared next to its own accessors rather than grouped with the others. Every
 * accessor only stores or returns its field. No value is derived from another, so nothing here
 * keeps the amount and price, or the goods id and its names, consistent.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * 兑换DTO
 */
public class ExchangeDTO extends Entity {

    //兑换码
    private String TransactionNumber;

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        TransactionNumber = transactionNumber;
    }

    //兑换交易的唯一标识
    private long BuyTransactionId;
    public long getBuyTransactionId() {
        return BuyTransactionId;
    }

    public void setBuyTransactionId(long buyTransactionId) {
        BuyTransactionId = buyTransactionId;
    }


    /**
     * This is a long, unlike the string TransactionNumber above; the two read back as their
     * defaults, 0 and null, until set.
     */
    private long ExchangeNumber;
    public long getExchangeNumber() {
        return ExchangeNumber;
    }

    public void setExchangeNumber(long exchangeNumber) {
        ExchangeNumber = exchangeNumber;
    }

    //兑换金额
    private double ExchangeAmount;

    public double getExchangeAmount() {
        return ExchangeAmount;
    }

    public void setExchangeAmount(double exchangeAmount) {
        ExchangeAmount = exchangeAmount;
    }

    //兑换价格
    private double ExchangePrice;

    public double getExchangePrice() {
        return ExchangePrice;
    }

    public void setExchangePrice(double exchangePrice) {
        ExchangePrice = exchangePrice;
    }

    /**
     * The state is kept here only as a display name, with no numeric code beside it.
     */
    private String StateName;

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    /**
     * GoodsName and ExchangeGoodsName are separate fields with separate setters, so setting one
     * leaves the other unchanged.
     */
    private String GoodsName;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    //提货卡号
    private String CardNumber;

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    //交易完成日期
    private String CreateTime;

    /**
     * The completion time is kept as text, so no parsing, time zone or format rule applies to it
     * in this class.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * This goods id is not checked against ExchangeGoodsName, so a caller can set the two
     * independently.
     */
    private long ExchangeGoodsId;

    public long getExchangeGoodsId() {
        return ExchangeGoodsId;
    }

    public void setExchangeGoodsId(long exchangeGoodsId) {
        ExchangeGoodsId = exchangeGoodsId;
    }

    private String ExchangeGoodsName;

    public String getExchangeGoodsName() {
        return ExchangeGoodsName;
    }

    public void setExchangeGoodsName(String exchangeGoodsName) {
        ExchangeGoodsName = exchangeGoodsName;
    }

    /**
     * Model is a free string with no link to the goods id.
     */
    private String Model;

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    //收件人
    private String Receiver;

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    //收件人联系方式
    private String ReceiverPhone;

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    //国家
    private String Nation;

    /**
     * The address parts, from nation down to the detailed address, are stored as separate fields
     * and are never joined into one string in this class.
     */
    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    //省
    private String Province;

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    //市
    private String City;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    //区
    private String Region;

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    //详细地址
    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
