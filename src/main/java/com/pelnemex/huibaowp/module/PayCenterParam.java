package com.pelnemex.huibaowp.module;

import java.util.Map;

/**
 * What to pay for: the id of the order or card, and named values such as TYPE, ID and CODE.
 * PayMoneyModule sends the two as the content list.
 */
public class PayCenterParam {

    private long Id;

    private Map<String, String> Context;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public Map<String, String> getContext() {
        return Context;
    }

    public void setContext(Map<String, String> context) {
        Context = context;
    }
}
