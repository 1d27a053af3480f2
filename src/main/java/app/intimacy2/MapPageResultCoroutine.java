/*
 * Collects the first response from a flow, maps its body through IntimacyMapper.toPageResult into
 * a ProductGroup, and returns it in a Success with the response's toast map. The label field
 * separates starting first(), which may suspend, from resuming with the collected value. An
 * exception from collection or mapping goes to DebugLogger.logError, whose return value becomes
 * the result.
 */
package app.intimacy2;

import activity.DebugLogger;

import app.crypto.StringTable;
import app.inventory.ProductGroup;
import app.net.result.Success;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;
import relation.intimacy.IntimacyPageResponse;

import java.util.Map;

import unnamed.ImageCaptureHelper;

public final class MapPageResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before collection, 1 after first() has been called; other values throw.
     */
    public int label;
    public final Flow flow;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Goes through create so each run has its own state starting at label 0; Unit is the
        // initial result.
        return ((MapPageResultCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Advanced before the call so that, if first() suspends, resumption continues
                    // in case 1.
                    this.label = 1;
                    result = FlowKt.first(flow, this);
                    // Without suspension, the result is already the response, and mapping follows
                    // directly.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

                try {
                    Response2 response = (Response2) result;
                    // The body must be a page response; a different type fails the cast and is
                    // logged by the catch.
                    ProductGroup group = IntimacyMapper.toPageResult((IntimacyPageResponse) response.body);
                    Map toast = response.toast;
                    return new Success(group, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            case 1:
                try {
                    // Rethrows a failure passed in on resume, so it is logged like any mapping
                    // error.
                    AppUtils.throwOnFailure(result);
                    Response2 response = (Response2) result;
                    ProductGroup group = IntimacyMapper.toPageResult((IntimacyPageResponse) response.body);
                    Map toast = response.toast;
                    return new Success(group, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            default:
                // Only an unexpected label arrives here. Characters 33 to 127 of the fixed text
                // are shifted within a 94-character range to form the exception message.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }

                String message = new String(chars);
                throw new IllegalStateException(message);
        }
    }

    public MapPageResultCoroutine(Flow flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MapPageResultCoroutine(flow, continuation);
    }
}
