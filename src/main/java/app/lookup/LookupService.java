/*
 * One suspending call that takes a gid, a scene and a ctx and yields a Result2 of the response.
 */
package app.lookup;

import kotlin.coroutines.Continuation;
import app.net.result.Result2;
import game.FreeBlueDiamondScene;
import game.GetFreeBlueDiamondRsp;

public interface LookupService
{
    Object fetch(String gid, FreeBlueDiamondScene scene, String ctx, Continuation<? super Result2<GetFreeBlueDiamondRsp>> continuation);
}
