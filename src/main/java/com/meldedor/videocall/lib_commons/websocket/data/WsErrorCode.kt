package com.meldedor.videocall.lib_commons.websocket.data

/** Failure codes a long-link request reports through ResponseCallback.onFail. */
enum class WsErrorCode(val code: Int) {
    ClientReject(0),
}
