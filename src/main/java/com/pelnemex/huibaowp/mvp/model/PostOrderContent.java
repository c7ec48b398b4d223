/*
 * Carries the seven fields of an order confirmation: the order number, the receiver's name and
 * phone, and the place split into province, city, county and detail. County and PhoneNumber have
 * setters but no getters, so code here can write them but not read them back.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * Confirms an order with its delivery address. County takes the address's Region.
 */
public class PostOrderContent {
    /**
     * Identifies which placed order this confirmation is for.
     */
    private String OrderNo;
    private String Province;
    private String City;
    private String County;
    private String AddressDetail;
    private String Name;
    private String PhoneNumber;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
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

    public void setCounty(String county) {
        County = county;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
