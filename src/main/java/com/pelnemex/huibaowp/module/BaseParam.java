package com.pelnemex.huibaowp.module;

/**
 * Request envelope: the request name, the time it was made and the caller's auth. Subclasses add
 * the content. The keys are spelled as in the reply envelope ResultDTO.
 */
public class BaseParam {

    private String name;

    private long ticks;

    private String auth_token;

    private long auth_id;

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

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public long getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(long auth_id) {
        this.auth_id = auth_id;
    }
}
