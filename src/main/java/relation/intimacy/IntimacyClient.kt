package relation.intimacy

import app.net2.CacheMode
import app.net2.Priority
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow
import net.sydalor.Response2

/**
 * The Relation intimacy RPCs (IntimacyApi sends them; app.intimacy2.IntimacyRepositoryImpl calls them). Each call
 * takes the request, the RPC reason, an optional cache mode, an optional timeout, the priority and a tag, and gives
 * a cold Flow of one reply.
 */
interface IntimacyClient : Service {
  fun getIntimacyImRewardStatus(
    request: IntimacyStatsRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyStatsResponse>>

  fun inviteIntimacyUser(
    request: IntimacySceneRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacySceneResponse>>

  fun getIntimacyDetail(
    request: IntimacyItemRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyItemResponse>>

  fun listIntimacy(
    request: IntimacyPageRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyPageResponse>>
}
