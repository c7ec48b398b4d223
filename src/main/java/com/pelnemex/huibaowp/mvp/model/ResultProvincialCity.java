/*
 * Response model for the region list: ResultDTO's status fields plus a content list of
 * ResultProvincialCityOne entries, which AddressImpl caches in Config.mProvincialCity.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

import java.util.ArrayList;

public class ResultProvincialCity extends ResultDTO {
    private ArrayList<ResultProvincialCityOne> content;

    public ArrayList<ResultProvincialCityOne> getContent() {
        return content;
    }

    public void setContent(ArrayList<ResultProvincialCityOne> content) {
        this.content = content;
    }
}
