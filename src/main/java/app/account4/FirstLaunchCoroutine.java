/*
 * Chooses between a first-run refresh and a routine sync of follow lists, using a boolean
 * preference as the marker. When the flag is absent or false, it stores true under the same key
 * and asks FollowManager to refresh list 1. Once the flag is set, it syncs lists 1, 2 and 3
 * instead. Nothing here suspends, so there is no state field and all the work happens in one
 * invokeSuspend call.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.storage.KeyValueStore;
import app.prefs2.PrefsAccess;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

public final class FirstLaunchCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new FirstLaunchCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked once at the top; there is no resume path because no step suspends.
        AppUtils.throwOnFailure(obj);
        KeyValueStore prefs = PrefsAccess.getPrefs();

        String firstCheckKey = "hktuvatgswguvahqnnqy";
        int len = firstCheckKey.length();
        char[] firstCheckKeyChars = new char[len];
        // Rebuilds the preference key from its stored form: characters 33 to 127 are shifted
        // within a 94-wide range starting at 33, a negative result is wrapped by adding 94, and
        // other characters pass through.
        for (int i = 0; i < len; i++) {
            int c = firstCheckKey.charAt(i);
            int d = c;
            if (c <= 127) {
                if (c >= 33) {
                    int t = ImageCaptureHelper.shiftMod(d, -33, -2, 94);
                    if (t < 0) {
                        t += 94;
                    }
                    d = t + 33;
                }
            }
            firstCheckKeyChars[i] = (char) d;
        }
        // Defaults to false, so a store with no entry for the key counts as not yet set up.
        boolean isAlreadySetup = ImageCaptureHelper.getBooleanPref(firstCheckKeyChars, prefs, false);

        if (!isAlreadySetup) {
            KeyValueStore prefs2 = PrefsAccess.getPrefs();
            // Same literal and same transform as above, so the write uses the key that was just
            // read.
            String setupFlagKey = "hktuvatgswguvahqnnqy";
            int len2 = setupFlagKey.length();
            char[] setupFlagKeyChars = new char[len2];
            for (int i2 = 0; i2 < len2; i2++) {
                int c2 = setupFlagKey.charAt(i2);
                int d2 = c2;
                if (c2 <= 127) {
                    if (c2 >= 33) {
                        int t2 = ImageCaptureHelper.shiftMod(d2, -33, -2, 94);
                        if (t2 < 0) {
                            t2 += 94;
                        }
                        d2 = t2 + 33;
                    }
                }
                setupFlagKeyChars[i2] = (char) d2;
            }
            // Written before refreshList, so the flag is already stored if the refresh throws.
            prefs2.setBoolean(new String(setupFlagKeyChars), true);
            FollowManager.INSTANCE.getClass();
            FollowManager.refreshList(1, true);
        } else {
            FollowManager followManager = FollowManager.INSTANCE;
            followManager.getClass();
            // Three separate calls, one per list type, made in the order 1, 2, 3.
            FollowManager.syncFollowLists(1);
            FollowManager.syncFollowLists(2);
            FollowManager.syncFollowLists(3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstLaunchCoroutine((Continuation) continuation);
    }

    public FirstLaunchCoroutine(Continuation<? super FirstLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }
}
