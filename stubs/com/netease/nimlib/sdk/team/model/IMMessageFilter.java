// Stand-in for the NetEase IM SDK: decides whether an incoming message is dropped before it is stored.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    /** True drops the message: it is neither stored nor passed to observers. */
    boolean shouldIgnore(IMMessage message);
}
