// Stand-in for the NetEase IM SDK: the clearing of a whole session's history, as carried in a sync packet.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class SessionMsgDeleteOption implements Serializable {
    public static final int TAG_SESSION_ID = 1;
    public static final int TAG_SESSION_TYPE = 2;
    public static final int TAG_TIME = 3;
    public static final int TAG_EXT = 4;

    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long time;
    private final String ext;

    public SessionMsgDeleteOption(String sessionId, SessionTypeEnum sessionType, long time, String ext) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
        this.ext = ext;
    }

    public static SessionMsgDeleteOption fromProperty(c_2 property) {
        return new SessionMsgDeleteOption(property.get(TAG_SESSION_ID),
                SessionTypeEnum.typeOfValue((int) property.getLong(TAG_SESSION_TYPE)),
                property.getLong(TAG_TIME), property.get(TAG_EXT));
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public String getExt() {
        return ext;
    }
}
