/*
 * Holds one price entry as three strings, Pt, Rmb and Display, each stored and returned by plain
 * accessors with no parsing or checks.
 */
package com.pelnemex.huibaowp.mvp.model;

public class ResultProductListContentPrice {
    private String Pt;
    private String Rmb;

    public String getPt() {
        return Pt;
    }

    public void setPt(String pt) {
        Pt = pt;
    }

    public String getRmb() {
        return Rmb;
    }

    public void setRmb(String rmb) {
        Rmb = rmb;
    }
    private String Display;

    public String getDisplay() {
        return Display;
    }

    public void setDisplay(String display) {
        Display = display;
    }
}
