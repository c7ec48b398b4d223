/*
 * Declares an empty view-module class with no fields or methods.
 */
package com.pelnemex.huibaowp.viewModule;

public class UserCenterViewModule {

}
