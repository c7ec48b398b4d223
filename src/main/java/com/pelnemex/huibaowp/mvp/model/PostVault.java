/*
 * Extends BaseParam with one VaultParam as its content field and adds nothing else.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

public class PostVault extends BaseParam {
    private VaultParam content;

    public VaultParam getContent() {
        return content;
    }

    public void setContent(VaultParam content) {
        this.content = content;
    }
}
