/*
 * Deletes every row from the block table through the block DAO as a suspendable coroutine body.
 * The state field tells a first run (0) from a resume after deleteAll suspended (1). A delete
 * failure, whether thrown when deleteAll is called or delivered on resume, is logged and not
 * rethrown, and the coroutine then finishes with Unit. It does not touch BlockListManager's
 * in-memory list and notifies no listener.
 */
package app.account4;

import android.app.Application;

import com.meldedor.videocall.DatingApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dao.BlockDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logger.HashCombiner;
import app.ui4.AppLog;
import app.crypto.MediaHelper;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.database.DatingDataBase;

public final class ClearDatabaseCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;

    public ClearDatabaseCoroutine(Continuation<? super ClearDatabaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // No values are captured, so a new instance needs only the continuation.
        return (Continuation<Unit>) (Continuation) new ClearDatabaseCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Builds the instance directly instead of going through create; each call still starts at
        // state 0.
        return new ClearDatabaseCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;

        switch (i) {
            case 0: {
                // Outside the try, so a failure passed in at start goes to the caller rather than
                // being logged.
                AppUtils.throwOnFailure(obj);
                Application application = DatingApplication.getInstance();
                BlockDao blockDao = DatingDataBase.DatabaseHelper.getInstance(DatingApplication.AppHolder.getInstance()).blockDao();
                try {
                    // Stored before deleteAll so that a suspended delete resumes in case 1.
                    this.state = 1;
                    // Returning COROUTINE_SUSPENDED yields until the delete completes; the runtime
                    // then calls invokeSuspend again with its outcome.
                    if (blockDao.deleteAll(this) == obj2) {
                        return obj2;
                    }
                } catch (Exception e) {
                    String decodedTag = AppLog.debugTag;
                    String decodedMessage = MediaHelper.decodeText("DnqemTgrqukvqt{");
                    HashCombiner.logMessage("engct fcq gttqt< ", new StringBuilder(), e, decodedMessage);
                }
                break;
            }
            case 1: {
                try {
                    // The delete's outcome arrives here; a failure is logged with the same tag and
                    // text as one thrown at call time.
                    AppUtils.throwOnFailure(obj);
                } catch (Exception e) {
                    String decodedTag = AppLog.debugTag;
                    String decodedMessage = MediaHelper.decodeText("DnqemTgrqukvqt{");
                    HashCombiner.logMessage("engct fcq gttqt< ", new StringBuilder(), e, decodedMessage);
                }
                break;
            }
            // This class assigns no label other than 0 and 1, so this branch runs only when an
            // instance is resumed in a state it never set, and it throws.
            default: {
                // Decode the shifted exception message character by character
                String encodedString = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                int length = encodedString.length();
                char[] charArray = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    int charAt = encodedString.charAt(i3);
                    if (charAt <= 127 && charAt >= 33) {
                        // Characters 33 to 127 are shifted within a 94-wide range starting at 33,
                        // and a negative result is wrapped by adding 94; all other characters are
                        // kept as they are.
                        int i4 = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                        if (i4 < 0) {
                            i4 += 94;
                        }
                        charAt = i4 + 33;
                    }
                    charArray[i3] = (char) charAt;
                }
                throw new IllegalStateException(new String(charArray));
            }
        }

        return Unit.INSTANCE;
    }
}
