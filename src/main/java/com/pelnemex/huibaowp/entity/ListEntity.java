/*
 * Contract for serializable containers that hand out a list of Entity subtypes.
 */
package com.pelnemex.huibaowp.entity;

import java.io.Serializable;
import java.util.List;

public interface ListEntity<T extends  Entity> extends Serializable{
    List<T> getList();
}
