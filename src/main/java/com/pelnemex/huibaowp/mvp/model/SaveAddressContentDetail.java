package com.pelnemex.huibaowp.mvp.model;

/**
 * The place of an address to save: Province, City, Region and Detail are filled.
 */
public class SaveAddressContentDetail extends ResultAddressListContentListAddress {

}
