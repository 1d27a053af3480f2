package app.config.lazy

import activity.StringHelper
import app.moment.DelRecordContentRequest
import app.moment.RoomService
import app.net.result.Result2
import app.net.result.Success
import app.net2.Priority
import com.meldedor.lib.scommon.RPCReason
import errors.ErrorHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The publish source of the application component (AppComponentImpl provider 9): changes to the
 * user's published record contents, sent through the moment room service the way
 * MomentRepositoryImpl sends its call.
 */
class MomentRepository(@JvmField val momentApi: RoomService) : MomentPublishSource {

    @JvmField
    val rpcReason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    /**
     * Sends a DelRecordContentRequest (RoomService.createRoom) and returns the first response's body
     * as Success, or a Failure. The request message holds no fields in this tree, so [ids] is not
     * carried.
     */
    override suspend fun delRecordContents(ids: List<Int>): Result2<*> = withContext(Dispatchers.Default) {
        try {
            val response = momentApi.createRoom(DelRecordContentRequest(), rpcReason, null, null, Priority.MIDDLE, "").first()
            Success(response.body, response.toast)
        } catch (e: Exception) {
            ErrorHelper.toFailure<Any>("gttqt?", StringBuilder(), e, StringHelper.decode("|{n/uwurgpf"), e)
        }
    }
}
