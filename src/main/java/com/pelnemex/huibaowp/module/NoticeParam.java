/*
 * Notice request envelope whose content list holds only text values.
 */
package com.pelnemex.huibaowp.module;

import java.util.List;

public class NoticeParam extends BaseParam {

    /**
     * Null until set; getContent hands back this same list, not a copy.
     */
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
