/*
 * Holds three quote strings that are set and read independently, plus PriceEvent, a small message
 * carrier.
 */
package com.pelnemex.huibaowp.viewBean;

public class PriceBean {
    private String AG;
    private String CU;
    private String FU;

    public String getAG() {
        return AG;
    }

    public void setAG(String AG) {
        this.AG = AG;
    }

    public String getCU() {
        return CU;
    }

    public void setCU(String CU) {
        this.CU = CU;
    }

    public String getFU() {
        return FU;
    }

    public void setFU(String FU) {
        this.FU = FU;
    }

    /**
     * Static nested, so a PriceEvent can be created without any PriceBean instance; its message is
     * whatever string was passed in, null included.
     */
    public static class PriceEvent {
        private String msg;

        public PriceEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
