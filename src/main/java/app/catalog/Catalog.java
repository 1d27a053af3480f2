/*
 * Declares three suspending catalog reads. Each returns either its Result2 or the
 * coroutine-suspended marker, and later values arrive through the given continuation. Only list
 * takes a scene argument.
 */
package app.catalog;

import activity.ActivityRedirectScene;
import activity.GetHomePagePLActionRsp;
import activity.ActivityRedirectItem;
import activity.GetLowPriceFirstChargeGiftRsp;
import kotlin.coroutines.Continuation;
import app.net.result.Result2;
import java.util.List;

public interface Catalog
{
    Object list(ActivityRedirectScene scene, Continuation<? super Result2<? extends List<ActivityRedirectItem>>> continuation);

    Object summary(Continuation<? super Result2<GetLowPriceFirstChargeGiftRsp>> continuation);

    Object detail(Continuation<? super Result2<GetHomePagePLActionRsp>> continuation);
}
