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
     * The trailing arguments follow the shared order int, CacheMode, Long, Priority, String; match
     * them by position.
     */
    Flow<Response2<SendRoomMessageRsp>> listContacts(
            SendRoomMessageReq request,
            int items,
            CacheMode total,
            Long itemsOrder,
            Priority totalOrder,
            String totalPages
    );
}
