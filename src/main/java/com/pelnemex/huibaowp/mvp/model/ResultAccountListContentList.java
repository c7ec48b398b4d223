package com.pelnemex.huibaowp.mvp.model;

/**
 * One points ledger entry. PointDirection is "1" for points earned and "-1" for points spent;
 * Amount is the points as text.
 */
public class ResultAccountListContentList {
    private String Amount;
    private String PointDirection;
    private String CreateTime;
    /**
     * The activity the points came from or went to; only its Title is shown. The key is spelled
     * SourceActvity.
     */
    private ResultNewsList SourceActvity;

    public String getAmount() {
        return Amount;
    }

    public String getPointDirection() {
        return PointDirection;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public ResultNewsList getSourceActvity() {
        return SourceActvity;
    }
}
