// Stand-in for the NetEase IM SDK: per-message switches for unread counting and push.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** When false the message does not raise the receiver's unread count. */
    public boolean enableUnreadCount = true;
    /** When false no push notification is made for the message. */
    public boolean enablePush = true;
}
