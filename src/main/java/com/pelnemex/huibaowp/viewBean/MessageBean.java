package com.pelnemex.huibaowp.viewBean;

/**
 * Holder of the event that asks screens to close or refresh, such as "closeIndex" or
 * "refreshAddress".
 */
public class MessageBean {

    public static class MesEvent {
        private String msg;

        public MesEvent(String msg) {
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
