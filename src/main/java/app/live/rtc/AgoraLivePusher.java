/*
 * Wraps an RTC engine behind the ILivePusher interface and relays engine events to a single
 * current ILiveCallback. The init methods store the push and common config, get the engine from
 * LiveRtcManager with the shared rtcEventHandler, and configure it. joinChannel then joins using
 * the stored token, channel name and uid. Most engine wrappers return the engine's own result, or
 * -1 while rtcEngine is null. Events become numeric success or failure codes, and log text is
 * posted to the main looper. init must run before the event handlers, updateConfig or the encoder
 * methods, because those read commonConfig or pushConfig without null checks.
 */
package app.live.rtc;

import app.monitor.ChannelScenario;
import app.monitor.TrafficReporter;

import app.ui4.AppLog;

import app.rtc2.CloudConfigKtKt;
import app.rtc2.LiveRtcManager;
import app.rtc2.RtcEventListener;

import app.status2.UserSessionManager;

import app.core2.App;

import app.video2.VideoEncoderConfigKt;

import app.crypto.StringTable;

import format.LogBuilder;

import util.CharShift;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback;
import com.meldedor.videocall.pusher.cmm_interface.ILivePusher;
import com.meldedor.videocall.pusher.cmm_interface.IPushLog;
import com.meldedor.videocall.pusher.cmm_interface.LiveCallbackDispatcher;
import com.meldedor.videocall.pusher.cmm_interface.LiveCommonConfig;
import com.meldedor.videocall.pusher.cmm_interface.LivePushConfig;
import com.meldedor.videocall.pusher.cmm_interface.LivePusherDefaults;
import com.meldedor.videocall.pusher.cmm_interface.PushLog;
import com.meldedor.videocall.pusher.cmm_interface.VideoConfig;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.ChannelMediaInfo;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;

public final class AgoraLivePusher implements ILivePusher {

    /**
     * Last face-present state reported to the callback. onFacePositionChanged changes it only when
     * a callback is set, init resets it to false, and hasFace returns it.
     */
    public boolean faceDetected;
    /**
     * The callback that receives events. addCallBack sets it to the newest distinct callback, and
     * release or removing that callback sets it to null.
     */
    public ILiveCallback callback;
    /**
     * Holds every distinct callback added, but only to reject duplicates; events go only to the
     * callback field.
     */
    public final ArrayList callbacks;
    /**
     * Set by init and dereferenced without null checks in onRtcStats, the streaming-state handler
     * and updateConfig, so init must come first.
     */
    public LiveCommonConfig commonConfig;
    /**
     * Null until initEngine gets an engine from LiveRtcManager; the catch block in init sets it
     * back to null.
     */
    public RtcEngine rtcEngine;
    /**
     * Source of the encoder settings that applyVideoEncoderConfig applies; setVideoEncoderLevel
     * reads only its fps level from it.
     */
    public LivePushConfig pushConfig;
    /**
     * Bound to the main looper, so postLog tasks run on the UI thread whichever thread logs.
     */
    public final Handler mainHandler;
    /**
     * Local preview container saved by init, so resetSingleLive can render into it again later.
     */
    public ViewGroup container;
    /**
     * Replaced by init, updateConfig and joinChannel(String); joinChannel(boolean) sends this
     * value to the engine.
     */
    public String token;
    public String channelName;
    /**
     * A value of 0 makes joinChannel(boolean) return -1 without calling the engine.
     */
    public int uid;
    /**
     * Most recent local render view, kept so the VideoCanvas and attachView use the same view;
     * release drops it.
     */
    public View localView;
    /**
     * Created once per pusher, registered through rtcInit and unregistered in release.
     */
    public final RtcEventListener rtcEventHandler;

