// Stand-in for the NetEase IM SDK: a custom system notification (not a message: it is not stored and has no session history); its content is the sender's own text, JSON by convention.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
