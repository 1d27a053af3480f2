package app.config.lazy

import activity.StringHelper
import app.moment.GetBeforePublishInfoRequest
import app.moment.RoomService
import app.net.result.Result2
import app.net.result.Success
import app.net2.Priority
import com.meldedor.lib.scommon.RPCReason
import errors.ErrorHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import moment.MomentApiImpl

/**
 * The moment service the publisher asks before publishing (LoadMomentConfig): getMomentList sends
 * one GetBeforePublishInfoRequest through the moment room service, built the way MomentRepositoryImpl2
 * builds its calls, and returns the first response's body as Success, or a Failure.
 */
class MomentRepositoryImpl(
    @JvmField val momentApi: RoomService,
    @JvmField val momentRpc: MomentApiImpl,
) : MomentService {

    /** Every request from this class carries the user-action reason, as in MomentRepositoryImpl2. */
    @JvmField
    val rpcReason: Int = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun getMomentList(): Result2<*> = fetchBeforePublishInfo()

    private suspend fun fetchBeforePublishInfo(): Result2<*> = withContext(Dispatchers.Default) {
        try {
            val response = momentApi.leaveRoom(GetBeforePublishInfoRequest(), rpcReason, null, null, Priority.MIDDLE, "").first()
            Success(response.body, response.toast)
        } catch (e: Exception) {
            ErrorHelper.toFailure<Any>("gttqt?", StringBuilder(), e, StringHelper.decode("|{n/uwurgpf"), e)
        }
    }
}
