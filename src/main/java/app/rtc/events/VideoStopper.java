/*
 * Coroutine body that ends a call held by an RtcCallManager. It detaches the local and then the
 * remote video views from their parent containers, clearing each canvas on the session, then
 * unbinds local and remote video on the engine, leaves the channel and logs the leave result. The
 * engine field is read again before each engine call, and each engine step is skipped when it is
 * null. It never suspends and returns Unit.
 */
package app.rtc.events;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import utils.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crypto.MediaHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui4.AppLog;
import app.util.AppUtils;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

public final class VideoStopper extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Call state shared with the caller; this body reads and clears its canvases and uses its
     * engine.
     */
    public final RtcCallManager session;

    public VideoStopper(RtcCallManager manager, Continuation<? super VideoStopper> continuation) {
        super(2, (Continuation) continuation);
        this.session = manager;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance keeps the same session, so every run acts on the same call.
        return (Continuation<Unit>) (Continuation) new VideoStopper(this.session, (Continuation) continuation);
    }

    public Object invoke(Object scope, Object continuation) {
        return ((VideoStopper) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        // The view is taken from the canvas before the canvas is cleared, since afterwards this
        // body holds no reference to it.
        VideoCanvas localCanvas = this.session.getLocalCanvas();
        View localView = null;
        if (localCanvas != null) {
            localView = localCanvas.view;
        }

        if (localView != null) {
            ViewParent parent = localView.getParent();
            // removeAllViews empties the whole parent, not only this view, so any other child of
            // that container goes too; the cast assumes the parent is a ViewGroup.
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
        }

        // Cleared whether or not a view was found or attached.
        this.session.setLocalCanvas(null);
        VideoCanvas remoteCanvas = this.session.getRemoteCanvas();
        View remoteView = null;
        if (remoteCanvas != null) {
            remoteView = remoteCanvas.view;
        }

        if (remoteView != null) {
            ViewParent parent = remoteView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
        }

        this.session.setRemoteCanvas(null);
        RtcEngine engine = this.session.engine;
        if (engine != null) {
            // Passing null unbinds the local video; the returned code is boxed and discarded.
            CommonUtils.toBoxedInteger(engine.setupLocalVideo(null));
        }

        AppLog.logInfo(RtcCallManager.Companion.getTAG(), MediaHelper.decodeText("ngcxgEjcppgn ugvwrTgoqvgXkfgq pwnn"));

        engine = this.session.engine;
        if (engine != null) {
            // Same unbinding for remote video, again discarding the return code.
            CommonUtils.toBoxedInteger(engine.setupRemoteVideo(null));
        }

        engine = this.session.engine;
        // leaveResult stays null when there is no engine, so the log then shows null instead of an
        // engine return code.
        Integer leaveResult = engine != null ? Integer.valueOf(engine.leaveChannel()) : null;

        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"), MediaHelper.decodeText("fs/ecnn ngcxgEjcppgn?") + leaveResult);
        return Unit.INSTANCE;
    }
}
