/*
 * Handles chat room status changes. It logs each change, keeps the shared ChatRoomManager.inRoom
 * flag in step and reports failed states through ChatRoomManager.reportStatusChange with a numeric
 * code. The codes are the SDK enter error code (or -1) for UNLOGIN, -100 for NET_BROKEN, -101 for
 * KICKOUT and -102 for KICK_BY_OTHER_CLIENT. When the handler returns normally, the raw data
 * always goes last to ChatRoomManager.inRoomHandler, if one is set.
 */
package app.chatroom

import activity.StringHelper
import app.crypto.StringTable
import app.live.ui.LiveRoomController
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData

/**
 * Being an object that implements Function1, it can be passed wherever a plain callback is
 * expected, and it keeps no state of its own.
 */
object RoomStatusHandler : Function1<ChatRoomStatusChangeData, Unit> {

    override fun invoke(statusData: ChatRoomStatusChangeData) {
        val currentStatus: StatusCode? = statusData.status
        // This flag only goes into the log line below; it does not affect which branch runs.
        val enteredCurrentRoom = ChatRoomManager.enteredRooms.contains(statusData.roomId)

        AppLog.logInfo(
            StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
            StringTable.rcrDecodeToEncoded("eqpvckpu?") + enteredCurrentRoom +
                StringTable.rcrDecodeToEncoded(".qpnkpgUvcvwuQdugtxgt uvcvwu< ") + currentStatus,
        )

        // A null status matches no branch and falls to else, so it only reaches the log and the
        // final handler call.
        when (currentStatus) {
            StatusCode.LOGINED -> {
                ChatRoomManager.inRoom = true
                AppLog.logInfo(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoanqikpauweeguu"),
                )
            }
            StatusCode.UNLOGIN -> {
                ChatRoomManager.inRoom = false
                // Falls back to -1 when the service lookup yields null.
                val code = NimHelper.getService(ChatRoomService::class.java)?.getEnterErrorCode(statusData.roomId) ?: -1
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoawpanqikp.eqfg?") + code,
                )
                ChatRoomManager.reportStatusChange(statusData, code)
            }
            StatusCode.NET_BROKEN -> {
                // A broken network is reported but leaves inRoom unchanged, unlike the kick and
                // logout cases.
                ChatRoomManager.reportStatusChange(statusData, -100)
            }
            StatusCode.KICKOUT -> {
                ChatRoomManager.inRoom = false
                ChatRoomManager.reportStatusChange(statusData, -101)
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoamkemaqwv"),
                )
            }
            StatusCode.KICK_BY_OTHER_CLIENT -> {
                ChatRoomManager.inRoom = false
                ChatRoomManager.reportStatusChange(statusData, -102)
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoamkemad{aqvjgtaenkgpv"),
                )
                // With no LiveRoomController registered, this throws, so inRoomHandler below is
                // not notified for this change.
                val controller = AppJoint.i.i(LiveRoomController::class.java)
                    ?: throw IllegalStateException(
                        StringHelper.appendClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface"),
                    )
                (controller as LiveRoomController).logout(StringTable.rcrDecodeToEncoded("ejcvatqqoamkemad{aqvjgtaenkgpv"))
            }
            // Only logs; inRoom keeps its previous value and nothing is reported.
            StatusCode.NEED_RECONNECT -> {
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoapggfatgeqppgev"),
                )
            }
            StatusCode.LOGOUT -> {
                ChatRoomManager.inRoom = false
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("ejcvatqqoanqiqwv"),
                )
            }
            else -> Unit
        }

        // This runs after every branch, including else, so listeners see each status.
        ChatRoomManager.inRoomHandler?.onChatRoomStatusChanged(statusData)
    }
}
