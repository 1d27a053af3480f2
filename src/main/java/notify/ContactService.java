package notify;

import app.net2.CacheMode;
import app.net2.Priority;

import net.sydalor.Response2;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * 联系人服务
 *
 */
public interface ContactService extends Service {

    /**
     * The trailing arguments follow the shared order retries, cacheMode, requestId, priority,
     * traceTag.
     */
    Flow<Response2<SendRoomMessageRsp>> listContacts(
            SendRoomMessageReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );
}
