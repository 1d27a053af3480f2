/*
 * Runs one deferred camera, audio, UI, web or referral action, chosen by an integer id that is
 * fixed at construction, on whatever thread calls run(). The constructor only stores the id,
 * target and payload. run() switches on the id and either handles the case inline or hands off to
 * one of two private helpers, which read the same two fields. An instance keeps no state between
 * calls, so running it again repeats the same action on the same objects.
 */
package app.billing.flow;

import android.animation.ValueAnimator;
import android.media.MediaCodec;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo;
import com.meldedor.videocall.live.view.VerticalMarqueeView;

import account.LoginManager;
import app.callback7.CameraExecutor;
import app.callback7.CameraXImpl;
import app.callback7.AudioRecordingState;
import app.callback7.LogTags;
import bullet.BulletResult;
import app.call.session2.CallManager;
import app.monitor.CallClientState;
import app.billing.flow.ScreenInfo;
import app.log.Reporter;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import handlers.Pipeline;
import holders.ValueHolder;
import hooks.HookCallback;
import installref.ReferrerInfo;
import app.call.model.BusEvent;
import referral.ReferrerClient;
import app.live.room2.PartyRoomFragment;
import app.live.room2.RoomChatFragment;
import app.rtc2.LiveRtcManager;
import shop.ShopDialogFragment;
import shopmodel.ShopItem;
import stats.RoomTimes;
import app.rtc2.StringCodec.Decoder;
import app.ui4.AppLog;
import app.ui4.ToastUtil;
import tracking.ReferrerReporter;
import tracking.ReportTask;
import ui.Dimens;
import unnamed.CharMath;
import util.Converters;
import util.Coroutines;
import videoroom.PanelCloseListener;
import videoroom.PanelShowTask;
import videoroom.RoomChecks;
import videoroom.RoomFlags;
import videoroom.VideoRoomController;
import videoroom.VideoRoomPanel;
import web.WebDialog;
import web.WebGameData;
import web.WebPanel;
import workers.BackgroundRunner;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Carries a task id, a target and a payload; run() picks the action by taskId and casts target and
 * payload to the types that id expects, so a mismatched pair throws ClassCastException. Any id
 * without its own case, including 8, does nothing.
 */
public final class DispatchTask implements Runnable{
    /**
     * Selects the switch case in run(); the same id always means the same pair of cast types for
     * target and payload.
     */
    public final int taskId;
    /**
     * The object acted on; its expected type depends on taskId, and a mismatch only shows when
     * run() casts it.
     */
    public final Object target;
    /**
     * The second argument for the chosen action, for example a listener, an item, a URL or a list;
     * some cases require it to be non-null.
     */
    public final Object payload;

