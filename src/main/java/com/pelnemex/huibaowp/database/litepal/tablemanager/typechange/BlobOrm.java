/*
 * Maps a byte or java.lang.Byte field type to the column type "blob". Null or any other type name
 * yields null.
 */
package com.pelnemex.huibaowp.database.litepal.tablemanager.typechange;

public class BlobOrm extends OrmChange {
    @Override
    public String object2Relation(String type) {

        if (type == null) {
        } else if (type.equals("byte") || type.equals("java.lang.Byte")) {
            return "blob";
        }

        return null;
    }
}
