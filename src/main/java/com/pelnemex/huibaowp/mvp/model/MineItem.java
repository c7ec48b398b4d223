/*
 * Pairs an int PicId with an Item label string through plain getters and setters with no checks.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * 我的模块菜单
 */

public class MineItem {
    private int PicId ;
    private String Item ;

    public int getPicId() {
        return PicId;
    }

    public void setPicId(int picId) {
        PicId = picId;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }
}
