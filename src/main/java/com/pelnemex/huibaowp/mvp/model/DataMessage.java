/*
 * Carries a Command name and a Content string. As the sample shows, Content is itself JSON encoded
 * as a string, so it needs a second parse.
 */
package com.pelnemex.huibaowp.mvp.model;

public class DataMessage {
    //{"Command":"OpenAddPage","Content":"{\"BindLevel400UserID\":\"\"}"}

    private String Command ;
    private String Content ;

    public String getCommand() {
        return Command;
    }

    public void setCommand(String command) {
        Command = command;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
