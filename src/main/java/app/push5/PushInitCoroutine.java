/*
 * Suspend lambda that reads the stored id from UserSessionManager and, if one exists, calls
 * LiveApi.endLive with it, the app package name and the captured did. It then logs the response
 * and writes Boolean.FALSE to a preference. It runs as a coroutine state machine: label 0 sends
 * the request and label 1 resumes after suspension, with L$0 carrying the id across. Failures of
 * the request, the cast and the preference write are logged and end with Unit.
 */
package app.push5;

import app.core2.App;
import app.http.ApiResponse;
import app.live.room4.LiveApi;
import app.net3.ServiceFactory;
import app.status2.UserSessionManager;
import app.telemetry3.PrefsStore;
import app.crypto.MediaHelper;

import android.text.TextUtils;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.CharMath;

public final class PushInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each new instance by create.
     */
    public final String $did;
    /**
     * Holds the stored id while endLive is suspended, so the resumed path can log it.
     */
    public String L$0;
    /**
     * Resume point: 0 on the first run, set to 1 before the suspending call.
     */
    public int label;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance through create and runs it from the start with Unit as the
        // initial result.
        return ((PushInitCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PushInitCoroutine(String str, Continuation<? super PushInitCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$did = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PushInitCoroutine(this.$did, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String token;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str = "";
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                try {
                    String token2 = UserSessionManager.INSTANCE.getStoredId();
                    // With no stored id there is nothing to end, so the method returns without
                    // calling the API or writing the preference.
                    if (TextUtils.isEmpty(token2)) {
                        return Unit.INSTANCE;
                    }
                    String packageName = App.Provider.getInstance().getPackageName();
                    LiveApi liveApi = (LiveApi) ServiceFactory.createService(LiveApi.class, true, true);
                    this.L$0 = token2;
                    // Both fields must be set before endLive, because a COROUTINE_SUSPENDED result
                    // makes the runtime re-enter with label 1 and only these saved fields.
                    this.label = 1;
                    $result = liveApi.endLive(str, token2, packageName, this.$did, this);
                    if ($result != suspended) {
                        token = token2;
                    } else {
                        return suspended;
                    }
                } catch (Exception e) {
                    Log.e(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("fs/nkxg ockp uvqr nkxg gttqt ") + e);
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                token = this.L$0;
                try {
                    // Rethrows a failure delivered on resume, so it is logged the same way as a
                    // failure on the first call.
                    ResultKt.throwOnFailure($result);
                } catch (Exception e) {
                    Log.e(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("fs/nkxg ockp uvqr nkxg gttqt ") + e);
                    return Unit.INSTANCE;
                }
                break;
            // Any other label is an invalid resume state and throws IllegalStateException.
            default:
                // Shift the printable characters of the encoded message back into plain text
                char[] chars = new char[47];
                for (int k = 0; k < 47; k++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(k);
                    if (c <= 127 && c >= 33) {
                        int shifted = CharMath.shiftRemainder(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[k] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
        }
        try {
            // Both the direct result and the resumed result reach this point; the cast, the log
            // and the preference write share one catch.
            ApiResponse apiResponse = (ApiResponse) $result;
            Log.i(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("ockp uvqr nkxg ") + token + MediaHelper.decodeText(".tguwnv?") + apiResponse);
            PrefsStore.putValue(Boolean.FALSE, MediaHelper.decodeText("mg{auvctvankxg"));
        } catch (Exception e2) {
            Log.e(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("fs/nkxg ockp uvqr nkxg gttqt ") + e2);
        }
        return Unit.INSTANCE;
    }
}
