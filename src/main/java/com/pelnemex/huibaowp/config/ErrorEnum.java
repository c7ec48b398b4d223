/*
 * Three result kinds with numeric codes: value() gives 0 for OK, 10001 for ERROR and 500 for
 * NETERROR. toString labels only OK and NETERROR, so ERROR yields the empty string.
 */
package com.pelnemex.huibaowp.config;

public enum  ErrorEnum {
    OK,
    ERROR,
    NETERROR;
    public int value(){
        switch (this){
            case OK:return 0;
            case ERROR:return 10001;
            case NETERROR:return 500;
            default:return -1;
        }
    }
    @Override
    public String toString() {
        switch (this) {
            case OK:
                return "成功";
            case NETERROR:
                return "网络出错";
        }
        return "";
    }
}
