package app.link

import app.callback4.PacketHandler
import app.log2.NetLog
import app.log2.PushMessageCodec
import app.net2.PersistentConnectionInfo

/**
 * Takes the packets of the long link (TaskScheduler hands it to LinkManager.messageHandler): a pushed
 * message goes to LinkManager.pushListener; a response frame and a broken frame are logged.
 */
class LinkMessage : PacketHandler {
    override fun onPacket(persistentConnectionInfo: PersistentConnectionInfo?, data: ByteArray?) {
        if (data == null) return
        PushMessageCodec.decode(
            data,
            persistentConnectionInfo,
            { seqId, _ -> NetLog.info(TAG, "response on the link, seqId:$seqId") },
            { message ->
                val conn = persistentConnectionInfo ?: return@decode
                LinkManager.pushListener?.handle(conn, message)
            },
            { type, message -> NetLog.error(TAG, "$type $message") },
        )
    }

    private companion object {
        const val TAG = "LinkMessage"
    }
}
