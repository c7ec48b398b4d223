/*
 * A shared static list of tab entries and an article id. getName returns the name of the first
 * entry whose code equals the argument, or the empty string when nothing matches.
 */
package com.pelnemex.huibaowp.config;

import com.pelnemex.huibaowp.dto.TabDTO;

import java.util.ArrayList;

public class TabConfig {

    public static ArrayList<TabDTO> TabKind = new ArrayList<TabDTO>();
    public static long PopArticlesId;

    public static String getName(String code) {
        String name = "";
        for (TabDTO item : TabKind) {
            // The entry's code is the receiver here, so an entry with a null code throws a
            // NullPointerException.
            if (item.getCode().equals(code)) {
                name = item.getName();
                break;
            }
        }
        return name;
    }
}
