/*
 * A single login kind whose string equals UrlEnum.LOGIN.
 */
package com.pelnemex.huibaowp.config;

public enum UrlEnumZJ {
    LOGIN;

    public String value() {
        switch (this) {
            case LOGIN:
                return "login@auth";
        }
        return "";
    }
}
