/*
 * Maps java.util.Date to the column type "integer". Null or any other type name returns null.
 */
package com.pelnemex.huibaowp.database.litepal.tablemanager.typechange;

public class DateOrm extends OrmChange {
    @Override
    public String object2Relation(String type) {

        if (type == null) {
        } else if (type.equals("java.util.Date")) {
            return "integer";
        }

        return null;
    }
}
