package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.mybase.BaseTimeResultContentErrorInfo;

import java.util.List;

/**
 * Reply to a request for one address: Success is the text "true" when it was found, and the
 * address is the first row.
 */
public class ResultAddressDetailContent {
    private String Success;
    private List<ResultAddressListContentList> Rows;
    private List<BaseTimeResultContentErrorInfo> Errors;

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }

    public List<ResultAddressListContentList> getRows() {
        return Rows;
    }

    public void setRows(List<ResultAddressListContentList> rows) {
        Rows = rows;
    }

    public List<BaseTimeResultContentErrorInfo> getErrors() {
        return Errors;
    }

    public void setErrors(List<BaseTimeResultContentErrorInfo> errors) {
        Errors = errors;
    }
}
