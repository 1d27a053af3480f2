package com.meldedor.videocall.lib_commons.websocket.data

/** Liveness of a long-link socket client, in the order of app.net2.SocketState. */
enum class AliveStatus {
    NONE,
    CONNECTING,
    OPEN,
    CLOSED,
}
