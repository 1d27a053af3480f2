/*
 * Declares the moment network calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation last and returns either the suspended marker or its Result2. Lists of Long ids go
 * in, and lists of ids, pages, or maps keyed by id of moments and comments come back.
 */
package app.config.lazy;

import app.net.result.Result2;
import app.paging2.PagedList;
import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.moment.MomentData;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import moment.CommentDraft;
import result.Envelope;

/** The moments and comments, read and changed over the moment RPCs (MomentRepositoryImpl2). */
public interface MomentNetworkApi {
    /**
     * The success value has no declared type, so callers learn only success or failure.
     */
    Object deleteMoments(List<Long> list, Continuation<? super Result2<? extends Object>> continuation);

    Object getComment(CommentDraft draft, Continuation<? super Result2<MomentComment>> continuation);

    Object getCommentIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation);

    Object getCommentPage(long momentId, long commentId, Envelope envelope, Continuation<? super Result2<PagedList<MomentComment>>> continuation);

    Object getMomentComments(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentComment>>> continuation);

    Object getMomentIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation);

    Object getMomentPage(Envelope envelope, Continuation<? super Result2<PagedList<MomentData>>> continuation);

    Object getMomentPageById(long id, Envelope envelope, Continuation<? super Result2<PagedList<MomentData>>> continuation);

    Object getMoments(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentData>>> continuation);
}
