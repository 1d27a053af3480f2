/*
 * Collects the first response from a flow and turns its stats body into a ProductConfig wrapped in
 * a ConfigHolder, returned in a Success with the response's toast map. Every field is read with a
 * null guard, so a response without stats still succeeds, carrying default values. The label field
 * separates starting first(), which may suspend, from resuming with its value. An exception during
 * collection or mapping is passed to DebugLogger.logError, whose return value becomes the result.
 */
package app.intimacy2;

import activity.DebugLogger;

import app.crypto.StringTable;
import app.inventory.ConfigHolder;
import app.inventory.ProductConfig;
import app.net.result.Success;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;
import relation.intimacy.IntimacyStats;
import relation.intimacy.IntimacyStatsResponse;

import java.util.Map;

import unnamed.ImageCaptureHelper;

public final class FetchStatsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 on first entry, 1 after first() has been started; anything else hits the default branch.
     */
    public int label;
    public final Flow flow;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance from create, which starts at label 0, with Unit as the initial
        // result.
        return ((FetchStatsCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntimacyStats stats;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Must change before first() is called: if first() suspends, the resumed call
                    // has to continue in case 1.
                    this.label = 1;
                    result = FlowKt.first(flow, this);
                    // A value other than COROUTINE_SUSPENDED is already the response and flows on
                    // to the mapping below.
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
                    IntimacyStatsResponse statsResponse = (IntimacyStatsResponse) response.body;

                    // getStats() is read once per field, and each read is guarded by its own null
                    // check.
                    stats = statsResponse.getStats();
                    // With no stats, unlocked is false.
                    boolean unlocked = stats != null && stats.isUnlocked();

                    IntimacyStats stats2 = statsResponse.getStats();
                    // value and level fall back to 0 when stats are missing.
                    long value = stats2 != null ? stats2.getValue() : 0L;

                    IntimacyStats stats3 = statsResponse.getStats();
                    long level = stats3 != null ? stats3.getLevel() : 0L;

                    IntimacyStats stats4 = statsResponse.getStats();
                    // name and icon stay null when stats are missing.
                    String name = stats4 != null ? stats4.getName() : null;

                    IntimacyStats stats5 = statsResponse.getStats();
                    String icon = stats5 != null ? stats5.getIcon() : null;

                    // The argument order is name, icon, value, unlocked, level. With no stats this
                    // gives ProductConfig(null, null, 0, false, 0).
                    ProductConfig config = new ProductConfig(name, icon, value, unlocked, level);
                    ConfigHolder holder = new ConfigHolder(config);
                    Map toast = response.toast;
                    return new Success(holder, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            case 1:
                try {
                    // Rethrows a failure that arrives on resume, and the catch logs it.
                    AppUtils.throwOnFailure(result);
                    Response2 response = (Response2) result;
                    IntimacyStatsResponse statsResponse = (IntimacyStatsResponse) response.body;

                    stats = statsResponse.getStats();
                    boolean unlocked = stats != null && stats.isUnlocked();

                    IntimacyStats stats2 = statsResponse.getStats();
                    long value = stats2 != null ? stats2.getValue() : 0L;

                    IntimacyStats stats3 = statsResponse.getStats();
                    long level = stats3 != null ? stats3.getLevel() : 0L;

                    IntimacyStats stats4 = statsResponse.getStats();
                    String name = stats4 != null ? stats4.getName() : null;

                    IntimacyStats stats5 = statsResponse.getStats();
                    String icon = stats5 != null ? stats5.getIcon() : null;

                    ProductConfig config = new ProductConfig(name, icon, value, unlocked, level);
                    ConfigHolder holder = new ConfigHolder(config);
                    Map toast = response.toast;
                    return new Success(holder, toast);
                }
                catch (Exception e) {
                    String tag = StringTable.decodeText("|{n/uwurgpf");
                    return DebugLogger.logError("gttqt?", new StringBuilder(), e, tag, e);
                }

            default:
                // Used only for an unexpected label. Characters 33 to 127 of the fixed text are
                // rotated within 94 codes to build the exception message.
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

    public FetchStatsCoroutine(Flow flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchStatsCoroutine(flow, continuation);
    }
}
