/*
 * Collects the first response from a flow and reports success as a Success that carries Unit plus
 * the response's toast map; the body's content is not passed on. The label field splits the work
 * into step 0, which starts first() and may suspend, and step 1, which resumes with the collected
 * value. Exceptions from collection or from the cast go to DebugLogger.logError, and its return
 * value becomes the result.
 */
package app.intimacy2;

import activity.DebugLogger;

import app.crypto.StringTable;
import app.net.result.Success;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;
import relation.intimacy.IntimacySceneResponse;

import java.util.Map;

import unnamed.ImageCaptureHelper;

public final class FetchScenesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before collection, 1 after first() has been started; other values reach the default
     * branch.
     */
    public int label;
    public final Flow flow;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation goes through create, so it gets its own instance starting at label 0 and
        // runs with Unit as the initial result.
        return ((FetchScenesCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Updated before the call that may suspend, so a later resume enters case 1
                    // and skips starting collection again.
                    this.label = 1;
                    result = FlowKt.first(flow, this);
                    // If first() did not suspend, the result already holds the response and falls
                    // through to the block below.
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
                    IntimacySceneResponse sceneResponse = (IntimacySceneResponse) response.body;
                    // The payload is always Unit, so callers learn only that the call succeeded,
                    // plus any toast map.
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Map toast = response.toast;
                    return new Success(unit, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            case 1:
                try {
                    // Rethrows a failure delivered on resume; the catch below turns it into the
                    // logged result.
                    AppUtils.throwOnFailure(result);
                    Response2 response = (Response2) result;
                    IntimacySceneResponse sceneResponse = (IntimacySceneResponse) response.body;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Map toast = response.toast;
                    return new Success(unit, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            default:
                // Only a label other than 0 or 1 gets here. Characters 33 to 127 of the fixed text
                // are shifted within a 94-character range to form the IllegalStateException
                // message.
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

    public FetchScenesCoroutine(Flow flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchScenesCoroutine(flow, continuation);
    }
}
