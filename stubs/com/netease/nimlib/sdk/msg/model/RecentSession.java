// Stand-in for the NetEase IM SDK: a conversation as listed by the cloud session list; the last message is JSON text.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;

import java.io.Serializable;

public class RecentSession implements Serializable {
    private final String sessionId;
    private final long updateTime;
    private final String lastMsg;

    public RecentSession(String sessionId, long updateTime, String lastMsg) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
        this.lastMsg = lastMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    /** The conversation as a recent contact, filled from the last message when there is one. */
    public RecentContact toRecentContact() {
        IMMessageImpl last = lastMsg != null ? IMMessageImpl.fromJson(lastMsg) : null;
        if (last != null) {
            return RecentContactImpl.fromMessage(last);
        }
        return new RecentContactImpl(sessionId, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, updateTime);
    }
}
