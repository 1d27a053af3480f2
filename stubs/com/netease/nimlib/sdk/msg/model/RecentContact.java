// Stand-in for the NetEase IM SDK: an entry of the recent conversations list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    String getFromAccount();

    String getContent();

    MsgTypeEnum getMsgType();

    long getTime();

    int getUnreadCount();

    long getTag();

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
