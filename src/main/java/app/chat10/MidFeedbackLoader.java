/*
 * Coroutine body that requests the mid-feedback path from UserApi and applies the reply to shared
 * session state. The first run may force UserSessionManager.enabled on, builds the service and
 * suspends on getMidFeedbackPath with state 1. The resumed run reads the ApiResponse. A successful
 * reply sets enabled from isReviewer, stores a non-null proxy token in the session prefs and
 * copies a non-null path into MidFeedbackPathHolder. Exceptions from the request or from handling
 * the reply are logged, not thrown.
 */
package app.chat10;

import app.api.UserApi;
import app.crypto.MediaHelper;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.logging.LogHelper;
import app.net3.ServiceFactory;
import app.profile.edit.MidFeedbackPathHolder;
import app.status2.UserSessionManager;
import app.storage.KeyValueStore;
import app.ui4.AppLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Arith;

import com.meldedor.videocall.lib_commons.model.MidFeedBackPath;

public final class MidFeedbackLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the request is sent and 1 once getMidFeedbackPath has been called.
     */
    public int state;
    public final UserInfoViewModel owner;

    public MidFeedbackLoader(UserInfoViewModel owner, Continuation<? super MidFeedbackLoader> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call makes a fresh instance bound to the same view model, so a restart begins again
        // at state 0.
        return (Continuation) (new MidFeedbackLoader(this.owner, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MidFeedbackLoader) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserInfoViewModel owner = this.owner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Shared loop counter. It is still 0 when the key loop runs, because the only other loop
        // that advances it ends by throwing.
        int index = 0;
        done: {
            Exception error;
            failed: {
                if (state != 0) {
                    // Only states 0 and 1 exist, and anything else is rejected.
                    if (state != 1) {
                        // decode the obfuscated text by shifting printable ASCII characters
                        char[] chars = new char[47];
                        for (; index < 47; index++) {
                            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = Arith.addMod(ch, -33, -2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        String message = new String(chars);
                        throw new IllegalStateException(message);
                    }
                    // Here throwOnFailure sits inside the try, so a failed request arrives as an
                    // exception that is logged instead of propagated.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This call is outside the try, so a failure handed to a fresh start is
                    // thrown, not logged.
                    ResultKt.throwOnFailure(result);
                    try {
                        // isFirstRequest is cleared here, so only the first request forces enabled
                        // to true before the reply sets it from isReviewer.
                        if (owner.isFirstRequest) {
                            UserSessionManager.INSTANCE.getClass();
                            UserSessionManager.enabled = true;
                            owner.isFirstRequest = false;
                        }
                        UserApi api = ServiceFactory.createService(UserApi.class, true, true);
                        // The state is set before the suspending call so that the resumed
                        // invokeSuspend reads the reply instead of sending the request again.
                        this.state = 1;
                        result = api.getMidFeedbackPath(FormBodies.defaultBody(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse response = (ApiResponse) result;
                    // data is read before isSuccess is checked. A successful reply with null data
                    // throws NullPointerException inside this try, and that exception is logged.
                    MidFeedBackPath data = (MidFeedBackPath) response.getData();
                    if (response.isSuccess()) {
                        UserSessionManager sessionManager = UserSessionManager.INSTANCE;
                        boolean reviewer = data.isReviewer();
                        sessionManager.getClass();
                        UserSessionManager.enabled = reviewer;
                        String proxyToken = data.getCProxyToken();
                        // A null token leaves the stored value untouched rather than clearing it.
                        // The prefs key is built character by character from the string below.
                        if (proxyToken != null) {
                            KeyValueStore store = UserSessionManager.prefsStore.getPrefs();
                            char[] keyChars = new char[12];
                            for (; index < 12; index++) {
                                int ch = "mg{aj7avqmgp".charAt(index);
                                if (ch <= 127 && ch >= 33) {
                                    int shifted = Arith.addMod(ch, -33, -2, 94);
                                    if (shifted < 0) {
                                        shifted += 94;
                                    }
                                    ch = shifted + 33;
                                }
                                keyChars[index] = (char) ch;
                            }
                            store.setString(new String(keyChars), proxyToken);
                        }
                        String path = data.getPath();
                        // In the same way, a null path keeps the previous
                        // MidFeedbackPathHolder.path.
                        if (path != null) {
                            MidFeedbackPathHolder.path = path;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Both failure exits land here. The exception is logged with the fixed text and the
            // tag built here, and the coroutine still completes with Unit.
            String logTag = AppLog.tag;
            String tag = MediaHelper.decodeText("OgXkgyOqfgn");
            LogHelper.logWithException("swgt{OkfHggfdcemRcvj ", new StringBuilder(), error, tag);
        }
        return Unit.INSTANCE;
    }
}
