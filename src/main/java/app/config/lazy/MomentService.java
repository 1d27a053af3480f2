package app.config.lazy;

import app.net.result.Result2;
import kotlin.coroutines.Continuation;

/** What the moment publisher needs before publishing (LoadMomentConfig reads it). */
public interface MomentService {
    Object getMomentList(Continuation<? super Result2<? extends Object>> continuation);
}
