package com.pelnemex.huibaowp.mybase;

import java.util.List;

/**
 * Business result inside a points-mall reply: whether it succeeded and, if not, the errors.
 */
public class BaseTimeResultBeanContent {

    private boolean Success;

    private List<BaseTimeResultContentErrorInfo> Errors;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public List<BaseTimeResultContentErrorInfo> getErrors() {
        return Errors;
    }

    public void setErrors(List<BaseTimeResultContentErrorInfo> errors) {
        Errors = errors;
    }
}
