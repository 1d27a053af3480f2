// Stand-in for the NetEase IM SDK: the connection state of the IM or of a chat room.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    PWD_ERROR,
    NEED_RECONNECT,
    LOGOUT
}
