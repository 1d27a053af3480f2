/*
 * Coroutine body that fetches comment data for a single id and puts the matching comment into the
 * comment view model. invoke makes a fresh copy through create and runs invokeSuspend. The first
 * pass calls getMomentComments with a one-element id list, sets label to 1 and may suspend. The
 * resumed pass takes the result. A Success looks up the id in the returned map, sets
 * selectedComment when an entry is found and logs the whole map. A Failure other than cancellation
 * is logged as an error.
 */
package app.moment2;

import androidx.lifecycle.MutableLiveData;

import app.chat.MessageHelper;
import app.config.lazy.ConfigHolder;
import app.config.lazy.MomentNetworkApi;
import app.crypto.MediaHelper;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.ui4.AppLog;
import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.data.model.moment.MomentComment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/* ── app.moment2.LoadComment ── */
public final class LoadComment extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the request and 1 after it. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final long commentId;
    public final MomentCommentViewModel viewModel;

    public LoadComment(long id, MomentCommentViewModel momentCommentViewModel, kotlin.coroutines.Continuation<? super LoadComment> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.commentId = id;
        this.viewModel = momentCommentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Passes the same id and view model to a new instance that starts at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadComment(this.commentId, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadComment) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        long id = this.commentId;

        if (currentLabel != 0) {
            if (currentLabel == 1) {
                // obj is the value the suspended call resumed with, and it becomes the request
                // result.
                AppUtils.throwOnFailure(obj);
                result = obj;
            } else {
                // Shift printable ASCII characters back to restore the message
                char[] cs = new char[47];
                // Reached only for a label other than 0 or 1. Builds the exception message one
                // character at a time and throws.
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
            // The API expects a list, so the single id goes in a one-element list.
            List<Long> ids = Collections.singletonList(new Long(id));
            MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
            // Set before the call so that a resume after suspension skips the request.
            this.label = 1;
            result = api.getMomentComments(ids, this);
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 result2 = (Result2) result;
        if (result2 instanceof Success) {
            Map map = (Map) ((Success) result2).value;
            // The lookup uses a boxed Long key. A null map or a missing key gives null, and in
            // that case selectedComment keeps its previous value.
            MomentComment momentComment = map != null ? (MomentComment) map.get(new Long(id)) : null;
            if (momentComment != null) {
                ((MutableLiveData) this.viewModel.selectedComment).setValue(momentComment);
            }
            String tag = MediaHelper.decodeText("OqogpvFgvcknuXkgyOqfgn");
            StringBuilder sb = new StringBuilder();
            String message = MediaHelper.decodeText("dcvejIgvEqoogpv qpUweeguu?");
            sb.append(message);
            // The whole map is appended to the log line, so a null map prints as the text null.
            sb.append(map);
            AppLog.debug(tag, sb.toString());
        }
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            // Cancellation is ignored and not logged.
            if (!(throwable instanceof CancellationException)) {
                String tag = MediaHelper.decodeText("OqogpvFgvcknuXkgyOqfgn");
                MessageHelper.logErrorWithMessage("dcvejIgvEqoogpv oguucig?", new StringBuilder(), throwable, tag);
            }
        }
        // Unlike the delete and publish paths, the result is not passed to reportError here.
        return kotlin.Unit.INSTANCE;
    }

}
