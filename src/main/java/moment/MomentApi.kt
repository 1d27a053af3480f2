/*
 * Declares the nine moment calls of a Wire Service. Each takes one request message plus the same
 * five extra parameters and returns a Flow of Response2 wrapping the matching reply type. The
 * interface holds no logic, so how retry, route, expireDuration, priority and debugName are used
 * is up to the implementing class.
 */
package moment

import app.net2.CacheMode
import app.net2.Priority
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow
import net.sydalor.Response2

/**
 * The moment RPCs (MomentApi.*), sent by MomentApiImpl. Each call takes the request, the RPC reason, an optional cache
 * mode, an optional timeout, the priority and a tag, and gives a cold Flow of one reply.
 */
interface MomentApi : Service {
    /**
     * In every call, route and expireDuration are the only nullable parameters; request, retry,
     * priority and debugName must always be given.
     */
    fun deleteComment(
        request: DeleteCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<DeleteCommentResponse>>

    fun deleteMoment(
        request: DeleteMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<DeleteMomentResponse>>

    fun batchGetMoment(
        request: BatchGetMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetMomentResponse>>

    fun publishComment(
        request: PublishCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<PublishCommentRsp>>

    fun viewMoment(
        request: ViewMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ViewMomentRsp>>

    /**
     * Takes a MomentPageRequest and answers with a ListMomentResponse, so both the request and the
     * reply carry a Page.
     */
    fun listMoment(
        request: MomentPageRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ListMomentResponse>>

    /**
     * Unlike listMoment, the request here picks a Style as well as the moment and comment ids; the
     * reply carries comments plus page info.
     */
    fun listComment(
        request: ListCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ListCommentResponse>>

    fun batchGetComment(
        request: BatchGetCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetCommentResponse>>

    fun publishMoment(
        request: PublishMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<PublishMomentResponse>>
}