    public DispatchTask(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run(){
        // Each case reads target and payload fresh, so the fields are never changed here and the
        // same task can be posted more than once.
        switch (taskId){
            case 3:{
                stopHandlerThread();
                break;
            }
            case 6:{
                drainAudioEncoder();
                break;
            }
            case 9:{

                final Runnable runnable = (Runnable) target;
                final HookCallback callback = (HookCallback) payload;
                // The finally block makes sure callback.onFinished() runs even when the wrapped
                // runnable throws; the exception still leaves run() afterwards.
                try {
                    runnable.run();
                } finally {
                    callback.onFinished();
                }

                break;
            }
            case 10:{

                ((Pipeline.Step) target).execute();
                break;
            }
            case 11:{
                LoginManager.LoginCallback loginCallback = ((LoginManager.LoginCallback) target);
                loginCallback.onSuccess();
                break;
            }
            case 18: {

                BulletResult result = (BulletResult) target;
                RoomChatFragment fragment=(RoomChatFragment) payload;
                // A null result skips the whole case; otherwise bulletContents and bulletIcons
                // must be non-null, because both are passed to addAll without a check.
                if (result != null) {
                    VerticalMarqueeView marqueeView = fragment.marqueeView;
                    if (marqueeView != null) {
                        NimChatUserInfo bullet = null;
                        List<String> bulletContentList = result.bulletContents;
                        List<String> bulletIconList = result.bulletIcons;
                        final ValueHolder content = result.userInfoHolder;
                        if (content != null) {
                            NimChatUserInfo nimChatUserInfo = (NimChatUserInfo) content.value;
                            if (nimChatUserInfo != null) {
                                // This clears the intimacy relation on the user-info object inside
                                // the holder itself, so anything else holding that object sees the
                                // change too.
                                if (!fragment.getRoomInfo().isIntimacyShown()) {
                                    nimChatUserInfo.setIntimacyRelationInfo(null);
                                }
                                bullet = nimChatUserInfo;
                            }
                        }
                        marqueeView.contentList.addAll(bulletContentList);
                        marqueeView.iconList.addAll(bulletIconList);
                        if (bullet != null) {
                            marqueeView.userInfoList.add(bullet);
                        }
                        // Start scrolling only once
                        AtomicBoolean running = marqueeView.running;
                        // The flag is set before the animator is checked for null, so once it is
                        // true no later batch starts the animator from here.
                        if (!running.get()) {
                            running.set(true);
                            ValueAnimator scrollAnimator = marqueeView.scrollAnimator;
                            if (scrollAnimator != null) {
                                scrollAnimator.start();
                            }
                        }
                    }
                }
                break;
            }
            case 19:{

                ConstraintLayout rlContainer = (ConstraintLayout) target;
                PartyRoomFragment fragment = (PartyRoomFragment) payload;
                int[] location = new int[2];
                location[0] = 0;
                location[1] = 0;
                rlContainer.getLocationOnScreen(location);
                float marginY;
                // A location of (0, 0) is taken to mean the container is not yet placed on screen,
                // and the resize is skipped until a later run.
                if (location[0] > 0 || location[1] > 0) {
                    if (!fragment.isExpanded) {
                        // Height left below the container, minus a bottom margin. For example,
                        // screenHeight 2000, top 300, measured height 1000 and dp(110) returning
                        // 330 give 370; the expanded state reserves the larger dp(135).
                        marginY = ScreenInfo.screenHeight - location[1] - rlContainer.getMeasuredHeight() - Dimens.dp(110);
                    }
                    else {
                        marginY = ScreenInfo.screenHeight - location[1] - rlContainer.getMeasuredHeight() - Dimens.dp(135);
                    }
                    RoomChatFragment roomChatFragment = fragment.getMiddleFragment();
                    // The cast drops the fractional part before the value is used as the chat
                    // area's constrained height.
                    int roomChatFragmentY = (int) marginY;
                    androidx.constraintlayout.widget.ConstraintSet constraintSet = roomChatFragment.constraintSet;
                    constraintSet.constrainHeight(R.id.k1i, roomChatFragmentY);
                    constraintSet.applyTo(roomChatFragment.rootLayout);
                }
                break;
            }
            case 20:{
                final ShopItem entity = (ShopItem) payload;
                ((ShopDialogFragment) target).itemListener.onItemClick(entity);
                break;
            }
            case 21:{
                VideoRoomController controller = (VideoRoomController) target;
                String tip = (String) payload;

                // The activity time is stamped before any of the checks, so it updates even when a
                // call is active.
                RoomTimes.lastActiveTime = System.currentTimeMillis();
                AppLog.info(VideoRoomController.TAG, Decoder.decode("gzkvNkxgTqqo"));
                // The RTC channel is left and remote audio muted only when no call is active or
                // being placed and at least one of the three room checks fails. During a call,
                // only the second log line is written.
                if (!CallClientState.isInCall() && !CallManager.isCalling()) {
                    if (!RoomChecks.matches(controller.getAccId(), controller.getUid()) || !controller.isVideoInRoom() || !RoomFlags.enabled) {
                        LiveRtcManager rtcServiceAgent = LiveRtcManager.INSTANCE;
                        rtcServiceAgent.leaveChannel();
                        rtcServiceAgent.muteAllRemoteAudioStreams(true);
                    }
                } else {
                    AppLog.info(VideoRoomController.TAG, Decoder.decode("gzkvNkxgTqqo ecnnkpi"));
                }
                VideoRoomPanel panel = controller.panel;
                if (panel != null) {
                    boolean resumed = controller.resumed;
                    AppLog.info(VideoRoomPanel.TAG, Decoder.decode("tqqoGzkv ") + resumed);
                    // Showing the panel is launched in a coroutine scoped to the panel's lifecycle
                    // owner, while the container is made visible right away on this thread.
                    Coroutines.launch(Converters.scopeOf(panel.getLifecycleOwner()), null, null,
                            new PanelShowTask(panel, null), 3);
                    panel.container.setVisibility(View.VISIBLE);
                    // The tracked event name depends on whether the controller was resumed, so
                    // each panel show records one of two events.
                    if (resumed) {
                        app.util.AppUtils.trackEvent(Decoder.decode("gpvgtaujqy"));
                    } else {
                        app.util.AppUtils.trackEvent(Decoder.decode("ujqy"));
                    }
                    View view = panel.rootView.findViewById(R.id.jl8);
                    view.setOnClickListener(new PanelCloseListener(view, panel));
                }
                // TextUtils.isEmpty treats null and "" alike, so the toast appears only for a real
                // tip.
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showText(tip);
                }
                // A bus event for the current room is logged on every run of this case, whether or
                // not a panel exists.
                Reporter.log(new BusEvent(4109, controller.getRoomSession().room.getRoomId()));
                break;
            }
            case 22:{

                ((kotlin.jvm.functions.Function2) target).invoke(Boolean.TRUE, (List) payload);
                break;
            }
            case 23:{
                WebPanel webPanel = (WebPanel) target;
                final WebGameData data = (WebGameData) payload;
                // The game value is placed between two pieces of text from Decoder.decode, and the
                // result is loaded in the panel's WebView.
                String url = Decoder.decode("lcxcuetkrv<qpEjcpigIgo*}igoV{rg<") + data.getValue() + Decoder.decode("!+");
                webPanel.webView.loadUrl(url);
                AppLog.debug(webPanel.logTag, Decoder.decode("uykvejIgouV{rg"));
                break;
            }
            case 24:{

                WebDialog webDialog = (WebDialog) target;
                String url = (String) payload;
                webDialog.webView.loadUrl(url);
                // Decode the log prefix character by character
                char[] decoded = new char[17];
                // Characters from 33 to 127 are remapped through CharMath.wrap. A negative result
                // is moved up by 94, and 33 is then added back. Characters outside that range,
                // such as the full-width one, are copied unchanged.
                for (int index = 0; index < 17; index++) {
                    int charAt = "ycnngvWrfcvg\uff1auvt?".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharMath.wrap(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    decoded[index] = (char) charAt;
                }
                AppLog.debug(webDialog.logTag, new String(decoded).concat(url));
                break;
            }
            case 25:{

                // The reporter is taken from the client's state holder instead of from the
                // payload, so the holder must already hold a ReferrerReporter.
                ReferrerReporter result = (ReferrerReporter) ((ReferrerClient) target).stateHolder.value;
                String referData = ((ReferrerInfo) payload).getContent().toString();
                result.referrer = referData;
                // When a report was already waiting, it is started in the background once the
                // referrer arrives; otherwise the value is only stored for later.
                if (result.pendingReport)
                    BackgroundRunner.start(new ReportTask(result, null));

                break;
            }
        }
    }


    private final void stopHandlerThread() {


        // Target is the camera and payload is the completer for the future that waits for
        // shutdown.
        CameraXImpl camera=(CameraXImpl) target;
        CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) payload;
        // With no handler thread nothing happens, and the completer is not set either.
        if (camera.handlerThread != null) {
            Executor executor = camera.cameraExecutor;
            if (executor instanceof CameraExecutor) {
                CameraExecutor cameraExecutor = (CameraExecutor) executor;
                // The executor is shut down under its lock so this isShutdown check and shutdown
                // are not interleaved with other code holding the same lock; an executor of any
                // other type is left running.
                synchronized (cameraExecutor.lock) {
                    if (!cameraExecutor.executor.isShutdown()) {
                        cameraExecutor.executor.shutdown();
                    }
                }
            }

            camera.handlerThread.quit();
            // The future completes with null only after the handler thread has been asked to quit.
            callback.set(null);
        }
    }

