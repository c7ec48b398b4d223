/*
 * Rank request kind; every field, content included, is inherited from CommonParam.
 */
package com.pelnemex.huibaowp.module;

public class RankParam extends CommonParam {

}
