/*
 * Asynchronous loaders for intimacy data. Each one takes a continuation and returns either the
 * final Result2 or the coroutine suspension marker.
 */
package app.intimacy2;

import app.inventory.ConfigHolder;
import app.inventory.Product2;
import app.inventory.SceneKind;
import result.Envelope;
import app.net.result.Result2;

public interface IntimacyRepository {

    Object loadScenes(long userId, kotlin.coroutines.Continuation<? super Result2<? extends Object>> continuation);

    Object loadItem(long userId, SceneKind scene, kotlin.coroutines.Continuation<? super Result2<Product2>> continuation);

    Object loadStats(long userId, kotlin.coroutines.Continuation<? super Result2<ConfigHolder>> continuation);

    /**
     * Unlike the other loaders, this one takes a paging envelope, a token and a scene, and it
     * accepts a ContinuationImpl.
     */
    Object loadPage(Envelope page, String token, SceneKind scene, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
