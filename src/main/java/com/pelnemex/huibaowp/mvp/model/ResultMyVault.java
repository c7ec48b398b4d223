/*
 * Extends ResultDTO with a ResultMyVaultContent payload holding the figures, beside the inherited
 * result fields.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

//我的界面的业积分，业保证金返回的结果
public class ResultMyVault extends ResultDTO {
    private ResultMyVaultContent content;

    public ResultMyVaultContent getContent() {
        return content;
    }

    public void setContent(ResultMyVaultContent content) {
        this.content = content;
    }
}
