/*
 * Listener with three callback overloads: code and result, a message, or type, class and object.
 */
package com.pelnemex.huibaowp.module.inf;

public interface ModuleListener {

	public void callback(int stateCode,Object result);
	public void callback(String msg);
	public void callback(String type,Class<?> c,Object obj);
}
