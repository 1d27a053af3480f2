/*
 * Runs one request as a suspend block and logs how it ended, written out as the state machine a
 * coroutine body compiles to. invoke builds a fresh copy through create and drives it with
 * invokeSuspend, so every run starts at label 0. In state 0 it takes the RpcService from
 * ConfigHolder and the device id, then calls request with this object as the continuation. When
 * that call suspends, the framework resumes invokeSuspend with label 1 and the call's outcome.
 * Both paths then treat the value as a Result2 and log Success or a NetException failure,
 * returning Unit either way.
 */
package app.bag2;

import app.appfeature.ReportBussVercScene;
import app.config8.ConfigHolder;
import app.config8.RpcService;
import app.core2.App;
import app.crypto.StringTable;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.prefs.DeviceInfo2;
import app.ui4.AppLog;

import android.app.Application;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.lib.wire.publish.NetException;

// Sends the request through the service and logs the result
public final class ConnectSuspendBlock extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    /**
     * Step of the state machine: 0 before the service call, 1 once the call has produced its
     * result.
     */
    public int label;
    /**
     * Payload handed to the service and appended to every log message, so the log shows which
     * request succeeded or failed.
     */
    public final ReportBussVercScene request;

    public ConnectSuspendBlock (ReportBussVercScene _request,
                                kotlin.coroutines.Continuation<? super ConnectSuspendBlock> continuation)
    {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke accepts.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.request = _request;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create (Object _value,
                                           kotlin.coroutines.Continuation<?> continuation)
    {
        // The copy shares the same request but starts with label 0, so separate invocations never
        // share progress.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ConnectSuspendBlock(request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke (Object scope, Object continuation)
    {
        // Unit is a placeholder first value; state 0 only checks it with throwOnFailure before
        // making the call.
        return ((ConnectSuspendBlock) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Result2 result2;

        switch (label)
        {
            case 0:
                // Rethrows here if the block was started with a failed Result instead of a value.
                kotlin.ResultKt.throwOnFailure(result);
                RpcService wormService = (RpcService) ConfigHolder.INSTANCE.getHolder().getValue();
                Application application = App.instance;

                String deviceId = DeviceInfo2.getDeviceId(App.Provider.getInstance());
                // Set before the call so that, if the call suspends, the later resume lands in
                // case 1 instead of repeating the request.
                label = 1;

                result = wormService.request(deviceId, request, this);
                // The marker tells the caller the work is still pending, and nothing below may run
                // yet; any other value is the finished result and falls through to the logging.
                if (result == coroutine_suspended)
                {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume the value passed in is the call's outcome; a failure delivered this
                // way is rethrown instead of being logged.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            // Any label other than 0 or 1 is a state this block never sets, so it throws
            // IllegalStateException.
            default:
                // Decode the obfuscated message text
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++)
                {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33)
                    {
                        int shifted = unnamed.CharShift.shift(charAt, -33, -2, 94);
                        if (shifted < 0)
                        {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
        }
        // Both the direct return and the resumed value must be a Result2; anything else fails with
        // ClassCastException here.
        result2 = (Result2) result;

        if (result2 instanceof Success)
        {
            AppLog.logInfo(
                    StringTable.decodeText("CrrHgcvwtgXkgyOqfgn"),
                    StringTable.decodeText("tgrqtvDwuuXgte qpUweeguu uegpg?") + request
            );
        }
        // Only failures whose throwable is a NetException are logged, with its error code and
        // message; other failures end silently.
        if (result2 instanceof Failure)
        {
            app.net.result.Failure failure =
                    (app.net.result.Failure) result2;

            Throwable throwable = failure.throwable;
            if (throwable instanceof NetException)
            {
                NetException wormModel = (NetException) throwable;

                AppLog.logError(
                        StringTable.decodeText("CrrHgcvwtgXkgyOqfgn"),
                        StringTable.decodeText("tgrqtvDwuuXgte qpPgvGttqt uegpg?") + request +
                                StringTable.decodeText(" eqfg?") + wormModel.getErrorCode() +
                                StringTable.decodeText(" oguucig?") + wormModel.getMessage()
                );
            }

        }

        // Unit is returned for success and failure alike, so callers see service errors only
        // through the log and not as exceptions.
        return kotlin.Unit.INSTANCE;
    }
}
