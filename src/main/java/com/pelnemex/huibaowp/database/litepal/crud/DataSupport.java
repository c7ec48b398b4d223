package com.pelnemex.huibaowp.database.litepal.crud;

/**
 * Root of the stored entities (entity.Base). It has no fields on purpose: entity DTOs are
 * serialised by Gson into requests, and every field here would be sent with them.
 */
public class DataSupport {

    public DataSupport() {
    }
}
