/*
 * Sends the given comment's id to the moment network API, then updates the view model and logs
 * according to the Result2 returned. invokeSuspend is a two-state machine. State 0 makes the call
 * and may suspend, state 1 takes the result on resume, and both fall through to shared Success and
 * Failure handling. invoke goes through create, so each run starts at state 0 with the same
 * comment, view model and liked flag.
 */
package app.moment2;

import app.chat.Diagnostics;
import app.config.lazy.ConfigHolder;
import app.config.lazy.MomentNetworkApi;
import app.crypto.StringTable;
import app.log.Reporter;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.state2.ItemKey;
import app.state2.MomentEvent;
import app.state2.CommentChangeEvent;
import app.ui4.AppLog;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.moment.MomentCommentStats;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import unnamed.ImageCaptureHelper;

public final class PostCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MomentComment comment;
    public final MomentCommentViewModel viewModel;
    public final boolean liked;
    /**
     * Resume point of invokeSuspend: 0 before the API call, 1 after it.
     */
    public int state;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostCommentCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MomentComment target = comment;
        switch (this.state) {
            case 0:
                // Rethrows if the start value carries a failure, before any request is made.
                AppUtils.throwOnFailure(result);

                long commentId = target.getCommentId();
                // getCommentIds sends the delete request and takes a list, so the single comment
                // id is wrapped in a one-element list.
                List list = Collections.singletonList(new Long(commentId));

                MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
                // Set before the call so that a suspended run re-enters at case 1.
                this.state = 1;
                value = api.getCommentIds(list, this);
                // On suspension the marker is returned; the result arrives later as the argument
                // of a new invokeSuspend call.
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(result);
                value = result;
                break;
            // Reached only when state is neither 0 nor 1, which this class never sets. Characters
            // outside codes 33 to 127 are kept; the rest pass through ImageCaptureHelper.sumModulo
            // and wrap back into that range when negative.
            default:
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

        Result2 outcome = (Result2) value;

        MomentCommentViewModel vm = viewModel;
        if (outcome instanceof Success) {

            List data = (List) ((Success) outcome).value;
            // Success sets replyPageIndex to true; a non-cancellation failure sets it to false
            // below, and cancellation leaves it alone.
            vm.replyPageIndex.setValue(Boolean.TRUE);

            Reporter reporter = Reporter.INSTANCE;
            long commentId = target.getCommentId();
            boolean isLiked = liked;
            Reporter.log(new ItemKey(commentId, isLiked));

            String type = StringTable.decodeText("fgngvg");
            long momentId = target.getMomentId();
            long commentIdValue = target.getCommentId();
            MomentCommentStats stats = target.getCommentStats();
            // Missing stats count as zero replies, so the event carries 1; with 4 replies it
            // carries 5.
            long replies = stats != null ? stats.getReplies() : 0L;
            CommentChangeEvent config = new CommentChangeEvent(type, momentId, commentIdValue, replies + 1L, 0L);

            Reporter.logEvent(new MomentEvent(90115, config));
            String tag = AppLog.debugTag;
            AppLog.logDebug(StringTable.decodeText("OqogpvFgvcknuXkgyOqfgn"), StringTable.decodeText("fgngvgEqoogpv uweeguu"));
        }

        if (outcome instanceof Failure) {
            Throwable throwable = ((Failure) outcome).throwable;
            // Cancellation skips logging and the view-model update, but the outcome still reaches
            // reportError.
            if (throwable instanceof CancellationException) {
                // cancellation is ignored
            } else {
                String tag = AppLog.debugTag;
                String label = StringTable.decodeText("OqogpvFgvcknuXkgyOqfgn");
                Diagnostics.logErrorWithMessage("fgngvgEqoogpv oguucig?", new StringBuilder(), throwable, label);
                vm.replyPageIndex.setValue(Boolean.FALSE);
            }
        }

        // Called for every outcome, after the branch-specific handling.
        app.net3.ResultKt.reportError(outcome);
        return kotlin.Unit.INSTANCE;
    }

    public PostCommentCoroutine(MomentComment comment, MomentCommentViewModel viewModel, boolean liked, kotlin.coroutines.Continuation<? super PostCommentCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.comment = comment;
        this.viewModel = viewModel;
        this.liked = liked;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        MomentCommentViewModel vm = viewModel;
        boolean isLiked = liked;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PostCommentCoroutine(comment, vm, isLiked, (kotlin.coroutines.Continuation) continuation);
    }
}
