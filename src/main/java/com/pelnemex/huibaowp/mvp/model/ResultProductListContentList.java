package com.pelnemex.huibaowp.mvp.model;

/**
 * One product of the mall. Id is null only in a blank row added to fill out the grid.
 */
public class ResultProductListContentList {
    private String Id;
    private String Name;
    private String MainImg;
    /**
     * HTML description, shown on the product page.
     */
    private String Content;
    private ResultProductListContentPrice SalePrice;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMainImg() {
        return MainImg;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public ResultProductListContentPrice getSalePrice() {
        return SalePrice;
    }
}
