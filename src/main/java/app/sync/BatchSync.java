package app.sync;

import app.net2.CacheMode;
import app.net2.ContentType;
import app.net2.Priority;
import app.net2.PublicParams;
import app.net2.RequestControl;
import app.net2.Response2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/**
 * The continuation argument of sendBatch is typed to accept a Response2 or any supertype of it.
 */
public interface BatchSync {
    Object sendBatch(long timestamp, long timeoutMs, String host, String path, CacheMode cacheMode, String token, PublicParams publicParams, RequestControl requestControl, byte[] body, ContentType contentType, Priority priority, Continuation<? super Response2> continuation);

    void onBatch(ArrayList batch);

    long getTimestamp();

    void flush();
}
