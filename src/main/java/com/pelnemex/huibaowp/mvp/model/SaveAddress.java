/*
 * Request body for saving addresses: BaseParam's fields plus a list of SaveAddressContent entries,
 * which AddressImpl.addAddress serializes with Gson unchanged.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

/**
 * 保存地址
 */

public class SaveAddress extends BaseParam {
    private ArrayList<SaveAddressContent> content;

    public ArrayList<SaveAddressContent> getContent() {
        return content;
    }

    public void setContent(ArrayList<SaveAddressContent> content) {
        this.content = content;
    }
}
