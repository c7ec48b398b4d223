package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * A query condition of a list request. Lists are sent without any.
 */
public class QueryObjectDTO extends Entity {

}
