// Stand-in for the NetEase IM SDK: vendor-internal message checks, held only as far as the app's calls need.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class j_2 {
    private j_2() {
    }

    /** True when the message belongs to the session. */
    public static Object i(String sessionId, IMMessage message) {
        return sessionId != null && message != null && sessionId.equals(message.getSessionId());
    }

    /** True for a message that cannot be stored: none, or one without uuid or session. */
    public static boolean c(IMMessage message) {
        return message == null || message.getUuid() == null || message.getSessionId() == null;
    }

    /** The message's uuid. */
    public static Object E(IMMessage message) {
        return message.getUuid();
    }
}
