// Stand-in for the NetEase IM SDK: a one-sided delete of a message, as carried in a sync packet.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.b.c_2;

import java.io.Serializable;

public class MsgDeleteSelfOption implements Serializable {
    public static final int TAG_UUID = 1;
    public static final int TAG_EXT = 2;
    public static final int TAG_TIME = 3;

    private final String msgUuid;
    private final String ext;
    private final long time;

    public MsgDeleteSelfOption(c_2 property) {
        this.msgUuid = property.get(TAG_UUID);
        this.ext = property.get(TAG_EXT);
        this.time = property.getLong(TAG_TIME);
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public String getExt() {
        return ext;
    }

    public long getTime() {
        return time;
    }
}
