/*
 * Maps boolean and java.lang.Boolean to the column type "integer". Null or any other type name
 * yields null.
 */
package com.pelnemex.huibaowp.database.litepal.tablemanager.typechange;

public class BooleanOrm extends OrmChange {
    @Override
    public String object2Relation(String type) {

        if (type == null) {
        } else if (type.equals("boolean") || type.equals("java.lang.Boolean")) {
            return "integer";
        }

        return null;
    }
}
