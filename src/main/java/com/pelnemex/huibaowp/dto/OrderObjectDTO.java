package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * A sort order of a list request. Lists are sent without any.
 */
public class OrderObjectDTO extends Entity {

}
