/*
 * Deletes one moment on the server as a resumable coroutine step and reacts to the outcome on the
 * feed view model. The first run wraps momentId in a one-element list and calls deleteMoments; if
 * that call suspends, the same object is resumed later with the result under label 1. A Success
 * sets the view model's pageIndex to true, reports event 90114 with the id and writes a debug log.
 * A Failure other than cancellation is logged as an error, and every result is then passed to
 * reportError.
 */
package app.moment2;

import app.chat.MessageHelper;
import app.config.lazy.ConfigHolder;
import app.config.lazy.MomentNetworkApi;
import app.crypto.MediaHelper;
import app.log.Reporter;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.state2.MomentEvent;
import app.ui4.AppLog;
import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

/* ── app.moment2.DeleteMoment ── */
public final class DeleteMoment extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point shared by the first run and the resumption: 0 before the request, 1 once
     * deleteMoments has been called. Any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final long momentId;
    public final MomentFeedViewModel viewModel;

    /**
     * Arity 2 matches the Function2 this lambda implements: a coroutine scope and a continuation.
     */
    public DeleteMoment(long id, MomentFeedViewModel momentFeedViewModel, kotlin.coroutines.Continuation<? super DeleteMoment> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.momentId = id;
        this.viewModel = momentFeedViewModel;
    }

    /**
     * Builds a fresh instance bound to the new continuation with the same id and view model, so
     * each launch starts again at label 0.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteMoment(this.momentId, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Entry point when the lambda is launched: the first argument is cast to the coroutine scope,
     * and the new instance runs at once with Unit as its input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMoment) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        long id = this.momentId;

        if (currentLabel != 0) {
            if (currentLabel == 1) {
                AppUtils.throwOnFailure(obj);
                result = obj;
            } else {
                // Shift printable ASCII characters back to restore the message
                char[] cs = new char[47];
                for (int i = 0; i < 47; i++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    cs[i] = (char) charAt;
                }
                String msg = new String(cs);
                throw new IllegalStateException(msg);
            }
        } else {
            AppUtils.throwOnFailure(obj);
            List<Long> ids = Collections.singletonList(new Long(id));
            MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
            // The label must be set before the call, because a suspended call resumes this object
            // and invokeSuspend then takes the label 1 branch to read the result instead of
            // sending the request again.
            this.label = 1;
            result = api.deleteMoments(ids, this);
            // When the call completes without suspending, its result is used directly below;
            // otherwise the marker is returned so the caller knows to wait.
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 result2 = (Result2) result;
        if (result2 instanceof Success) {
            List list = (List) ((Success) result2).value;
            this.viewModel.pageIndex.setValue(Boolean.TRUE);
            Reporter.logEvent(new MomentEvent(90114, new Long(id)));
            String tag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
            String message = MediaHelper.decodeText("fgngvgOqogpv uweeguu");
            AppLog.debug(tag, message);
        }
        // Cancellation is not treated as an error, so cancelling the scope during a delete writes
        // no error log; the result still goes to reportError.
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            if (!(throwable instanceof CancellationException)) {
                String tag = MediaHelper.decodeText("OqogpvNkuvXkgyOqfgn");
                MessageHelper.logErrorWithMessage("fgngvgOqogpv oguucig?", new StringBuilder(), throwable, tag);
            }
        }
        app.net3.ResultKt.reportError(result2);
        return kotlin.Unit.INSTANCE;
    }

}
