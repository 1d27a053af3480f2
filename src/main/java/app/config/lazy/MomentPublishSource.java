package app.config.lazy;

import app.net.result.Result2;
import java.util.List;
import kotlin.coroutines.Continuation;

/** Changes to the user's published record contents (SubmitRecordContents deletes them by id). */
public interface MomentPublishSource {
    Object delRecordContents(List<Integer> ids, Continuation<? super Result2<? extends Object>> continuation);
}
