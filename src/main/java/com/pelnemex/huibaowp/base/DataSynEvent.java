/*
 * Plain mutable holder that pairs a command string with a Bundle payload; both stay null until
 * their setters are called.
 */
package com.pelnemex.huibaowp.base;

import android.os.Bundle;

public class DataSynEvent {
    private String Command;
    private Bundle Content;

    public String getCommand() {
        return Command;
    }

    public void setCommand(String command) {
        Command = command;
    }

    public Bundle getContent() {
        return Content;
    }

    public void setContent(Bundle content) {
        Content = content;
    }

}
