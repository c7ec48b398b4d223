/*
 * Common root of entity types, adding DataSupport behaviour and Java serialization.
 */
package com.pelnemex.huibaowp.entity;

import com.pelnemex.huibaowp.database.litepal.crud.DataSupport;

import java.io.Serializable;

public abstract class Base extends DataSupport implements Serializable{

}
