/*
 * Request kind with no fields of its own; CommonParam holds the name, auth and content.
 */
package com.pelnemex.huibaowp.module;

public class WeipanUserParam extends CommonParam {

}
