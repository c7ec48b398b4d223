package com.pelnemex.huibaowp.viewBean;

/**
 * Login form and login request item: the field names are the keys the login request sends.
 */
public class UserBean {
    private int LoginType;
    private String UserLevel;
    private String UserName;
    private String Password;

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String userLevel) {
        UserLevel = userLevel;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Login and registration events, such as "login", "register", "gotologin" and "updatemoney".
     */
    public static class UserEvent {
        private String msg;

        public UserEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
