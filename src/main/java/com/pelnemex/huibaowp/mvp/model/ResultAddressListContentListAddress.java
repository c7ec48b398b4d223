/*
 * Holds seven text parts of a place, from Nation down to Detail. District and Street have getters
 * only, so code here reads them but cannot set them; the other five can be both read and written.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * The place of a delivery address, from the country down to the street and the detail.
 */
public class ResultAddressListContentListAddress {
    private String Nation;
    private String Province;
    private String City;
    /**
     * Region is the level copied into an order confirmation's County.
     */
    private String Region;
    private String District;
    private String Street;
    private String Detail;

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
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

    public String getDistrict() {
        return District;
    }

    public String getStreet() {
        return Street;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }
}