    /**
     * Only sets up the main-thread handler, the callback list and the event listener; no engine
     * exists until init runs.
     */
    public AgoraLivePusher() {
        // The returned instance is not kept.
        App.Provider.getInstance();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.token = StringTable.decode("");
        this.channelName = StringTable.decode("");
        this.callbacks = new ArrayList();
        // Each handler reads the outer pusher's callback field; most read it a second time before
        // calling it, so a callback cleared in between is skipped.
        this.rtcEventHandler = new RtcEventListener() {
            // Logs uid and code, then sends success code 13 with the uid to the current callback.
            @Override
            public final void onJoinSuccess(int uid, int code) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpWugtQhhnkpg.wkf?") + uid + StringTable.decode(".tgcuqp?") + code);
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        LiveCallbackDispatcher.notifySuccess(cb, 13, uid, null, 4, null);
                    }
                }
            }

            // Forwards only the uid and time to the log and success code 14; the two size values
            // are not used.
            @Override
            public final void onStreamSizeChanged(int uid, int first, int second, int time) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpHktuvTgoqvgXkfgqFgeqfgf.wkf?") + uid + StringTable.decode(".gncrugf?") + time);
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        LiveCallbackDispatcher.notifySuccess(cb, 14, uid, null, 4, null);
                    }
                }
            }

            // Logs the uid and elapsed time, then sends success code 12 with the uid.
            @Override
            public final void onUserJoined(int uid, int time) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpWugtLqkpgf.wkf?") + uid + StringTable.decode(".gncrugf?") + time);
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        LiveCallbackDispatcher.notifySuccess(cb, 12, uid, null, 4, null);
                    }
                }
            }

            // Traffic is reported even when no callback is set, but the callback receives CPU and
            // memory figures only when stats is non-null.
            @Override
            public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (stats != null) {
                    String channelName = owning.channelName;
                    // A missing channel name is sent to TrafficReporter as an empty string rather
                    // than null.
                    if (channelName == null) channelName = "";
                    int txBytes = stats.txBytes;
                    int rxBytes = stats.rxBytes;
                    LiveCommonConfig config = owning.commonConfig;
                    // Video-enabled sessions are tagged LIVE, others VOICE_CHAT; this throws if
                    // commonConfig is still null.
                    ChannelScenario scenario = config.getEnableVideo() ? ChannelScenario.LIVE : ChannelScenario.VOICE_CHAT;
                    TrafficReporter.reportTraffic(channelName, txBytes, rxBytes, scenario);
                }
                ILiveCallback cb = owning.callback;
                if (cb != null && stats != null) {
                    cb.onRtcStats(stats.cpuAppUsage, stats.memoryAppUsageRatio, stats.memoryTotalUsageRatio);
                }
            }

            // Logs and raises failure 5002 with the same StringTable text used for the log.
            @Override
            public final void onTokenPrivilegeWillExpire() {
                String message = StringTable.decode("qpEqppgevkqpNquv");
                AgoraLivePusher owning = AgoraLivePusher.this;
                postLog(owning, message);
                ILiveCallback cb = owning.callback;
                if (cb != null) cb.onFailed(5002, StringTable.decode("qpEqppgevkqpNquv"));
            }

            // Sends success event 6 with the name, or StringTable text when name is null.
            @Override
            public final void onRtmpStreamingStateChanged(String name, int uid, int time) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpLqkpEjcppgn.wkf?") + uid + StringTable.decode(".gncrugf?") + time);
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        cb.onSuccess(6, uid, name == null ? StringTable.decode("") : name);
                    }
                }
                // Runs whether or not a callback is set: all remote video is muted, and face
                // detection follows the current config flag.
                owning.muteAllRemoteVideoStreams(true);
                LiveCommonConfig config = owning.commonConfig;
                owning.enableFaceDetection(config.getEnableFaceDetect());
            }

            // Without a callback nothing is logged or sent. Otherwise the code is logged as an
            // error and mapped to a failure code: 17 becomes 5006, 18 becomes 5007, 109 and 110
            // become 5001, and any other value is offset by 10000, so 3 becomes 10003.
            @Override
            public final void onLastmileQuality(int code) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback == null) return;
                String message = StringTable.decode("qpGttqt ") + code;
                AppLog.logError(StringTable.decode("fs/CiqtcRwujgt"), message);
                switch (code) {
                    case 17:
                        ILiveCallback cb = owning.callback;
                        if (cb != null) LiveCallbackDispatcher.notifyFailed(cb, 5006, null, 2, null);
                        break;
                    case 18:
                        ILiveCallback cb2 = owning.callback;
                        if (cb2 != null) LiveCallbackDispatcher.notifyFailed(cb2, 5007, null, 2, null);
                        break;
                    case 110:
                    case 109:
                        ILiveCallback cb3 = owning.callback;
                        if (cb3 != null) LiveCallbackDispatcher.notifyFailed(cb3, 5001, null, 2, null);
                        break;
                    default:
                        ILiveCallback cb4 = owning.callback;
                        if (cb4 != null) LiveCallbackDispatcher.notifyFailed(cb4, code + 10000, null, 2, null);
                        break;
                }
            }

            // Logs text built from a fixed string, then sends success code 9 with uid 0.
            @Override
            public final void onAudioDeviceStateChanged() {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    // Shift each printable character of the stored text back into place
                    char[] chars = new char[14];
                    // The count 14 matches the literal's length, so each character is mapped once.
                    for (int i = 0; i < 14; i++) {
                        int c = "qpNgcxgEjcppgn".charAt(i);
                        // Characters outside 33 to 127, such as spaces, are copied unchanged.
                        if (c <= 127 && c >= 33) {
                            int shifted = CharShift.shift(c, -33, -2, 94);
                            // A negative shifted value is raised by 94, the size of the 33 to 126
                            // range, before 33 is added back.
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[i] = (char) c;
                    }
                    postLog(owning, new String(chars));
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        LiveCallbackDispatcher.notifySuccess(cb, 9, 0, null, 6, null);
                    }
                }
            }

            // Only logs the state and code; nothing is forwarded to the callback.
            @Override
            public final void onPlayoutVolume(int state, int code) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpNqecnCwfkqUvcvgEjcpigf?") + state + StringTable.decode(". gttqt?") + code);
                }
            }

            // Null stats give bitrate and frame rate 0; the fourth value passed is always 0 and
            // the last is the encoded bitrate.
            @Override
            public final void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    int sent = stats != null ? stats.sentBitrate : 0;
                    int fr = stats != null ? stats.sentFrameRate : 0;
                    Integer encoded = stats != null ? stats.encodedBitrate : null;
                    ILiveCallback cb = owning.callback;
                    if (cb != null) {
                        cb.onRtcAudioVideoStats("local_video", sent, fr, 0,
                                encoded != null ? encoded : 0);
                    }
                }
            }

            // Only logs the state, error code and target.
            @Override
            public final void onStreamInjectedStatus(String target, int state, int code) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    postLog(owning, StringTable.decode("qpTvorUvtgcokpiUvcvgEjcpigf.uvcvg?") + state + StringTable.decode(". gttEqfg?") + code
                            + StringTable.decode(".wtn?") + target);
                }
            }

            // hasFace is true when at least one face is present, and the callback fires only on a
            // change. For example, face counts of 2 then 1 give one true report; a later 0 gives
            // one false report.
            @Override
            public final void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] faces) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                ILiveCallback cb = owning.callback;
                if (cb != null) {
                    boolean hasFace = (faces != null ? faces.length : 0) > 0;
                    if (owning.faceDetected != hasFace) {
                        owning.faceDetected = hasFace;
                        cb.onFacePositionChanged(imageWidth, imageHeight, hasFace);
                    }
                }
            }

            // Unlike most handlers, it reads stats before checking the callback; null stats give
            // zeros for bitrate, frame rate and frozen rate.
            @Override
            public final void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
                int bitrate = stats != null ? stats.receivedBitrate : 0;
                int fr = stats != null ? stats.rendererOutputFrameRate : 0;
                int frozen = stats != null ? stats.frozenRate : 0;
                ILiveCallback cb = AgoraLivePusher.this.callback;
                if (cb != null) {
                    cb.onRtcAudioVideoStats("remote_video", bitrate, fr, 0, frozen);
                }
            }

            // Passed straight to the current callback.
            @Override
            public final void onAudioMixingStateChanged(int state, int error) {
                ILiveCallback cb = AgoraLivePusher.this.callback;
                if (cb != null) cb.onAudioMixingStateChanged(state, error);
            }

            // Passed straight to the current callback.
            @Override
            public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfo, int totalVolume) {
                ILiveCallback cb = AgoraLivePusher.this.callback;
                if (cb != null) cb.onAudioVolumeIndication(volumeInfo, totalVolume);
            }

            // Always logs, even with no callback, then forwards state and code unchanged.
            @Override
            public final void onChannelMediaRelayStateChanged(int state, int code) {
                String message = StringTable.decode("qpEjcppgnOgfkcTgnc{UvcvgEjcpigf uvcvg?") + state + StringTable.decode(".eqfg?") + code;
                AgoraLivePusher owning = AgoraLivePusher.this;
                postLog(owning, message);
                ILiveCallback cb = owning.callback;
                if (cb != null) cb.onChannelMediaRelayStateChanged(state, code);
            }

            // The callback is told before the log message is posted.
            @Override
            public final void onConnectionStateChanged(int state, int reason) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                if (owning.callback != null) {
                    String message = StringTable.decode("qpEqppgevkqpUvcvgEjcpigf.uvcvg?") + state + StringTable.decode(". tgcuqp?") + reason;
                    ILiveCallback cb = owning.callback;
                    if (cb != null) cb.onConnectionStateChanged(state, reason);
                    postLog(owning, message);
                }
            }

            // Logs and forwards the state and error only when a callback is set.
            @Override
            public final void onLocalVideoStateChanged(int state, int error) {
                AgoraLivePusher owning = AgoraLivePusher.this;
                ILiveCallback cb = owning.callback;
                if (cb != null) {
                    postLog(owning, StringTable.decode("nqecnXkfgqUvcvg?") + state + StringTable.decode(". gttqt?") + error);
                    cb.onLocalVideoStateChanged(state, error);
                }
            }

            // This and the remaining handlers have empty bodies, so these events go nowhere.
            @Override
            public final void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {}

            @Override
            public final void onNetworkTypeChanged(int warning) {}

            @Override
            public final void onEngineReady() {}

            @Override
            public final void onError(int quality) {}

            @Override
            public final void onAudioRouteChanged(int routing, int oldState, int newState) {}

            @Override
            public final void onVideoStopped() {}

            @Override
            public final void onAudioQuality(int uid, int quality) {}

            @Override
            public final void onFirstRemoteAudioFrame() {}

            @Override
            public final void onRemoteVideoStateChanged(int uid, int state, int error) {}

            @Override
            public final void onTokenWillExpire() {}

            @Override
            public final void onConnectionLost() {}

            @Override
            public final void onAudioDeviceChanged() {}

            @Override
            public final void onFirstLocalAudioFrame() {}

            @Override
            public final void onRemoteSubscribeFallback(int uid, int fallback) {}

            @Override
            public final void onVideoSizeChanged(int uid, int width, int height, int rotation) {}

            @Override
            public final void onAudioPublishStateChanged(String channelName, int oldState, int newState, int elapsed) {}

            @Override
            public final void onUserOffline(int uid) {}

            @Override
            public final void onUserMuteAudio(int uid, boolean muted) {}

            @Override
            public final void onUserMuteVideo(int uid, boolean muted) {}

            @Override
            public final void onVideoPublishStateChanged(Constants.VideoSourceType sourceType, String channelName, int oldState, int newState, int elapsed) {}
        };
    }

    // Log messages are handed to the main thread
    public static final void postLog(AgoraLivePusher pusher, String msg) {
        // Each message gets its own PushLogTask on the main looper's queue, so messages run in
        // posting order.
        pusher.mainHandler.post(new PushLogTask(pusher, msg));
    }

    /**
     * A null container is ignored. Existing children are removed first, but the view is added
     * (filling the parent) only for FrameLayout or RelativeLayout containers.
     */
    public static void attachView(View v, ViewGroup container) {
        if (container == null) return;
        if (container.getChildCount() > 0) container.removeAllViews();
        if (container instanceof FrameLayout) {
            container.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (container instanceof RelativeLayout) {
            container.addView(v, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * When LiveRtcManager returns no engine, failure 5003 is reported with text built by the same
     * character shift; init reads the null engine and does not report again.
     */
    public final synchronized void initEngine() {
        rtcEngine = LiveRtcManager.INSTANCE.rtcInit(rtcEventHandler);
        if (rtcEngine == null) {
            ILiveCallback cb = this.callback;
            if (cb != null) {
                // 18 is the literal's length.
                char[] chars = new char[18];
                for (int i = 0; i < 18; i++) {
                    int c = "oTveGpikpg ku pwnn".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = CharShift.shift(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[i] = (char) c;
                }
                cb.onFailed(5003, new String(chars));
            }
        }
    }

    @Override
    public final synchronized void addCallBack(ILiveCallback callback) {
        if (callback == null) return;
        if (!this.callbacks.contains(callback)) {
            this.callback = callback;
            this.callbacks.add(callback);
        }
    }

    @Override
    public final int adjustAudioMixingPublishVolume(int volume) {
        RtcEngine engine = rtcEngine;
        int result = engine != null ? engine.adjustAudioMixingPublishVolume(volume) : -1;
        String tag = StringTable.decode("fs/CiqtcRwujgt");
        LogBuilder.appendResultAndLog("cflwuvCwfkqOkzkpiRwdnkujXqnwog< tguwnv<", new StringBuilder(), result, tag);
        return result;
    }

    @Override
    public final int adjustAudioMixingVolume(int volume) {
        RtcEngine engine = rtcEngine;
        int result = engine != null ? engine.adjustAudioMixingVolume(volume) : -1;
        AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"),
                StringTable.decode("cflwuvCwfkqOkzkpiXqnwog< ") + volume + StringTable.decode(". tguwnv<") + result);
        return result;
    }

    @Override
    public final synchronized int adjustRecordingSignalVolume(int volume) {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.adjustRecordingSignalVolume(volume) : null;
        return ret != null ? ret.intValue() : -1;
    }

    /**
     * Applies the pushConfig encoder settings to the engine and sizes the camera capture to match.
     * Missing config or dimensions fall back to 640x480 at 15 fps; a null video config gives
     * CaptureFormat(640, 480, 15). Throws if pushConfig is null.
     */
    public final void applyVideoEncoderConfig() {
        LivePushConfig config = this.pushConfig;

        VideoConfig videoConfig = config.getVideoConfig();
        VideoEncoderConfiguration encoderConfig = videoConfig != null ? videoConfig.getConfig() : null;

        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            engine.setVideoEncoderConfiguration(encoderConfig);
        }

        AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("ugvUkpingCpejqtXkfgqGpeqfgt ykfvj?") + (encoderConfig != null && encoderConfig.dimensions != null ? encoderConfig.dimensions.width : null));

        // Width and height fall back together, since both depend on the same dimensions check.
        int width = (encoderConfig != null && encoderConfig.dimensions != null) ? encoderConfig.dimensions.width : 640;
        int height = (encoderConfig != null && encoderConfig.dimensions != null) ? encoderConfig.dimensions.height : 480;
        int frameRate = encoderConfig != null ? encoderConfig.frameRate : 15;

        RtcEngine rtc = this.rtcEngine;
        if (rtc != null) {
            rtc.setCameraCapturerConfiguration(new CameraCapturerConfiguration(new CameraCapturerConfiguration.CaptureFormat(width, height, frameRate)));
        }
    }

    /**
     * Mode 1 switches video and any other mode switches audio; for example, mode 0 with enable
     * true calls enableAudio. Returns -1 with no engine.
     */
    @Override
    public final synchronized int enableAudioVideo(int mode, boolean enable) {
        Integer ret = null;
        RtcEngine engine = this.rtcEngine;
        if (mode == 1) {
            if (enable) {
                ret = engine != null ? engine.enableVideo() : null;
            } else {
                ret = engine != null ? engine.disableVideo() : null;
            }
        } else {
            if (enable) {
                ret = engine != null ? Integer.valueOf(engine.enableAudio()) : null;
            } else {
                ret = engine != null ? Integer.valueOf(engine.disableAudio()) : null;
            }
        }
        return ret != null ? ret.intValue() : -1;
    }

    /**
     * The log shows null when there is no engine, while the return value is -1.
     */
    @Override
    public final int enableFaceDetection(boolean enable) {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.enableFaceDetection(enable) : null;
        PushLog.INSTANCE.i(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("gpcdngHcegFgvgevkqp?") + ret);
        return ret != null ? ret.intValue() : -1;
    }

    /**
     * Caches the config pieces and resets face state, then hands the local container from the
     * video config to the other init; a null video config passes a null container.
     */
    @Override
    public final synchronized int init(Context context, LivePushConfig config) {
        LiveCommonConfig commonConfig = config.getCommonConfig();
        this.commonConfig = commonConfig;
        this.pushConfig = config;
        this.token = commonConfig.getToken();
        this.channelName = this.commonConfig.getChannelName();
        this.uid = this.commonConfig.getUid();
        this.faceDetected = false;
        VideoConfig videoConfig = config.getVideoConfig();
        return init(context, videoConfig != null ? videoConfig.getLocalContainer() : null);
    }

    /**
     * Stores the token first, because joinChannel(boolean) reads it from the field.
     */
    @Override
    public final synchronized int joinChannel(String token) {
        this.token = token;
        return joinChannel(true);
    }

    @Override
    public final synchronized int leaveChannel() {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.leaveChannel() : -1;
    }

    @Override
    public final int leaveMic() {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.enableLocalAudio(false) : null;
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final int muteAllRemoteVideoStreams(boolean mute) {
        RtcEngine engine = rtcEngine;
        int result = engine != null ? engine.muteAllRemoteVideoStreams(mute) : -1;
        String tag = StringTable.decode("fs/CiqtcRwujgt");
        LogBuilder.appendResultAndLog("owvgCnnTgoqvgXkfgqUvtgcou?", new StringBuilder(), result, tag);
        return result;
    }

    @Override
    public final synchronized int muteLocalAudioStream(boolean mute) {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.muteLocalAudioStream(mute) : -1;
    }

    @Override
    public final int muteRemoteAudioStream(int uid, boolean mute) {
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("owvgTgoqvgCwfkqUvtgco.wkf?") + uid + StringTable.decode(".owvgf?") + mute);
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.muteRemoteAudioStream(uid, mute) : -1;
    }

    @Override
    public final synchronized void onLifecycleChanged(int state) {
    }

    @Override
    public final int pauseAudioMixing() {
        RtcEngine engine = rtcEngine;
        int result = engine != null ? engine.pauseAudioMixing() : -1;
        String tag = StringTable.decode("fs/CiqtcRwujgt");
        LogBuilder.appendResultAndLog("rcwugCwfkqOkzkpi. tguwnv<", new StringBuilder(), result, tag);
        return result;
    }

    @Override
    public final synchronized int playEffect(int effectId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos) {
        Integer ret = null;
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            IAudioEffectManager effectManager = engine.getAudioEffectManager();
            if (effectManager != null) {
                ret = effectManager.playEffect(effectId, filePath, loopCount, pitch, pan, gain, publish, startPos);
            }
        }
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("fs/tkpi rnc{Ghhgev?") + ret);
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final void release() {
        this.callback = null;
        stopPreview();
        LiveRtcManager.INSTANCE.rtcRemoveCallback(rtcEventHandler);
        this.localView = null;
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("tgngcug"));
    }

    @Override
    public final void removeCallBack(ILiveCallback callback) {
        this.callbacks.remove(callback);
        if (this.callback == callback) this.callback = null;
    }

    @Override
    public final int resetSingleLive() {
        applyVideoEncoderConfig();
        LivePusherDefaults.setupLocalVideoRenderDefault(this, container, false, 2, null);
        return 0;
    }

    @Override
    public final int resumeAudioMixing() {
        RtcEngine engine = rtcEngine;
        int result = engine != null ? engine.resumeAudioMixing() : -1;
        String tag = StringTable.decode("fs/CiqtcRwujgt");
        LogBuilder.appendResultAndLog("tguwogCwfkqOkzkpi< tguwnv<", new StringBuilder(), result, tag);
        return result;
    }

    @Override
    public final int setAudioProfile(int quality, int codecType) {
        RtcEngine engine = rtcEngine;
        if (engine == null) return -1;
        return engine != null ? engine.setAudioProfile(quality, codecType) : -1;
    }

    @Override
    public final synchronized int setEnableSpeakerphone(boolean enable) {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.setEnableSpeakerphone(enable) : null;
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final synchronized void setLogger(final IPushLog log) {
        PushLog.INSTANCE.setLog(log);
        PushLog.INSTANCE.d(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("ugvNqiigt"));
    }

    @Override
    public final int setMediaVolumeInHeadSet(String param) {
        RtcEngine engine = rtcEngine;
        int result = -1;
        if (engine == null) return -1;
        if (engine != null) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[38];
            // 38 is the literal's length; the trailing space is outside the 33 to 127 range and is
            // kept as is.
            for (int i = 0; i < 38; i++) {
                int c = "}$ejg0cwfkq0wugOgfkcXqnwogKpJgcfUgv$< ".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = CharShift.shift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            result = engine.setParameters(builder.append(new String(chars)).append(param).append('}').toString());
        }
        return result;
    }

    @Override
    public final int setRemoteVideoRender(int uid, ViewGroup container, boolean isTextureView) {
        View view;
        if (isTextureView) {
            view = RtcEngine.CreateTextureView(container.getContext());
        } else {
            SurfaceView surfaceView = RtcEngine.CreateRendererView(container.getContext());
            view = surfaceView;
            if (view != null) {
                surfaceView.setZOrderMediaOverlay(true);
            }
        }

        attachView(view, container);
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.setupRemoteVideo(new VideoCanvas(view, 1, uid)) : -1;
    }

    /**
     * Builds encoder settings from the level and the configured fps level, defaulting to 3 without
     * a video config, logs width and height, and applies them. pushConfig is not changed, so
     * resetSingleLive later restores the configured settings.
     */
    @Override
    public final int setVideoEncoderLevel(int level) {
        LivePushConfig config = this.pushConfig;

        VideoConfig videoConfig = config.getVideoConfig();
        VideoEncoderConfiguration encoderConfig = VideoEncoderConfigKt.createEncoderConfig(level, videoConfig != null ? videoConfig.getFpsLevel() : 3);

        String tag = StringTable.decode("fs/CiqtcRwujgt");
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.decode("gpeqfgt eqphki<y?"));
        VideoEncoderConfiguration.VideoDimensions dimensions = encoderConfig.dimensions;
        LogBuilder.appendWithSuffix(builder, dimensions != null ? Integer.valueOf(dimensions.width) : null, ".y?");
        VideoEncoderConfiguration.VideoDimensions heightDimensions = encoderConfig.dimensions;
        AppLog.logInfo(tag, builder.append(heightDimensions != null ? Integer.valueOf(heightDimensions.height) : null).toString());

        RtcEngine engine = rtcEngine;
        return engine != null ? engine.setVideoEncoderConfiguration(encoderConfig) : -1;
    }

    @Override
    public final int setupLocalVideoRender(ViewGroup container, boolean useTextureView) {
        if (container != null) {
            Application application = App.Provider.getInstance();
            View view;
            if (useTextureView) {
                view = RtcEngine.CreateTextureView(application);
            } else {
                view = RtcEngine.CreateRendererView(application);
            }

            this.localView = view;
            // Only a SurfaceView needs the media overlay layer.
            if (!useTextureView && view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(true);
            }

            attachView(this.localView, container);
            VideoCanvas canvas = new VideoCanvas(this.localView, 1, uid);
            RtcEngine engine = rtcEngine;
            if (engine != null) {
                return engine.setupLocalVideo(canvas);
            }
        }
        return -1;
    }

    @Override
    public final int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (filePath == null || filePath.length() == 0) {
            return -1;
        }
        int result = -1;
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            result = engine.startAudioMixing(filePath, loopback, cycle, startPos);
        }
        AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("uvctvCwfkqOkzkpi< ") + filePath + StringTable.decode(". tguwnv<") + result);
        return result;
    }

    @Override
    public final int startChannelMediaRelay(String srcToken, String destChannel, String destToken, ViewGroup container) {
        AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("lqkpEjcppgn oEjcppgnPcog?") + channelName);
        if (TextUtils.isEmpty(srcToken) || TextUtils.isEmpty(destToken)) {
            AppLog.logError(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("lqkpEjcppgn kipqtgf.vqmgp ku gorv{"));
            return -1;
        }
        ChannelMediaInfo srcInfo = new ChannelMediaInfo(channelName, srcToken, 0);
        ChannelMediaRelayConfiguration config = new ChannelMediaRelayConfiguration();
        config.setSrcChannelInfo(srcInfo);

        // The destination uid comes from the user session, not from this pusher's uid field.
        int relayUid = UserSessionManager.INSTANCE.getUidAsInt();
        config.setDestChannelInfo(destChannel, new ChannelMediaInfo(destChannel, destToken, relayUid));

        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.startOrUpdateChannelMediaRelay(config) : null;
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("uvctvEjcppgnOgfkcTgnc{?") + ret);

        setVideoEncoderLevel(3);
        LivePusherDefaults.setupLocalVideoRenderDefault(this, container, false, 2, null);

        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final synchronized int startPreview() {
        RtcEngine engine = rtcEngine;
        if (engine != null) engine.enableLocalVideo(true);

        RtcEngine previewEngine = rtcEngine;
        return previewEngine != null ? previewEngine.startPreview() : -1;
    }

    @Override
    public final int stopAllEffects() {
        Integer ret = null;
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            IAudioEffectManager effectManager = engine.getAudioEffectManager();
            if (effectManager != null) {
                ret = effectManager.stopAllEffects();
            }
        }
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("fs/tkpi uvqrCnnGhhgevu?") + ret);
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final synchronized int stopEffect(int effectId) {
        Integer ret = null;
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            IAudioEffectManager effectManager = engine.getAudioEffectManager();
            if (effectManager != null) {
                ret = effectManager.stopEffect(effectId);
            }
        }
        AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("fs/tkpi uvqrGhhgev?") + effectId + StringTable.decode(".tguwnv?") + ret);
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final synchronized int stopPreview() {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.stopPreview() : -1;
    }

    @Override
    public final synchronized int switchCamera() {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.switchCamera() : null;
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final int takeMic() {
        RtcEngine engine = rtcEngine;
        Integer ret = engine != null ? engine.enableLocalAudio(true) : null;
        return ret != null ? ret.intValue() : -1;
    }

    @Override
    public final synchronized void updateConfig(final LiveCommonConfig config) {
        this.token = config.getToken();
        this.channelName = config.getChannelName();
        this.uid = config.getUid();

        LiveCommonConfig currentConfig = this.commonConfig;
        currentConfig.setChannelName(config.getChannelName());
        currentConfig = this.commonConfig;
        currentConfig.setToken(config.getToken());
        currentConfig = this.commonConfig;
        currentConfig.setEnableFaceDetect(config.getEnableFaceDetect());
    }

    @Override
    public final synchronized int joinChannel(boolean useDefaults) {
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeVideo = true;
        options.autoSubscribeAudio = true;

        RtcEngine engine = rtcEngine;
        if (engine != null) {
            char[] chars = new char[36];
            for (int i = 0; i < 36; i++) {
                int c = "}$ejg0cwfkq0gejq0eqpvtqn0uqnq$<vtwg!".charAt(i);
                if (c <= 127 && c >= 33) {
                    int shifted = CharShift.shift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[i] = (char) c;
            }
            engine.setParameters(new String(chars));
        }

        int currentUid = uid;
        int result = -1;
        // A zero uid stops here, so callers must supply a uid through init or updateConfig first.
        if (currentUid == 0) return result;

        RtcEngine joinEngine = rtcEngine;
        Integer ret = joinEngine != null ? joinEngine.joinChannel(token, channelName, null, currentUid) : null;

        PushLog.INSTANCE.d(StringTable.decode("fs/CiqtcRwujgt"),
                StringTable.decode("lqkpEjcppgn oEjcppgnPcog?") + channelName + StringTable.decode(".wkf?") + uid + StringTable.decode(".tguwnv?") + ret);

        return ret != null ? ret.intValue() : result;
    }

    /**
     * Saves the container, creates the engine and configures it from commonConfig. A failure
     * yields -1 and at most one 5003 report.
     */
    @Override
    public final synchronized int init(Context context, ViewGroup localContainer) {
        this.container = localContainer;
        boolean reported = false;
        try {
            initEngine();
            // True when initEngine found no engine; that path has already sent 5003, so it is not
            // sent again below.
            reported = this.rtcEngine == null;
            RtcEngine engine = this.rtcEngine;
            if (engine != null) {
                engine.setChannelProfile(1);
                engine.setClientRole(1);

                // Only anchor users get this extra engine parameter.
                if (UserSessionManager.INSTANCE.isAnchorUser()) {
                    char[] chars = new char[50];
                    for (int i = 0; i < 50; i++) {
                        int c = "}$tve0xkfgq0gpcdngahcuvahktuvatgoqvgaftcy$< hcnug!".charAt(i);
                        if (c <= 127 && c >= 33) {
                            int shifted = CharShift.shift(c, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            c = shifted + 33;
                        }
                        chars[i] = (char) c;
                    }
                    engine.setParameters(new String(chars));
                }

                // Encoder and capture settings are applied before video is turned on.
                applyVideoEncoderConfig();
                engine.setDefaultAudioRoutetoSpeakerphone(true);

                LiveCommonConfig config = this.commonConfig;

                // Engine video and local camera capture follow the enable-video flag together.
                if (config.getEnableVideo()) {
                    engine.enableVideo();
                    engine.enableLocalVideo(true);
                } else {
                    engine.disableVideo();
                    engine.enableLocalVideo(false);
                }

                // Audio is always enabled, and local capture is on unless the config disables it.
                engine.enableAudio();
                LiveCommonConfig micConfig = this.commonConfig;

                engine.enableLocalAudio(!micConfig.getDisableLocalAudio());
                // Volumes are set to 100 and all local and remote streams unmuted, so no mute
                // state remains from an earlier session.
                engine.adjustPlaybackSignalVolume(100);
                engine.adjustRecordingSignalVolume(100);
                engine.muteLocalAudioStream(false);
                engine.muteAllRemoteAudioStreams(false);
                engine.muteLocalVideoStream(false);

                LiveCommonConfig commonConfig = this.commonConfig;

                // Volume reports every 400 ms with smoothing 3 are enabled only when take-mic is
                // supported; they reach the callback through onAudioVolumeIndication.
                if (commonConfig.isSupportTakeMic()) {
                    engine.enableAudioVolumeIndication(400, 3, false);
                }

                LiveCommonConfig faceConfig = this.commonConfig;

                boolean faceBeauty = faceConfig.getEnableFaceBeauty();
                engine.setBeautyEffectOptions(faceBeauty, new BeautyOptions());

                AppLog.logDebug(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("ciqtc gpcdngHcegDgcwv{?") + faceBeauty);
                setEnableSpeakerphone(true);

                // Audio profile values come from cloud settings and are logged as a pair.
                setAudioProfile(CloudConfigKtKt.getFifthIntSetting(), CloudConfigKtKt.getSixthIntSetting());
                AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("cwfkqRtqhkng?") + CloudConfigKtKt.getFifthIntSetting() + "," + CloudConfigKtKt.getSixthIntSetting());
                // Any relay still running on this engine is stopped.
                stopChannelMediaRelay();
            }
        } catch (Exception e) {
            this.rtcEngine = null;
            PushLog.INSTANCE.e(StringTable.decode("fs/CiqtcRwujgt"), StringTable.decode("kpkv qpGttqt ") + e);
        }

        if (this.rtcEngine == null) {
            ILiveCallback cb = this.callback;
            // Reports 5003 only when initEngine has not already reported a missing engine, for
            // example after an exception.
            if (cb != null && !reported) {
                char[] chars = new char[10];
                for (int i = 0; i < 10; i++) {
                    int c = "kpkv gttqt".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = CharShift.shift(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[i] = (char) c;
                }
                cb.onFailed(5003, new String(chars));
            }
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean hasFace() {
        return this.faceDetected;
    }

    @Override
    public final int muteAllRemoteAudioStreams(boolean mute) {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.muteAllRemoteAudioStreams(mute) : -1;
    }

    @Override
    public final int muteRemoteVideoStream(int uid, boolean mute) {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.muteRemoteVideoStream(uid, mute) : -1;
    }

    @Override
    public final int stopChannelMediaRelay() {
        RtcEngine engine = rtcEngine;
        return engine != null ? engine.stopChannelMediaRelay() : -1;
    }
}
