package app.lookup;

import app.continuation.Continuation2;
import app.net.result.Result2;
import game.FreeBlueDiamondScene;
import game.GetFreeBlueDiamondRsp;

/**
 * Suspending lookup whose Result2 is delivered through the continuation.
 */
public interface LookupService
{
    Object fetch(String gid, FreeBlueDiamondScene scene, String ctx, Continuation2<? super Result2<GetFreeBlueDiamondRsp>> continuation);
}
