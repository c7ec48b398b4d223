package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

/**
 * Request for the voucher balance; content is empty.
 */
public class PostCoupon extends BaseParam {
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }
}
