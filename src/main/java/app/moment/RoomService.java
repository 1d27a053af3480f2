/*
 * Wire service interface declaring five calls of one shape: a request message, then an int, a
 * CacheMode, a Long, a Priority and a String. Each returns a Flow of Response2-wrapped responses.
 */
package app.moment;

import app.net2.CacheMode;
import app.net2.Priority;

import net.sydalor.Response2;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface RoomService extends Service {
    Flow<Response2<ListMomentsResponse>> fetchChannels(
            ListMomentsRequest request,
            int maxRecords,
            CacheMode cacheMode,
            Long nextPage,
            Priority pageSize,
            String lastEventId
    );

    /**
     * createRoom sends a DelRecordContentRequest. Parameter names vary from method to method while
     * the types stay fixed by position, so position and type, not name, tell a caller what each
     * argument is.
     */
    Flow<Response2<DelRecordContentResponse>> createRoom(
            DelRecordContentRequest request,
            int roleUin,
            CacheMode format,
            Long roleInfo,
            Priority longPollTimeoutSeconds,
            String cacheMode
    );

    Flow<Response2<ListRecordContentsWithTypeResponse>> sendMessage(
            ListRecordContentsWithTypeRequest request,
            int roleUin,
            CacheMode roleType,
            Long groupInfo,
            Priority groupType,
            String groupName
    );

    Flow<Response2<ListRecordContentsResponse>> joinRoom(
            ListRecordContentsRequest request,
            int roleUin,
            CacheMode roleType,
            Long groupInfo,
            Priority groupType,
            String groupName
    );

    Flow<Response2<GetBeforePublishInfoResponse>> leaveRoom(
            GetBeforePublishInfoRequest request,
            int pushToken,
            CacheMode bizPriority,
            Long evtTimestamp,
            Priority evtId,
            String evtSubtype
    );
}
