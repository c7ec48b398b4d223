/*
 * Login request envelope whose content is a typed list of UserBean rather than mixed values.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.viewBean.UserBean;

import java.util.List;

public class LoginParam extends BaseParam {

    private List<UserBean> content;

    public List<UserBean> getContent() {
        return content;
    }

    public void setContent(List<UserBean> content) {
        this.content = content;
    }
}
