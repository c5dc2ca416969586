/*
 * One notifications row as plain fields; getNotifications fills only text, while
 * getCountNotifications reads only read.
 */
package com.belrolin.love2.Object;

public class Notifications {
    private String text;
    private String read;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // "0" unread, "1" read.
    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
