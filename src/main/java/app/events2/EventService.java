package app.events2;

import app.net2.CacheMode;
import app.net2.Priority;

import net.sydalor.Response2;
import moment.BatchGetCommentRequest;
import moment.BatchGetCommentResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service interface with one call that sends a BatchGetCommentRequest plus an int, CacheMode,
 * Long, Priority and String, and returns a Flow of Response2-wrapped BatchGetCommentResponse
 * values.
 */
public interface EventService extends Service {
    Flow<Response2<BatchGetCommentResponse>> streamEvents(
            BatchGetCommentRequest request,
            int retryTimeout,
            CacheMode cacheMode,
            Long priority,
            Priority eventId,
            String lastEventId
    );
}
