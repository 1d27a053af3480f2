/*
 * Contract for sending a typed request for a scene and getting back a Result2 through a
 * continuation.
 */
package app.config8;

import app.appfeature.ReportBussVercScene;
import app.net.result.Result2;

import kotlin.coroutines.Continuation;

public interface RpcService {
    Object request(String type, ReportBussVercScene scene, Continuation<? super Result2<? extends Object>> continuation);
}
