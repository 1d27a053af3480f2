package app.net2

import com.meldedor.lib.scommon.CompressType
import com.meldedor.lib.scommon.RPCReason

/**
 * The control header of one long-link request: sequence id, service and method, body compression,
 * whether the app was in the background, why the call is made, the encryption key info (set by the
 * encrypt step) and [encoder], which writes it as the frame's ReqControl message.
 */
data class RequestControl(
    val seqId: Long,
    val service: String,
    val method: String,
    val compressType: CompressType,
    val isAppBackground: Boolean,
    val rpcReason: RPCReason,
    var cryptoInfo: String?,
    val encoder: (RequestControl, ContentType) -> ByteArray,
)
