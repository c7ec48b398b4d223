/*
 * Base for entities that carry a numeric Id and a string cacheKey, each read and written through
 * plain getters and setters.
 */
package com.pelnemex.huibaowp.entity;

public abstract  class Entity extends Base {
    protected long Id;
    protected  String cacheKey;


    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
