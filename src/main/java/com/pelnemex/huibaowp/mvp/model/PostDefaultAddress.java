package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

/**
 * Request to make an address the default; content is [address id].
 */
public class PostDefaultAddress extends BaseParam {
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }
}
