/*
 * Reloads the block list through BlockListManager.loadBlockList, then asks BlockListManager to
 * notify about the refresh. State 0 starts the load and state 1 resumes after it suspended. No
 * step catches exceptions, so a failing load goes to whoever runs the coroutine and the
 * notification is skipped.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

public final class RefreshCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Builds the instance directly instead of going through create, so each call starts at
        // state 0.
        return new RefreshCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;

        switch (i) {
            case 0: {
                AppUtils.throwOnFailure(obj);
                BlockListManager blockListManager = BlockListManager.INSTANCE;
                // Stored before the call so that a suspended load resumes in case 1.
                this.state = 1;
                // Returning COROUTINE_SUSPENDED yields until the load completes.
                if (blockListManager.loadBlockList(this) == obj2) {
                    return obj2;
                }
                break;
            }

            case 1: {
                // The load's outcome on resume; with no try here, a failure propagates.
                AppUtils.throwOnFailure(obj);
                break;
            }

            // Only 0 and 1 are ever assigned, so any other state throws IllegalStateException.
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
                            // 33, with a negative result wrapped by adding 94; others stay
                            // unchanged.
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

        BlockListManager blockListManager = BlockListManager.INSTANCE;
        // Fixed at false here; the block-adding coroutine derives the same argument from its array
        // size.
        boolean isNotEmpty = false;

        char[] charArray2 = new char[0];
        String emptyString = new String(charArray2);
        blockListManager.getClass();
        // Passes false, true, false, true and an empty string; only the completed load decides
        // whether this runs.
        BlockListManager.INSTANCE.notifyBlockListRefresh(isNotEmpty, true, false, true, emptyString);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshCoroutine((Continuation) continuation);
    }

    public RefreshCoroutine(Continuation<? super RefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }
}
