/*
 * Deletes every row from the follow table through the follow DAO as a suspendable coroutine body.
 * State 0 starts the delete, and state 1 receives its outcome when deleteAll suspended; any other
 * value throws. A delete failure at either point is logged with the follow tag and is not
 * rethrown. Nothing in memory is changed and no listener is notified.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dao.FollowDao2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logger.HashCombiner;
import app.ui4.AppLog;
import app.crypto.MediaHelper;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

import com.meldedor.videocall.DatingApplication;
import com.meldedor.videocall.lib_commons.database.DatingDataBase;

public final class LoadFollowCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Builds the instance directly instead of going through create; each call starts at state
        // 0.
        return new LoadFollowCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;

        switch (i) {
            case 0: {
                // Outside the try, so a failure passed in at start goes to the caller rather than
                // to the log.
                AppUtils.throwOnFailure(obj);
                String tag = DatingApplication.TAG;
                FollowDao2 followDao = DatingDataBase.DatabaseHelper.getInstance(DatingApplication.AppHolder.getInstance()).followDao();
                try {
                    // Set before deleteAll so that a suspended delete resumes in case 1.
                    this.state = 1;
                    // COROUTINE_SUSPENDED means the delete is still running; the runtime calls
                    // invokeSuspend again with its outcome.
                    if (followDao.deleteAll(this) == obj2) {
                        return obj2;
                    }
                } catch (Exception e) {
                    String logTag = AppLog.debugTag;
                    String tagName = MediaHelper.decodeText("HqnnqyKphqTgrqukvqt{");
                    HashCombiner.logMessage("engct fcq gttqt< ", new StringBuilder(), e, tagName);
                }
                break;
            }

            case 1: {
                try {
                    // The delete's outcome on resume; a failure is logged the same way as one
                    // thrown at call time, and the coroutine still returns Unit.
                    AppUtils.throwOnFailure(obj);
                } catch (Exception e) {
                    String logTag = AppLog.debugTag;
                    String tagName = MediaHelper.decodeText("HqnnqyKphqTgrqukvqt{");
                    HashCombiner.logMessage("engct fcq gttqt< ", new StringBuilder(), e, tagName);
                }
                break;
            }

            // Only 0 and 1 are ever assigned, so any other state ends with IllegalStateException.
            default: {
                // Decode the shifted exception message character by character
                String encoded = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                int len = encoded.length();
                char[] charArray = new char[len];
                for (int i2 = 0; i2 < len; i2++) {
                    int c = encoded.charAt(i2);
                    int d = c;
                    if (c <= 127) {
                        if (c >= 33) {
                            // Characters 33 to 127 are shifted within a 94-wide range starting at
                            // 33, and a negative result is wrapped by adding 94; other characters
                            // are copied unchanged.
                            int t = ImageCaptureHelper.shiftMod(d, -33, -2, 94);
                            if (t < 0) {
                                t += 94;
                            }
                            d = t + 33;
                        }
                    }
                    charArray[i2] = (char) d;
                }
                throw new IllegalStateException(new String(charArray));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFollowCoroutine((Continuation) continuation);
    }

    public LoadFollowCoroutine(Continuation<? super LoadFollowCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }
}
