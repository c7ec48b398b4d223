/*
 * Extends BaseParam with six string settings and a content list of string lists. Every field is
 * plain get/set storage, with no checks or conversion.
 */
package com.pelnemex.huibaowp.module;

import java.util.ArrayList;

public class SettingParam extends BaseParam {

    /**
     * All six settings are typed String. A caller that needs one as a number must parse it, and
     * must handle null when the value was never set.
     */
    private String DEPOSIT_MINAMOUNT;
    private String GOODS_HQCHART_URL;
    private String GOODS_HQPRICE_URL;
    private String MAXSTOPDEFICIT;
    private String MAXSTOPPROFIT;
    private String MINSTOPDEFICIT;
    /**
     * A list of string lists. This class assigns no meaning to any index, and only the setter
     * replaces the whole list.
     */
    private ArrayList<ArrayList<String>> content;

    /**
     * The list is stored as given: later changes the caller makes to the same list show through
     * getContent.
     */
    public void setContent(ArrayList<ArrayList<String>> content) {
        this.content = content;
    }

    public ArrayList<ArrayList<String>> getContent() {
        return content;
    }

    public String getDEPOSIT_MINAMOUNT() {
        return DEPOSIT_MINAMOUNT;
    }

    public void setDEPOSIT_MINAMOUNT(String DEPOSIT_MINAMOUNT) {
        this.DEPOSIT_MINAMOUNT = DEPOSIT_MINAMOUNT;
    }

    public String getGOODS_HQCHART_URL() {
        return GOODS_HQCHART_URL;
    }

    public void setGOODS_HQCHART_URL(String GOODS_HQCHART_URL) {
        this.GOODS_HQCHART_URL = GOODS_HQCHART_URL;
    }

    public String getGOODS_HQPRICE_URL() {
        return GOODS_HQPRICE_URL;
    }

    public void setGOODS_HQPRICE_URL(String GOODS_HQPRICE_URL) {
        this.GOODS_HQPRICE_URL = GOODS_HQPRICE_URL;
    }

    public String getMAXSTOPDEFICIT() {
        return MAXSTOPDEFICIT;
    }

    public void setMAXSTOPDEFICIT(String MAXSTOPDEFICIT) {
        this.MAXSTOPDEFICIT = MAXSTOPDEFICIT;
    }

    public String getMAXSTOPPROFIT() {
        return MAXSTOPPROFIT;
    }

    public void setMAXSTOPPROFIT(String MAXSTOPPROFIT) {
        this.MAXSTOPPROFIT = MAXSTOPPROFIT;
    }

    public String getMINSTOPDEFICIT() {
        return MINSTOPDEFICIT;
    }

    public void setMINSTOPDEFICIT(String MINSTOPDEFICIT) {
        this.MINSTOPDEFICIT = MINSTOPDEFICIT;
    }
}
