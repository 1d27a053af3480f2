/*
 * Declares the networking client contract: set up with an Application and an AppNetConfig, issue
 * requests that return coroutine Jobs and deliver a Response2 to a Function1, bind notify and
 * error handlers to a url, look up an int id for a tag, attach a MessageListener per url, and
 * release. createRequest takes an explicit HttpMethod, headers and an int timeout, while
 * sendRequest takes a userId, a retry count and a nullable Long timeout. The nested ProtobufHelper
 * fixes the content type to PROTOBUF and forwards every other argument unchanged to sendRequest.
 */
package app.bridge;

import app.config5.AppNetConfig;
import app.net2.CacheMode;
import app.net2.ContentType;
import app.net2.HttpMethod;
import app.net2.MessageListener;
import app.net2.Priority;
import app.net2.Response2;
import app.push4.ErrorHandler;
import app.push4.NotifyHandler;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import java.util.Map;

public interface ClientApi {
    Job createRequest(String method, String url, int timeoutMs, String query, HttpMethod httpMethod, Map<String, String> headers, byte[] body, CacheMode cacheMode, ContentType contentType, Long cacheExpiryMs, Priority priority, String tag, Function1<? super Response2, Unit> responseHandler);

    void bindCallback(String url, NotifyHandler notifyHandler, ErrorHandler errorHandler);

    Job sendRequest(String method, String url, CacheMode cacheMode, String query, String userId, int retryCount, byte[] body, ContentType contentType, Long timeoutMs, Priority priority, String tag, Function1<? super Response2, Unit> responseHandler);

    void init(Application application, AppNetConfig appNetConfig);

    void release();

    int lookupId(String tag);

    void setConfig(String url, MessageListener config);

    final class ProtobufHelper {
        // Sends the request with the protobuf content type.
        public static Job sendProtobuf(ClientApi client, String method, String url, CacheMode cacheMode, String query, String userId, int retryCount, byte[] body, Long timeoutMs, Priority priority, String tag, Function1<? super Response2, Unit> responseHandler) {
            // ContentType.PROTOBUF is inserted between body and timeoutMs, because that is where
            // sendRequest expects it; the helper's own parameter list simply leaves that slot out.
            return client.sendRequest(method, url, cacheMode, query, userId, retryCount, body, ContentType.PROTOBUF, timeoutMs, priority, tag, responseHandler);
        }
    }
}
