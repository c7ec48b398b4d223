package com.pelnemex.huibaowp.database.litepal.tablemanager.typechange;

/**
 * The subclasses here each match their own types and return null for every other type.
 */
public abstract class OrmChange {

    /**
     * Translate the java type to database type.
     *
     * @param javaType The type in java.
     * @return The corresponding type in database.
     */
    public abstract String object2Relation(String javaType);
}
