/*
 * Coroutine exception handler for work owned by a CameraThread. When a coroutine fails, it logs
 * the throwable and posts a FailureNotifier to the owner's main handler, so the stored callback
 * receives false on that handler's thread. It then reports an analytics event with the exception
 * message, the camera id and the front-camera flag.
 */
package app.camera;

import android.os.Handler;

import app.crypto.MediaHelper;

import app.chat.MessageHelper;

import logger.HashCombiner;

import app.analytics.EventReporter2;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.functions.Function2;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final CameraThread owner;
    public final Function2 callback;
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        String tag = MediaHelper.decodeText("zju/EcogtcJgnrgt");
        MessageHelper.logErrorWithMessage("tgeqtf ", new StringBuilder(), throwable, tag);
        Handler handler = this.owner.mainHandler;
        FailureNotifier notifier = new FailureNotifier(this.callback);
        // Posted rather than called directly, because handleException runs on whichever thread the
        // coroutine failed on.
        handler.post(notifier);
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("cevkqpatgeqtf"));
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null to putParam.
        eventReporter2.putParam(HashCombiner.putStringParam("tgeqtfagttqt", eventReporter2, MediaHelper.decodeText("uwdacevkqp"), "gttqt"), String.valueOf(throwable.getMessage()));
        eventReporter2.putParam(MediaHelper.decodeText("ekf"), this.owner.cameraId);
        eventReporter2.putParam(MediaHelper.decodeText("tgxgtug"), String.valueOf(this.owner.useFrontCamera));
        EventReporter2.sendDefault(eventReporter2, false, 3);
    }
    public CoroutineErrorHandler(CameraThread cameraThread, Function2<? super Boolean, ? super String, kotlin.Unit> recordingStateHandler) {
        // Registering under CoroutineExceptionHandler.Key is what lets coroutine machinery find
        // this element in a context.
        super(CoroutineExceptionHandler.Key);
        this.owner = cameraThread;
        this.callback = recordingStateHandler;
    }
}