    /**
     * Feeds recorded audio into the encoder and drains its output.
     */
    private final void drainAudioEncoder() {

        AudioRecordingState recording = ((AudioRecordingState) target);
        AudioRecordingState.ErrorListener errorCallback = ((AudioRecordingState.ErrorListener) payload);


        boolean endOfStream = false;
        // The loop ends either when the encoder reports end of stream or when recording stops
        // before that.
        while (!endOfStream && recording.isAudioRecording) {
            // A stop request is used up here, and the same pass still reads one more buffer.
            // Because isAudioRecording is now false, that buffer is queued with the end-of-stream
            // flag.
            if (recording.stopAudioRequested.get()) {
                recording.stopAudioRequested.set(false);
                recording.isAudioRecording = false;
            }

            if (recording.audioEncoder == null || recording.audioRecorder == null) {
                // Without an encoder or recorder, continue goes straight back to the loop
                // condition and reads nothing.
                continue;
            }

            final int bytesRead;
            // A timeout of -1 blocks until the encoder has a free input buffer.
            int index = recording.audioEncoder.dequeueInputBuffer(-1);
            if (index >= 0) {
                ByteBuffer buffer = recording.audioEncoder.getInputBuffer(index);
                buffer.clear();
                bytesRead = recording.audioRecorder.read(buffer,
                        recording.audioBufferSize);
                if (bytesRead > 0) {
                    // The presentation time is in microseconds, taken from System.nanoTime() /
                    // 1000 at the moment the buffer is queued.
                    recording.audioEncoder.queueInputBuffer(index, 0, bytesRead,
                            System.nanoTime() / 1000, recording.isAudioRecording ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            }

            int outIndex;
            do {
                // A timeout of 0 makes this poll without blocking; the info codes are negative and
                // end the inner loop.
                outIndex = recording.audioEncoder.dequeueOutputBuffer(
                        recording.audioBufferInfo, 0);

                switch (outIndex) {
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        // Nothing to do
                        break;
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        synchronized (recording.muxerLock) {
                            recording.audioTrackIndex =
                                    recording.muxer.addTrack(
                                            recording.audioEncoder.getOutputFormat());
                            // The muxer starts only after both the audio and video tracks have
                            // indexes, whichever encoder reports its format last.
                            if (recording.audioTrackIndex >= 0 && recording.videoTrackIndex >= 0) {
                                recording.muxerStarted = true;
                                recording.muxer.start();
                            }
                        }
                        break;
                    default:
                        // writeAudioEncodedBuffer returns true when the end-of-stream buffer has
                        // been written, which ends both loops.
                        endOfStream = recording.writeAudioEncodedBuffer(outIndex);
                }
            } while (outIndex >= 0 && !endOfStream);
        }

        try {
            Log.i(LogTags.tag("VideoCapture"), "audioRecorder stop",
                    null);
            // Each stop is tried on its own, so a failed recorder stop is reported with code 1 and
            // the encoder stop is still tried.
            recording.audioRecorder.stop();
        } catch (IllegalStateException e) {
            errorCallback.onError(1,
                    "Audio recorder stop failed!", e);
        }

        try {
            recording.audioEncoder.stop();
        } catch (IllegalStateException e) {
            errorCallback.onError(1,
                    "Audio encoder stop failed!", e);
        }

        Log.i(LogTags.tag("VideoCapture"), "Audio encode thread end", null);
        // The stopped flag is set even when one of the stops failed, once the thread reaches its
        // end.
        recording.audioEncoderStopped.set(true);
    }

}
