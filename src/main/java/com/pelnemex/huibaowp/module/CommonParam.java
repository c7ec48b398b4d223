package com.pelnemex.huibaowp.module;

import java.util.List;

public class CommonParam extends BaseParam {

    /**
     * Mixed values (DTOs, numbers, strings, maps); Gson writes each by its runtime type.
     */
    private List<Object> content;

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }
}
