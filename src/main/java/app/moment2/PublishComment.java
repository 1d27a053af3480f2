/*
 * Sends the text typed into the comment view model as a new comment on a moment and, on success,
 * shows it at the top of the comment list. The first run builds a Text from commentText and a
 * CommentDraft from momentId plus the optional target comment's id and uid, then calls getComment
 * under label 1. A Success sets refreshPage to true and, when both the returned comment and the
 * current commentsState are present, prepends the comment, clears the input and reports event
 * 90115. A Failure other than cancellation sets refreshPage to false and is logged, and every
 * result then goes to reportError.
 */
package app.moment2;

import app.chat.MessageHelper;
import app.config.lazy.ConfigHolder;
import app.config.lazy.MomentNetworkApi;
import app.crypto.MediaHelper;
import app.livedata.ObservableLiveData;
import app.log.Reporter;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.state2.MomentEvent;
import app.state2.CommentChangeEvent;
import app.ui4.AppLog;
import app.util.AppUtils;
import moment.PublishCommentRequest;
import moment.Text;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

/* ── app.moment2.PublishComment ── */
public final class PublishComment extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 after getComment has been called; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final MomentCommentViewModel viewModel;
    public final long momentId;
    /**
     * Optional comment being answered. When it is null, both comment id slots and the uid in the
     * draft are 0.
     */
    public final MomentComment comment;

    public PublishComment(MomentCommentViewModel momentCommentViewModel, long id, MomentComment momentComment, kotlin.coroutines.Continuation<? super PublishComment> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = momentCommentViewModel;
        this.momentId = id;
        this.comment = momentComment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PublishComment(this.viewModel, this.momentId, this.comment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishComment) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result2 result2 = null;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        MomentCommentViewModel momentCommentViewModel = this.viewModel;

        if (currentLabel != 0) {
            if (currentLabel == 1) {
                AppUtils.throwOnFailure(obj);
                result2 = (Result2) obj;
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
            String input = momentCommentViewModel.commentText.getValue();
            // A null input becomes an empty string, so a draft is still sent even when nothing was
            // typed.
            if (input == null) {
                char[] empty = new char[0];
                input = new String(empty);
            }
            Text text = new Text(input, "", 0L, okio.ByteString.EMPTY);
            long id = this.momentId;
            MomentComment momentComment = this.comment;
            // Both comment id slots of the draft take the same value: the target comment's id, or
            // 0 when there is none.
            long commentId = momentComment != null ? momentComment.getCommentId() : 0L;
            long commentId2 = this.comment != null ? this.comment.getCommentId() : 0L;
            MomentComment momentComment2 = this.comment;
            moment.CommentDraft draft = new moment.CommentDraft(id, commentId, commentId2, momentComment2 != null ? momentComment2.getUid() : 0L, text, okio.ByteString.EMPTY);
            MomentNetworkApi api = ConfigHolder.INSTANCE.getConfig();
            // Set before the call so that a suspended request resumes into the label 1 branch
            // instead of sending the comment twice.
            this.label = 1;
            Object result = api.getComment(draft, this);
            if (result != suspended) {
                result2 = (Result2) result;
            } else {
                return suspended;
            }
        }
        if (result2 instanceof Success) {
            MomentComment published = (MomentComment) ((Success) result2).value;
            String tag = MediaHelper.decodeText("OqogpvFgvcknuXkgyOqfgn");
            StringBuilder sb = new StringBuilder();
            String message = MediaHelper.decodeText("rwdnkujEqoogpv ");
            sb.append(message);
            sb.append(published);
            AppLog.debug(tag, sb.toString());
            // refreshPage is set on every success, even when the returned comment is null and the
            // list is left as it is.
            this.viewModel.refreshPage.setValue(Boolean.TRUE);
            if (published != null) {
                ObservableLiveData<RefreshInfo<MomentComment>> observableLiveData = this.viewModel.commentsState;
                RefreshInfo<MomentComment> info = observableLiveData.getValue();
                // Without a current RefreshInfo there is nothing to prepend to, so the list
                // update, clearing of the input and the event are all skipped.
                if (info != null) {
                    List<MomentComment> list = info.getList();
                    int i5 = 0;
                    // The new comment goes first in a new list built from the current one: [c1,
                    // c2] becomes [published, c1, c2], and a null list gives just [published].
                    ArrayList arrayList = list != null ? new ArrayList((Collection) list) : new ArrayList();
                    arrayList.add(0, published);
                    info.setList(arrayList);
                    info.setRefreshing(false);
                    // The same RefreshInfo object, now changed, is set again so that observers of
                    // commentsState are notified.
                    observableLiveData.setValue(info);
                    this.viewModel.commentText.setValue(MediaHelper.decodeText(""));
                    String action = MediaHelper.decodeText("cff");
                    long id = this.momentId;
                    MomentComment momentComment4 = this.comment;
                    // The event carries the target comment's id, or 0 for a comment that answers
                    // no other comment.
                    long commentId3 = momentComment4 != null ? momentComment4.getCommentId() : 0L;
                    // One comment added, with no view count.
                    CommentChangeEvent change = new CommentChangeEvent(action, id, commentId3);
                    Reporter.logEvent(new MomentEvent(90115, change));
                }
            }
        }
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            // Cancellation leaves refreshPage unchanged and writes no error log.
            if (!(throwable instanceof CancellationException)) {
                this.viewModel.refreshPage.setValue(Boolean.FALSE);
                String tag = MediaHelper.decodeText("OqogpvFgvcknuXkgyOqfgn");
                MessageHelper.logErrorWithMessage("rwdnkujEqoogpv ", new StringBuilder(), throwable, tag);
            }
        }
        // reportError runs for success and failure alike, after the view model has been updated.
        app.net3.ResultKt.reportError(result2);
        return kotlin.Unit.INSTANCE;
    }

}
