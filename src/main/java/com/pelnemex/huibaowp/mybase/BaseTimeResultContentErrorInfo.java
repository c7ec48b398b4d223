package com.pelnemex.huibaowp.mybase;

import com.pelnemex.huibaowp.dto.RestDTO;

/**
 * One error of a points-mall reply; it has the same Msg as the trading replies' errors.
 */
public class BaseTimeResultContentErrorInfo extends RestDTO.ErrorMessage {

}
