/*
 * Request kind with no fields of its own; CommonParam supplies the name, auth and mixed content.
 */
package com.pelnemex.huibaowp.module;

public class GoodsTransParam extends CommonParam {

}
