/*
 * Gates push-token handling on a push flag read once from the ServiceApi implementation that
 * AppJoint supplies. requestToken asks Firebase Messaging for the current token and hands
 * completion to MessageHelper. uploadToken stores a token in the shared static field and starts a
 * background coroutine that registers it with the server. Both methods do nothing when the flag is
 * off, and uploadToken also stops early when the app id is empty.
 */
package app.notification;

import activity.StringHelper;

import app.callback.ServiceApi;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.ui4.AppLog;

import app.provider.AppInfoProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.messaging.FirebaseMessaging;
import com.meldedor.lib.appjoint.AppJoint;

public final class PushManager {
    /**
     * Last token accepted by uploadToken; it starts as a zero-length string and is replaced only
     * on the path that launches registration.
     */
    public static String token;
    public static final boolean enabled;

    static {
        // Runs once at class load: if no ServiceApi implementation is registered, the class fails
        // to initialise with IllegalStateException, so later uses of PushManager fail as well.
        AppJoint.Companion.getClass();
        Object service = AppJoint.i.i(ServiceApi.class);
        if (service == null) {
            String message = StringHelper.appendClassName(ServiceApi.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message.toString());
        }
        enabled = ((ServiceApi) service).isPushEnabled();
        char[] chars = new char[0];
        token = new String(chars);
    }

    /**
     * Checks run in order: push enabled, an AppInfoProvider present (else IllegalStateException),
     * a non-empty app id (else it logs an error and returns without storing). Only then is the
     * token stored and registration launched on an IO coroutine scope, so the caller returns
     * before the network call finishes.
     */
    public static void uploadToken(String newToken) {
        if (enabled) {
            AppJoint.Companion.getClass();
            Object provider = AppJoint.i.i(AppInfoProvider.class);
            if (provider == null) {
                String message = StringHelper.appendClassName(AppInfoProvider.class, new StringBuilder("Need impl "), " interface");
                throw new IllegalStateException(message.toString());
            }
            boolean appIdEmpty = false;
            if (((AppInfoProvider) provider).getAppId().length() == 0) {
                appIdEmpty = true;
            }
            if (appIdEmpty) {
                String tag = AppLog.debugTag;
                AppLog.logError(MediaHelper.decodeText("fs/heo/HEOJgnrgt"), MediaHelper.decodeText("fgxkeg kf gorv{"));
                return;
            }
            String tag = AppLog.debugTag;
            AppLog.logWarn(MediaHelper.decodeText("fs/heo/HEOJgnrgt"), MediaHelper.decodeText("heo vqmgp wrnqcf?").concat(newToken));
            if (enabled) {
                token = newToken;
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PushRegisterCoroutine(newToken, null));
            } else {
                char[] chars = new char[0];
                token = new String(chars);
            }
        }
    }

    public static void requestToken() {
        if (enabled) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MessageHelper());
        }
    }
}
