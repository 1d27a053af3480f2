/*
 * Starts calls and turns remote image URLs into local file paths. startCall checks connectivity
 * first. With no network it shows a toast, reports false to the callback and stops. Otherwise it
 * launches StartCallCoroutine on ChatDispatcher and reports true straight away, before that
 * coroutine has run. getCachedImagePath is a suspending function written against Continuation. It
 * downloads the URL through Glide, awaits the FutureTarget and returns the file's absolute path;
 * any failure is logged and turned into a string from StringTable instead of being thrown.
 */
package app.call.session2;

import app.core2.App;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.ui4.AppLog;
import app.ui4.ToastUtil;
import app.crypto.StringTable;
import app.util.AppUtils;
import app.util6.LazyValue;

import await.FutureAwait;

import kotlin.coroutines.Continuation;
import app.mainthread.ChatDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

import com.bumptech.glide.request.FutureTarget;

import unnamed.ImageCaptureHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.meldedor.videocall.R;
import com.netease.nim.base.common.util.NetworkUtil;

import android.app.Activity;

import java.io.File;
import java.util.LinkedHashSet;

public final class CallStarter {

    public static final CallStarter instance = new CallStarter();

    public static final LinkedHashSet pendingCalls = new LinkedHashSet<>();

    /**
     * The callback's true result only means the call coroutine was launched, not that the call
     * started; callback may be null, and each branch checks for that before calling it.
     */
    public static void startCall(Activity activity, String channelId,
                                 StartCallCallback callback, String callType,
                                 boolean isVideoCall, int callState) {

        // The check runs before anything is launched, so no coroutine is created when the device
        // is offline.
        if (!NetworkUtil.isNetAvailable(activity)) {
            LazyValue mainLooper = ToastUtil.mainLooper;
            ToastUtil.show(R.string.hlp);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }


        CoroutineScope launchContext = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();

        // ChatDispatcher.INSTANCE is the context added on top of the Default-dispatcher scope, so
        // it decides where StartCallCoroutine runs; the coroutine gets every call argument and a
        // null continuation.
        kotlinx.coroutines.BuildersKt.launch(launchContext, ChatDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartCallCoroutine(channelId, isVideoCall, activity, callType, callState, null));
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * Returns a path string or, via the continuation, the suspended marker; a direct caller with a
     * null imageUrl gets an empty string back without any download.
     */
    public final Object getCachedImagePath(String imageUrl, Continuation<? super String> continuation) {

        // Keeps the state of a suspended call: L$0 holds the URL across the await, result holds
        // the value the await resumed with, and state holds the resume point plus a high flag bit.
        final class ImagePathContinuation extends ContinuationImpl {
            public String L$0;
            public Object result;
            public int state;

            public ImagePathContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the top bit tells the re-entered getCachedImagePath to reuse this object
                // instead of wrapping it; the null URL is fine because state 1 reloads it from
                // L$0.
                this.state |= 0x80000000;
                return CallStarter.this.getCachedImagePath(null, this);
            }
        }

        ImagePathContinuation continuationImpl;
        reuse: {
            // Reuse happens only when this very continuation type comes back with the flag set;
            // subtracting Integer.MIN_VALUE clears that bit, so a flagged state of 1 becomes 1
            // again.
            if ((Object) continuation instanceof ImagePathContinuation) {
                continuationImpl = (ImagePathContinuation) (Object) continuation;
                int state = continuationImpl.state;
                if ((state & 0x80000000) != 0) {
                    continuationImpl.state = state - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationImpl = new ImagePathContinuation(continuation);
        }

        Object obj2 = continuationImpl.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl.state;
        int i3 = 0;
        Throwable e;
        failed: {
            // State 0 is the first entry, state 1 is the resume after the Glide await, and any
            // other value is treated as an invalid resume.
            if (state != 0) {
                if (state != 1) {
                    // Decode the shifted characters of the error message
                    char[] charBuffer = new char[47];
                    // Each character from 33 to 127 is shifted by ImageCaptureHelper.sumModulo and
                    // wrapped into the 94-character printable range; other characters are copied
                    // as they are.
                    for (; i3 < 47; i3++) {
                        int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i3);
                        if (charAt <= 127 && charAt >= 33) {
                            int sumModulo = ImageCaptureHelper.sumModulo(charAt, -33, -2, 94);
                            if (sumModulo < 0) {
                                sumModulo += 94;
                            }
                            charAt = sumModulo + 33;
                        }
                        charBuffer[i3] = (char) charAt;
                    }
                    String message = new String(charBuffer);
                    throw new IllegalStateException(message);
                }
                // On resume the URL comes back from L$0 because the argument passed by
                // invokeSuspend is null.
                imageUrl = continuationImpl.L$0;
                try {
                    // Rethrows if the await ended with a failure, sending it to the shared error
                    // path below.
                    AppUtils.throwOnFailure(obj2);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
            } else {
                AppUtils.throwOnFailure(obj2);
                if (imageUrl == null) {
                    char[] charBuffer = new char[0];
                    return new String(charBuffer);
                }
                try {
                    AppLog.logInfo(StringTable.decodeText("HcmgEcnnJgnrgt"), StringTable.decodeText("dgikp fqypnqcfXkfgq ").concat(imageUrl));
                    RequestManager requestManager = Glide.with(App.Provider.getInstance());
                    // downloadOnly asks Glide for the cached file instead of a decoded image;
                    // submit starts the load and returns a future.
                    FutureTarget<File> futureTarget = requestManager.downloadOnly().load(imageUrl).submit();
                    // The URL and state 1 must be stored before awaiting, because a suspended
                    // await re-enters this method through invokeSuspend using only this saved
                    // state.
                    continuationImpl.L$0 = imageUrl;
                    continuationImpl.state = 1;
                    obj2 = FutureAwait.await(futureTarget, continuationImpl);
                    // When the await suspends, the marker goes straight back to the caller and the
                    // rest runs after resumption.
                    if (obj2 == suspended) {
                        return suspended;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
            }
            try {
                File file = (File) obj2;
                String logTag = StringTable.decodeText("HcmgEcnnJgnrgt");
                StringBuilder builder = new StringBuilder().append(StringTable.decodeText("fqypnqcfXkfgq "));
                String path = null;
                AppLog.logInfo(logTag, builder.append(file != null ? file.getAbsolutePath() : null)
                        .append(StringTable.decodeText(" xkfgqWtn?")).append(imageUrl).toString());
                if (file != null) {
                    path = file.getAbsolutePath();
                }
                // A null file gives a StringTable value instead of a path, so callers never
                // receive null.
                return path == null ? StringTable.decodeText("") : path;
            } catch (Exception e1) {
                e = e1;
            }
        }

        // Every exception from the download, the await or the logging comes here; it is printed
        // and logged, and the caller gets a StringTable value instead of an exception.
        e.printStackTrace();
        AppLog.logError(StringTable.decodeText("HcmgEcnnJgnrgt"), StringTable.decodeText("fqypnqcfXkfgq hckn< ") + e.getMessage());
        return StringTable.decodeText("");
    }
}
