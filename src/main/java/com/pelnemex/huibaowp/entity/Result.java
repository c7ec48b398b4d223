/*
 * Holds a server reply that Gson parses from raw bytes. OK() reports success only when error_code
 * is 200; the other fields carry auth data, error text, a name and ticks.
 */
package com.pelnemex.huibaowp.entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class Result implements Serializable{
        /**
         * Gson matches JSON keys to these field names, so a renamed field stays at its default
         * when parsed.
         */
        private int auth_id;
        private String auth_token;
        private int error_code;
        private String error_text;
        private String name;
        private long ticks;
        /**
         * Decodes the bytes with the platform default charset before parsing; Gson returns null
         * for empty text, so callers get null rather than an instance.
         */
        public static Result newInstance(byte[] data) {
            return new Gson().fromJson(new String(data), Result.class);
        }

        public boolean OK() {
            return error_code == 200;
        }


    public int getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(int auth_id) {
        this.auth_id = auth_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_text() {
        return error_text;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTicks() {
        return ticks;
    }

    public void setTicks(long ticks) {
        this.ticks = ticks;
    }
}
