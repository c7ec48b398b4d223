package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.RestDTO;

import java.util.List;

/**
 * A business result that also carries a list of rows.
 */
public class TypeListModel<T> extends RestDTO {

    private List<T> Rows;

    public List<T> getRows() {
        return Rows;
    }

    public void setRows(List<T> rows) {
        Rows = rows;
    }
}
