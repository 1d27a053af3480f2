package app.bridge

import app.net2.CacheMode
import app.net2.Priority
import app.net2.Response2
import kotlinx.coroutines.Job

/** Kotlin form of [ClientApi.ProtobufHelper.sendProtobuf]: the same arguments, in the same order. */
fun ClientApi.sendProtobuf(
    channel: String?,
    token: String?,
    cacheMode: CacheMode,
    appId: String,
    type: String,
    qosLevel: Int,
    bytes: ByteArray?,
    timeout: Long?,
    priority: Priority?,
    tag: String?,
    callback: (Response2) -> Unit,
): Job = ClientApi.ProtobufHelper.sendProtobuf(this, channel, token, cacheMode, appId, type, qosLevel, bytes, timeout, priority, tag, callback)
