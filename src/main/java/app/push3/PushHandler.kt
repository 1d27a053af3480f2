/*
 * Receives push frames from the long connection, handles them one at a time in arrival order and
 * routes them either to key setup or to subscribers. A frame whose notifyPkg is cproxy.Notify is
 * decrypted with the session key for its URL, decompressed and decoded into a Notify whose key is
 * stored per URL. Every other frame is decrypted with that stored key, decompressed and passed to
 * the listeners registered for its URL without the uid parameter, so a key frame must be handled
 * before the data frames of the same URL.
 */
package app.push3

import app.log2.NetLog
import app.net2.ContentType
import app.net2.FrameListener
import app.net2.PersistentConnectionInfo
import app.net2.PushMessage
import app.valtalio.BiReporter
import app.valtalio.ErrorType
import app.valtalio.LongLinkExceptionEvent
import utils.CommonUtils
import com.meldedor.lib.cproxy.Notify
import com.meldedor.lib.raynet.base.utils.NetUrl
import com.meldedor.lib.scommon.CompressType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import json.wire.WireJson
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.random.SessionKeyProvider

/**
 * 承载来自长连接的 PUSH 消息
 */
object PushHandler : FrameListener {
    private const val TAG = "PushHandler"

    // key:去掉 uid 参数后的 url
    private val subscribers =
        ConcurrentHashMap<String, ConcurrentLinkedDeque<FrameListener>>()

    /**
     * Guards notifyKeys, a plain LinkedHashMap, across coroutines on the IO dispatcher.
     */
    private val mutex = Mutex()

    // key:url
    private val notifyKeys = LinkedHashMap<String, ByteArray>()

    // 按到达顺序串行处理 PUSH 消息
    private var lastJob: Job? = null

    // 需要传递cproxy.Notify，初始化所有的key
    override fun handle(conn: PersistentConnectionInfo, pm: PushMessage) {
        // Reading and replacing lastJob under one lock stops two concurrent calls from chaining
        // onto the same previous job.
        synchronized(this) {
        val previous = lastJob
        lastJob = CoroutineScope(
            Dispatchers.IO
        ).launch {
            // Waiting for the previous job keeps frames in order, so a key stored by one frame is
            // visible to the next; join does not rethrow if that job failed.
            previous?.join()
            if (pm.notifyPkg == "cproxy.Notify") {
                val sessionKey = SessionKeyProvider.fetch(pm.url)
                // A null from decrypt or decompress ends only this job; the failure is already
                // logged there.
                val pushMessage = decrypt(pm, sessionKey.bytes) ?: return@launch
                val azDecompressed = decompress(pushMessage) ?: return@launch
                val body = azDecompressed.body
                val notify = when (azDecompressed.contentType) {
                    ContentType.PROTOBUF -> Notify.ADAPTER.decode(body)
                    ContentType.JSON -> WireJson.parseMessage(Notify::class.java, body.decodeToString()) as Notify
                }
                NetLog.info(TAG, "receive notify key")
                mutex.withLock {
                    // Overwrites any earlier key for the same URL with the UTF-8 bytes of the key
                    // string.
                    notifyKeys[pm.url] = notify.notify_ent_key.encodeToByteArray()
                }
                return@launch
            }
            var notifyKey: ByteArray? = null
            mutex.withLock {
                notifyKey = notifyKeys[pm.url]
            }
            // No stored key means no Notify frame for this URL was handled first; the frame is
            // reported with the connection's url, id and itemId and dropped.
            if (notifyKey == null) {
                NetLog.error(TAG, "${pm.url} notifyKey was null!")
                BiReporter.report(
                    // 发现 notifyKey 为 null 的情况！这个啥时候出现的？url: ${pm.url}
                    LongLinkExceptionEvent(
                        conn.url,
                        conn.id,
                        conn.itemId,
                        ErrorType.NOTIFY_DECRYPT_KEY,
                        buildString {
                            append(pm.url)
                            append(" notifyKey was null!")
                        }
                    )
                )
                return@launch
            }
            val pushMessage = decrypt(pm, notifyKey) ?: return@launch
            val azDecompressed = decompress(pushMessage) ?: return@launch
            if (c4.cachedConfig.enableDebug) {
                NetLog.info(TAG, "network push：↙️$azDecompressed")
            }
            val url = NetUrl.parseUri(pm.url)
            // Subscribers are keyed without uid, so frames for different uids on the same endpoint
            // reach the same listeners.
            url.params.remove("uid")
            val subscribedConnections = subscribers[url.toString()]
            if (subscribedConnections != null) {
                // Listeners run in turn inside this job, so a slow listener delays every later
                // frame.
                subscribedConnections.forEach { listener ->
                    listener.handle(conn, azDecompressed)
                }
            } else {
                NetLog.warn(TAG, "no subscriber for $url")
            }
        }
        }
    }

    /**
     * Only gzip bodies are inflated and any other type is returned as is; success marks the copy
     * COMPRESS_TYPE_NONE, while a failed inflate logs the body in Base64 and returns null.
     */
    fun decompress(pm: PushMessage): PushMessage? {
        return if (pm.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            val decompressGzip = CommonUtils.decompressGzip(pm.body)
            if (decompressGzip == null) {
                NetLog.error(
                    TAG,
                    "decompress push message fail! body:${app.util6.CommonUtils.base64Encode(pm.body)}"
                )
                null
            } else {
                pm.copy(
                    body = decompressGzip,
                    compressType = CompressType.COMPRESS_TYPE_NONE
                )
            }
        } else {
            pm
        }
    }

    /**
     * The same key bytes serve as AES key and CBC IV, so the key must be 16 bytes long; any other
     * length, a wrong key or bad padding throws, which is caught, logged with the Base64 body and
     * returned as null.
     */
    private fun decrypt(pm: PushMessage, key: ByteArray): PushMessage? {
        var body: PushMessage? = null
        try {
            val data = pm.body
            val secretKey =
                SecretKeySpec(key, "AES")
            val ivParameterSpec =
                IvParameterSpec(key)
            val cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            val decrypt = cipher.doFinal(data)
            if (decrypt == null) {
                val base64Data = app.util6.CommonUtils.base64Encode(pm.body)


                NetLog.error(
                    TAG,
                    "decrypted body == null, base64data:$base64Data"
                )
            } else {
                body = pm.copy(
                    body = decrypt
                )
            }
        } catch (t: Exception) {
            val base64Data = app.util6.CommonUtils.base64Encode(pm.body)

            NetLog.error(
                TAG,
                "decode push message fail! ${t.message}, base64data:$base64Data"
            )
        }
        return body
    }
}
