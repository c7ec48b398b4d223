package com.pelnemex.huibaowp.mvp.model;

/**
 * An address to save, with the keys of a listed address; Id "0" saves a new one.
 */
public class SaveAddressContent extends ResultAddressListContentList {

}
