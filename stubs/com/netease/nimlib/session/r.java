// Stand-in for the NetEase IM SDK: vendor-internal record of a session, held only as far as the app's calls need.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class r {
    public final String sessionId;
    public final SessionTypeEnum sessionType;

    public r(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    @Override
    public String toString() {
        return sessionType + "|" + sessionId;
    }
}
