package rating

import app.net2.CacheMode
import app.net2.Priority
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow
import net.sydalor.Response2

/** The service rating RPC (Rating.SubmitServiceRating), sent by RatingRepository: a cold Flow of one reply. */
interface RatingApi : Service {
  fun submit(request: SubmitServiceRatingReq, flags: Int, cacheMode: CacheMode?,
      timeoutMillis: Long?, priority: Priority, requestId: String): Flow<Response2<SubmitServiceRatingRsp>>
}
