package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

/**
 * A goods entry of a position. No field of it is read.
 */
public class TransactionGoodsDTO extends Entity {

}
