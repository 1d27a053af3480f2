/*
 * Adapts an Agora RtcEngine to the ILiveStreaming interface used by live rooms. init obtains the
 * engine from LiveRtcManager and registers rtcEventHandler with it; the control methods then
 * forward to that engine and return -1 whenever no engine is held. Many of the listener's handlers
 * log an engine event and pass it on to the registered ILiveCallback list, some as onSuccess codes
 * and some translated into onFailed codes. channelInfo, clientRoleOptions and videoEnabled are
 * shared state read by several paths, for example joinChannel, refreshRemoteVideo, onRtcStats and
 * takeMic/leaveMic. The expected order is init, then joinChannel, then media calls, and finally
 * release; release(true) drops the engine and every callback.
 */
package app.live.rtc;

import effects.call.audio.tools.CallEffectHelper;

import app.login.HelperFunctions;

import util.ResultLogger;
import activity.StringHelper;

import config.tuning.apply.tools.ConfigHelper;

import app.nativebridge2.NativeBridge;

import app.stats2.VideoStatsCollector;

import app.monitor.CallClientState;
import app.monitor.ChannelScenario;
import app.monitor.TrafficReporter;

import app.ui4.AppLog;

import app.rtc2.LiveRtcManager;
import app.rtc2.RtcEventListener;
import app.rtc2.VideoSettings;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback;
import com.meldedor.videocall.pusher.cmm_interface.ILiveStreaming;
import com.meldedor.videocall.pusher.cmm_interface.LiveCallbackDispatcher;

import app.core2.App;

import diagnostics.LogHelper;

import report.send.queue.ReportHelper;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioEffectManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import media.state.sync.MediaStateHelper;

import events.notify.tools.EventNotifier;

import signal.route.check.tools.SignalHelper;

import stats.metric.apply.tools.StatsHelper;

import channel.manage.apply.tools.ChannelHelper;

import app.crypto.MediaHelper;


import unnamed.CharMath;

public final class AgoraLiveStreaming implements ILiveStreaming {

    /**
     * Role options shared by takeMic and leaveMic as the argument to setClientRole.
     * configByLinkMode writes its audienceLatencyLevel, and updateRoleOption lets callers mutate
     * it freely. Changes made through either path only reach the engine at the next takeMic or
     * leaveMic, not immediately.
     */
    public final ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
    /**
     * Channel data stored by init and replaced by updateLiveInfo; it may be null. joinChannel
     * needs it non-null with a non-empty room id. refreshRemoteVideo takes the anchor uid from it,
     * and onRtcStats takes the room id and party-room flag from it. Each reader has its own
     * fallback for null.
     */
    public LiveChannelInfo channelInfo;
    /**
     * Engine handle. It is null before init, after init fails to create an engine, and after
     * release(true). Every engine-backed method checks it first and returns -1, an empty string or
     * nothing when it is null, so calls in those windows do nothing instead of throwing.
     */
    public RtcEngine rtcEngine;

    /**
     * Raw list of ILiveCallback listeners; addCallBack keeps nulls and duplicates out. Each
     * handler walks it with an Iterator. ArrayList iterators are fail-fast, so a callback that
     * adds or removes a listener during delivery makes next() throw
     * ConcurrentModificationException. The loop's catch then logs it and stops delivering that
     * event.
     */
    public final ArrayList callbacks = new ArrayList();
    /**
     * Listener passed to LiveRtcManager.rtcInit in init and removed again in release. Every
     * forwarding loop below catches any exception from a callback, logs it and breaks, so
     * callbacks after a throwing one do not receive that event. Empty overrides mean that event
     * produces no callback at all.
     */
    public final RtcEventListener rtcEventHandler = new RtcEventListener() {
        @Override
        public final void onFirstLocalAudioFrame() {
        }

        @Override
        public final void onAudioDeviceChanged() {
        }

        // Forwards event code 13 with the joined uid to each callback through
        // LiveCallbackDispatcher.notifySuccess. Unlike onUserJoined, nothing is logged first.
        @Override
        public final void onJoinSuccess(int uid, int elapsed) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 13, uid, null, 4, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            StatsHelper.recordChange(false, -7600574664765006399L, false, true);
        }

        // Builds a log line from a fixed prefix and the uid, writes it through logEvent, then
        // forwards code 12 with that uid to each callback. The elapsed value is neither logged nor
        // forwarded.
        @Override
        public final void onUserJoined(int uid, int elapsed) {
            StringBuilder builder = new StringBuilder();
            String message = HelperFunctions.join(decodeChars("qpWugtLqkpgf wkf?"), builder, uid);
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, message);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 12, uid, null, 4, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            StatsHelper.recordStatus(0.8704069932539757, 0.28508145F, 0.40744114F, false, 6602561928630823819L);
        }

        // Empty, so remote users going offline are not reported to any callback.
        @Override
        public final void onUserOffline(int uid) {
        }

        // Logs uid and state, but the callbacks receive code 16 with 0 rather than the uid or
        // state. Listeners can only tell that the event happened, not for whom.
        @Override
        public final void onRemoteSubscribeFallback(int uid, int state) {
            String tag = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("tgoqvg cwfkq fgeqfgf wkf<") + uid + MediaHelper.decodeText(".gncrugf<") + state);
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 16, 0, null, 6, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            MediaStateHelper.applyState(1387, 0.5848674388493776, 0.7611535939192001, 0.8582105054897275);
        }

        // Logs uid and elapsed, and forwards code 17 with the uid only.
        @Override
        public final void onAudioQuality(int uid, int elapsed) {
            String tag = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("tgoqvg cwfkq htcog wkf<") + uid + MediaHelper.decodeText(".gncrugf<") + elapsed);
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 17, uid, null, 4, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            MediaStateHelper.syncLevels(true, 0.02270341F, 0.7551858579514272, 0.17154318F);
        }

        // Turns the reported value into a failure callback for every listener. 17 gives
        // onFailed(5006); 18 gives onFailed(5007); 109 or 110 give onFailed(5001). Any other value
        // v gives onFailed(v + 10000) with a message of a fixed prefix followed by v; for example
        // 3 yields 10003, and 0 also lands there as 10000. Only 109 and 110 skip the logEvent
        // line.
        @Override
        public final void onLastmileQuality(int quality) {
            StringBuilder builder = new StringBuilder();
            String detail = HelperFunctions.join(decodeChars("qpGttqt "), builder, quality);
            // 109 and 110 are still reported to callbacks further down as 5001; this flag only
            // suppresses their log line.
            boolean shouldLog = quality != 109 && quality != 110;
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            if (shouldLog) {
                logEvent(streaming, detail);
            }
            // The nested tests check 17 first, then 18, then the 109/110 pair, so each value
            // reaches exactly one of the four delivery loops.
            if (quality != 17) {
                if (quality != 18) {
                    if (quality != 109 && quality != 110) {
                        Iterator it = streaming.callbacks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            try {
                                ILiveCallback callback = (ILiveCallback) it.next();
                                // Offsetting by 10000 lifts pass-through values out of the
                                // 5001–5007 range that this class uses for its fixed failure
                                // codes. For example, 4 becomes 10004.
                                int code = quality + 10000;
                                StringBuilder failureBuilder = new StringBuilder();
                                callback.onFailed(code, failureBuilder.append(new String(decodeChars("32222"))).append(quality).toString());
                            } catch (Exception e) {
                                String currentTag = AppLog.debugTag;
                                LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                                break;
                            }
                        }
                    } else {
                        Iterator it = streaming.callbacks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            try {
                                ILiveCallback callback = (ILiveCallback) it.next();
                                callback.onFailed(5001, new String(decodeChars("gttqtakpxcnkfavqmgp")));
                            } catch (Exception e) {
                                String currentTag = AppLog.debugTag;
                                LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                                break;
                            }
                        }
                    }
                } else {
                    Iterator it = streaming.callbacks.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        try {
                            ILiveCallback callback = (ILiveCallback) it.next();
                            callback.onFailed(5007, new String(decodeChars("gttangcxgaejcppgnatglgevgf")));
                        } catch (Exception e) {
                            String currentTag = AppLog.debugTag;
                            LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                            break;
                        }
                    }
                }
            } else {
                Iterator it = streaming.callbacks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    try {
                        ILiveCallback callback = (ILiveCallback) it.next();
                        callback.onFailed(5006, new String(decodeChars("gttalqkpaejcppgnatglgevgf")));
                    } catch (Exception e) {
                        String currentTag = AppLog.debugTag;
                        LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                        break;
                    }
                }
            }
            // Runs once after whichever delivery branch was taken, for every reported value.
            ConfigHelper.setEnabled(true, new String(decodeChars("OJV")), false, false, -4813049844862496995L);
        }

        // Logs state and errCode, sends onSuccess(6, state, url) to each callback, then re-applies
        // the remote video muting that matches the current videoEnabled flag. errCode is only
        // logged, never forwarded.
        @Override
        public final void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            String info = MediaHelper.decodeText("qpLqkpEjcppgn.wkf?") + state + MediaHelper.decodeText(".gncrugf?") + errCode;
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, info);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback dispatcher = (ILiveCallback) it.next();
                    // A null url is replaced by "" so callbacks never receive null in this event.
                    String str = url;
                    if (url == null) {
                        str = "";
                    }
                    dispatcher.onSuccess(6, state, str);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            // Runs once after all callbacks. With videoEnabled false it leaves every remote video
            // muted; with true it unmutes only the anchor's stream.
            streaming.refreshRemoteVideo(streaming.videoEnabled);
            CallEffectHelper.applyEffect(0.056085302132642845, true, 0.6200949806013917, false, 0.25407734678347393, 0.44236208190499793);
            EventNotifier.notifyStatus(false, new String(decodeChars("sEC|[EWYwi")), 0.12017831737252505, 2116969148);
        }

        // Empty, as is onTokenWillExpire below; neither reaches the callbacks. The token-privilege
        // handler further down is the one that reports a failure.
        @Override
        public final void onConnectionLost() {
        }

        @Override
        public final void onTokenWillExpire() {
        }

        // Logs a fixed message and reports onFailed(5002) with that same message text to each
        // callback.
        @Override
        public final void onTokenPrivilegeWillExpire() {
            String message = new String(decodeChars("qpEqppgevkqpNquv"));
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, message);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback callback = (ILiveCallback) it.next();
                    callback.onFailed(5002, new String(decodeChars("qpEqppgevkqpNquv")));
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            StatsHelper.updateMetrics(28136, 0.2263244892701558);
        }

        // Logs a fixed message and forwards code 9 with 0, so no device detail reaches listeners.
        @Override
        public final void onAudioDeviceStateChanged() {
            String message = new String(decodeChars("qpNgcxgEjcppgn"));
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, message);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 9, 0, null, 6, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            EventNotifier.notifyTimeout(9201754056333633322L);
        }

        // Nothing here is forwarded to the callbacks.
        @Override
        public final void onVideoStopped() {
            SignalHelper.sendSignal(10388, new String(decodeChars("sGpvLOk")));
        }

        @Override
        public final void onNetworkTypeChanged(int type) {
        }

        @Override
        public final void onStreamInjectedStatus(String url, int uid, int status) {
        }

        // Logs a fixed message and forwards code 14 carrying only the width; height, frame rate
        // and total bitrate are dropped.
        @Override
        public final void onStreamSizeChanged(int width, int height, int frameRate, int totalBitrate) {
            String message = new String(decodeChars("qpHktuvTgoqvgXkfgqFgeqfgf"));
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, message);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 14, width, null, 4, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            EventNotifier.notifyEvent(7106112170628156345L, true, new String(decodeChars("DzgyvSV")), 1268076433529694825L, 0.6941746675366167, 0.4697157991697627);
        }

        @Override
        public final void onPlayoutVolume(int uid, int volume) {
        }

        // No callback is told about route changes; none of the three routing values are forwarded.
        @Override
        public final void onAudioRouteChanged(int routing, int previousRouting, int newRouting) {
            SignalHelper.setActive(true);
        }

        @Override
        public final void onChannelMediaRelayStateChanged(int state, int code) {
        }

        @Override
        public final void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
        }

        // Null stats become zeros for bitrate, frame rate and frozen rate, so each callback still
        // gets one "remote_video" report. The delay slot is always 0 for video.
        @Override
        public final void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
            int frozenRate = 0;
            // Each field is read from the stats object only when it is present; otherwise 0 stands
            // for the whole set.
            int bitRate = remoteVideoStats != null ? remoteVideoStats.receivedBitrate : 0;
            int frameRate = remoteVideoStats != null ? remoteVideoStats.rendererOutputFrameRate : 0;
            if (remoteVideoStats != null) {
                frozenRate = remoteVideoStats.frozenRate;
            }
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback dispatcher = (ILiveCallback) it.next();
                    int defaultValue = VideoStatsCollector.$stable;
                    // Argument order is label, bitrate, frame rate, delay, frozen rate; the audio
                    // handler below fills the same slots differently.
                    dispatcher.onRtcAudioVideoStats("remote_video", bitRate, frameRate, 0, frozenRate);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            ReportHelper.reportLabel(MediaHelper.decodeText("WtOzqam"), 8127732131689933166L, MediaHelper.decodeText("vOj\\H"));
        }

        // Null stats become zeros. Each callback gets a "remote_audio" report with 0 in the
        // frame-rate slot and networkTransportDelay in the delay slot.
        @Override
        public final void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
            int frozenRate = 0;
            int bitRate = remoteAudioStats != null ? remoteAudioStats.receivedBitrate : 0;
            int delay = remoteAudioStats != null ? remoteAudioStats.networkTransportDelay : 0;
            if (remoteAudioStats != null) {
                frozenRate = remoteAudioStats.frozenRate;
            }
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback dispatcher = (ILiveCallback) it.next();
                    int defaultValue = VideoStatsCollector.$stable;
                    dispatcher.onRtcAudioVideoStats("remote_audio", bitRate, 0, delay, frozenRate);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            ReportHelper.reportEnabled(true);
        }

        // Passes reason and errorCode to each callback unchanged, without logging.
        @Override
        public final void onAudioMixingStateChanged(int reason, int errorCode) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onAudioMixingStateChanged(reason, errorCode);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            ReportHelper.reportPair(0.9844385F, 0.4201165084186168, -5387654579691721506L, 8741, 1615820899);
        }

        // Logs channel and all three state values. A null channel is turned into "" before the
        // values reach the callbacks.
        @Override
        public final void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
            String tag = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("cwfkq rwdnkuj ejcpig ejcppgn<") + channel + MediaHelper.decodeText(".qnfUvcvg<") + oldState + MediaHelper.decodeText(".pgyUvcvg<") + newState + MediaHelper.decodeText(".gncrugf<") + elapseSinceLastState);
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback dispatcher = (ILiveCallback) it.next();
                    String str = channel;
                    if (channel == null) {
                        str = "";
                    }
                    dispatcher.onAudioPublishStateChanged(str, oldState, newState, elapseSinceLastState);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            MediaStateHelper.markState(-16636, 237549345);
        }

        // Unlike the audio variant, channel is passed on as is, so listeners may receive null.
        // Only channel and newState are logged; source, oldState and elapsed go to callbacks
        // unlogged.
        @Override
        public final void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState, int newState, int elapseSinceLastState) {
            String tag = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("xkfgq rwdnkuj ejcppgn<") + channel + MediaHelper.decodeText(".pgyUvcvg<") + newState);
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onVideoPublishStateChanged(source, channel, oldState, newState, elapseSinceLastState);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            MediaStateHelper.syncState(true, new String(decodeChars("yty{CxL")), false);
        }

        @Override
        public final void onRemoteVideoStateChanged(int uid, int state, int reason) {
        }

        // Logs state and reason through logEvent and forwards both unchanged to each callback.
        @Override
        public final void onConnectionStateChanged(int state, int reason) {
            String info = MediaHelper.decodeText("qpEqppgevkqpUvcvgEjcpigf.uvcvg?") + state + MediaHelper.decodeText(". tgcuqp?") + reason;
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, info);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onConnectionStateChanged(state, reason);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            ReportHelper.reportState(25203, 2769885164585835303L, 0.90994906F, new String(decodeChars("lGPkXp|")), 0.0568738F);
        }

        // Plain fan-out of state and reason, with no logging.
        @Override
        public final void onLocalVideoStateChanged(int state, int reason) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onLocalVideoStateChanged(state, reason);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            MediaStateHelper.updateState(0.94214296F, new String(decodeChars("SJIk")), 0.9990863F, 0.23174554F);
        }

        // Plain fan-out of uid and the muted flag, with no logging.
        @Override
        public final void onUserMuteAudio(int uid, boolean muted) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onUserMuteAudio(uid, muted);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            StatsHelper.applyLimits(400079448, 0.0077272058F, 0.5300182F, -7583399192221945105L, true, 0.21735835F);
        }

        // Same as the audio variant, for video mute changes.
        @Override
        public final void onUserMuteVideo(int uid, boolean muted) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onUserMuteVideo(uid, muted);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            StatsHelper.flushMetrics(-3250795666773851576L, 4041999121703285729L, false, 0.5603117F);
        }

        // Hands the speakers array to each callback directly; every listener sees the same array
        // instance.
        @Override
        public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            Iterator it = AgoraLiveStreaming.this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ((ILiveCallback) it.next()).onAudioVolumeIndication(speakers, totalVolume);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            ReportHelper.reportLevel(0.33689117F);
        }

        // The log line ends with this listener object's toString, because this here is the
        // anonymous listener, not the enclosing class. Callbacks receive code 15 with the uid;
        // width, height and rotation are dropped.
        @Override
        public final void onVideoSizeChanged(int uid, int width, int height, int rotation) {
            StringBuilder builder = new StringBuilder();
            String message = builder.append(new String(decodeChars("qpHktuvTgoqvgXkfgqHtcog "))).append(this).toString();
            AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
            logEvent(streaming, message);
            Iterator it = streaming.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    LiveCallbackDispatcher.notifySuccess((ILiveCallback) it.next(), 15, uid, null, 4, null);
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            EventNotifier.notifyChange(0.90744674F, false, true);
        }

        @Override
        public final void onEngineReady() {
        }

        @Override
        public final void onFirstRemoteAudioFrame() {
        }

        @Override
        public final void onError(int code) {
        }

        @Override
        public final void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] agoraFacePositionInfoArr) {
        }

        // Null stats skip the traffic report. Room id falls back to "" when there is no channel
        // info or no room id. Party rooms report as VOICE_CHAT and others as LIVE; for example,
        // txBytes 1200 and rxBytes 3400 in a party room give reportTraffic(room, 1200, 3400,
        // VOICE_CHAT).
        @Override
        public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
            if (stats != null) {
                AgoraLiveStreaming streaming = AgoraLiveStreaming.this;
                LiveChannelInfo info = streaming.channelInfo;
                String roomId;
                if (info == null || (roomId = info.getRoomId()) == null) {
                    roomId = "";
                }
                int txBytes = stats.txBytes;
                int rxBytes = stats.rxBytes;
                LiveChannelInfo currentInfo = streaming.channelInfo;
                boolean partyRoom = currentInfo != null && currentInfo.isPartyRoom();
                TrafficReporter.reportTraffic(roomId, txBytes, rxBytes, partyRoom ? ChannelScenario.VOICE_CHAT : ChannelScenario.LIVE);
            }
            ReportHelper.reportStop(false, 676315270879302123L);
        }
    };
    /**
     * Last value passed to setVideoEnable. onRtmpStreamingStateChanged reuses it to restore remote
     * video muting. It starts false, so until setVideoEnable(true) runs, that refresh keeps every
     * remote stream muted.
     */
    public boolean videoEnabled;

    /** Decodes text kept in shifted form; characters in the printable range are remapped through CharMath.wrap. */
    private static char[] decodeChars(String encoded) {
        // Output has the same length as the input, and each character is mapped on its own.
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int value = encoded.charAt(index);
            // Only code points 33 through 127 are remapped; spaces, control characters and
            // non-ASCII characters are copied unchanged.
            if (value <= 127 && value >= 33) {
                int shifted = CharMath.wrap(value, -33, -2, 94);
                // A negative result from wrap is raised by 94 before 33 is added back. This keeps
                // results from -94 upward at or above 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                value = shifted + 33;
            }
            chars[index] = (char) value;
        }
        return chars;
    }

    /**
     * Writes one debug line under a fixed tag, with the info text appended to a fixed prefix. The
     * listener calls this for events it logs at debug level.
     */
    public static final void logEvent(AgoraLiveStreaming streaming, String info) {
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("oui?") + info);
        NativeBridge.uAD(MediaHelper.decodeText("wrquvolHc"), false, -4481237298022259127L);
        CallEffectHelper.setLevel(0.8196157068108322, -15322, MediaHelper.decodeText("|rZUZlZ"), true);
    }

    /**
     * Null is ignored, and contains (which uses equals) stops the same listener from being added
     * twice, so it gets each event at most once per delivery.
     */
    @Override
    public final void addCallBack(ILiveCallback callBack) {
        if (callBack != null) {
            ArrayList list = this.callbacks;
            if (!list.contains(callBack)) {
                list.add(callBack);
            }
        }
        ChannelHelper.addChannel(1124450192, 5198257778683214714L, 2318857083409874549L, 4035218434486217159L, MediaHelper.decodeText("vzaEQqYf"), MediaHelper.decodeText("Wo{[LT"));
    }

    /**
     * Returns -1 without an engine, otherwise the engine's own result; the result is logged either
     * way.
     */
    @Override
    public final int adjustAudioMixingPublishVolume(int volume) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.adjustAudioMixingPublishVolume(volume) : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("cflwuvCwfkqOkzkpiRwdnkujXqnwog< tguwnv<", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * Same contract as the publish-volume variant; the log line also records the requested volume.
     */
    @Override
    public final int adjustAudioMixingVolume(int volume) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.adjustAudioMixingVolume(volume) : -1;
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("cflwuvCwfkqOkzkpiXqnwog< ") + volume + MediaHelper.decodeText(". tguwnv<") + result);
        return result;
    }

    /**
     * Returns -1 without an engine; otherwise it always returns 0, whatever the engine calls
     * report. With enableVolumeIndication true it enables audio and stores latency level 2. With
     * false it applies audienceMuteAll to all remote audio and stores level 1. The stored level
     * only reaches the engine at the next takeMic or leaveMic.
     */
    @Override
    public final int configByLinkMode(boolean enableVolumeIndication, boolean audienceMuteAll, boolean needVolumeIndication) {
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            String tag = AppLog.debugTag;
            int latencyLevel = 1;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("kuRctv{Nkpm?") + enableVolumeIndication + MediaHelper.decodeText(".ujqwnfOwvgCwfkq?") + audienceMuteAll);
            ClientRoleOptions options = this.clientRoleOptions;
            if (enableVolumeIndication) {
                engine.enableAudio();
                latencyLevel = 2;
            } else {
                // Goes through this class's own method, so the CallClientState check applies; when
                // that state is disabled, nothing is muted or unmuted.
                muteAllRemoteAudioStreams(audienceMuteAll);
            }
            options.audienceLatencyLevel = latencyLevel;
            if (needVolumeIndication) {
                // Asks for volume reports every 400 ms with smoothing factor 3 and no
                // voice-activity detection; these reports arrive in onAudioVolumeIndication.
                engine.enableAudioVolumeIndication(400, 3, false);
            }
            return 0;
        }
        return -1;
    }

    /**
     * -1 means no engine; otherwise it is the engine's playback position. The value is logged
     * before it is returned.
     */
    @Override
    public final int getAudioMixingCurrentPosition() {
        RtcEngine engine = this.rtcEngine;
        int position = engine != null ? engine.getAudioMixingCurrentPosition() : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("igvCwfkqOkzkpiEwttgpvRqukvkqp tguwnv<", new StringBuilder(), position, logTag);
        return position;
    }

    /**
     * Returns "" when there is no engine or the engine gives null, so callers never receive null.
     */
    @Override
    public final String getCallId() {
        RtcEngine engine = this.rtcEngine;
        String callId = engine != null ? engine.getCallId() : null;
        return callId != null ? callId : "";
    }

    /**
     * Stores channelInfo first, so it is kept even when engine creation fails. An exception from
     * rtcInit is logged and leaves the engine null. A null engine sends onFailed(5003) to the
     * callbacks already registered and returns -1. Listeners must therefore be added before init
     * to hear about that failure. Success bumps the manager's shared count and returns 0.
     */
    @Override
    public final int init(LiveChannelInfo liveChannelInfo) {
        this.channelInfo = liveChannelInfo;
        try {
            this.rtcEngine = LiveRtcManager.INSTANCE.rtcInit(this.rtcEventHandler);
        } catch (Exception e) {
            this.rtcEngine = null;
            String tag = AppLog.debugTag;
            String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
            LogHelper.logError("kpkv qpGttqt ", new StringBuilder(), e, logTag);
        }
        // Reached both when rtcInit threw and when it returned null.
        if (this.rtcEngine == null) {
            Iterator it = this.callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    ILiveCallback callback = (ILiveCallback) it.next();
                    callback.onFailed(5003, new String(decodeChars("kpkv gttqt")));
                } catch (Exception e) {
                    String currentTag = AppLog.debugTag;
                    LogHelper.logError("fs/ugewtkv{HqtGcej gttqt ", new StringBuilder(), e, MediaHelper.decodeText("zju/nqi"));
                    break;
                }
            }
            return -1;
        }
        // The counter belongs to LiveRtcManager.INSTANCE and is shared by every instance; each
        // successful init adds exactly one, and the new value is logged.
        AtomicInteger counter = LiveRtcManager.INSTANCE.getReleaseCount();
        counter.set(counter.get() + 1);
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("ciqtc nkxg te cff ") + counter.get());
        return 0;
    }

    /**
     * Returns -1 when there is no channel info, the room id is null or empty, or there is no
     * engine. Otherwise it returns the engine's join result.
     */
    @Override
    public final int joinChannel(boolean secondary) {
        LiveChannelInfo liveChannelInfo = this.channelInfo;
        if (liveChannelInfo == null) {
            return -1;
        }
        String roomId = liveChannelInfo.getRoomId();
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("lqkpEjcppgn tqqoKf?") + roomId);
        if (TextUtils.isEmpty(roomId)) {
            return -1;
        }
        // secondary selects VideoSettings.secondaryEncoderConfig, otherwise encoderConfig. It is
        // applied before joining so the join uses it.
        VideoEncoderConfiguration videoEncoderConfiguration = secondary ? VideoSettings.secondaryEncoderConfig : VideoSettings.encoderConfig;
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            engine.setVideoEncoderConfiguration(videoEncoderConfiguration);
        }
        RtcEngine joinEngine = this.rtcEngine;
        // Joins with token, room id and uid from the channel info; the optional info argument is
        // null. Room id is read again here rather than reusing the checked local.
        Integer result = joinEngine != null ? Integer.valueOf(joinEngine.joinChannel(liveChannelInfo.getToken(), liveChannelInfo.getRoomId(), null, liveChannelInfo.getUid())) : null;
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * The manager's room id is cleared to "" even when there is no engine, and then -1 is
     * returned.
     */
    @Override
    public final int leaveChannel() {
        RtcEngine engine = this.rtcEngine;
        Integer result = engine != null ? Integer.valueOf(engine.leaveChannel()) : null;
        LiveRtcManager.INSTANCE.setRoomId("");
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * Switches the engine to role 2, the audience role in Agora's constants, with the shared
     * options, and logs their latency level. Disabling local audio runs even if the role change
     * failed.
     */
    @Override
    public final int leaveMic() {
        RtcEngine engine = this.rtcEngine;
        ClientRoleOptions options = this.clientRoleOptions;
        int roleResult = engine != null ? engine.setClientRole(2, options) : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        LogHelper.logWithInt(new StringBuilder().append(MediaHelper.decodeText("ngcxgOke cwfkgpegNcvgpe{Ngxgn?")), options.audienceLatencyLevel, logTag);
        RtcEngine audioEngine = this.rtcEngine;
        int audioResult = audioEngine != null ? audioEngine.enableLocalAudio(false) : -1;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("ugvEnkgpvTqng0tqngTguwnv?") + roleResult + MediaHelper.decodeText(".gpcdngNqecnCwfkq0cwfkqTguwnv?") + audioResult);
        // Both results 0 gives 0. Otherwise a failed role change is returned first, so role -2
        // with audio 0 yields -2, and role 0 with audio -3 yields -3.
        return roleResult != 0 ? roleResult : audioResult;
    }

    /**
     * When CallClientState reports disabled, it returns 0 without touching the engine, so callers
     * see success although nothing changed. Otherwise it logs the flag and forwards, or returns -1
     * without an engine.
     */
    @Override
    public final int muteAllRemoteAudioStreams(boolean mute) {
        if (CallClientState.isDisabled()) {
            return 0;
        }
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        StringHelper.logFlag("owvgCnnTgoqvgCwfkqUvtgcou.owvgf?", new StringBuilder(), mute, logTag);
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            return engine.muteAllRemoteAudioStreams(mute);
        }
        return -1;
    }

    @Override
    public final int muteAllRemoteVideoStreams(boolean mute) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.muteAllRemoteVideoStreams(mute) : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("owvgCnnTgoqvgXkfgqUvtgcou?", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * Same disabled check as muteAllRemoteAudioStreams: 0 with no engine call, then log and
     * forward, or -1 without an engine.
     */
    @Override
    public final int muteLocalAudioStream(boolean mute) {
        if (CallClientState.isDisabled()) {
            return 0;
        }
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        StringHelper.logFlag("owvgNqecnCwfkqUvtgco.kuOwvg?", new StringBuilder(), mute, logTag);
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            return engine.muteLocalAudioStream(mute);
        }
        return -1;
    }

    /**
     * Same pattern as muteLocalAudioStream, for the local video stream.
     */
    @Override
    public final int muteLocalVideoStream(boolean mute) {
        if (CallClientState.isDisabled()) {
            return 0;
        }
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        StringHelper.logFlag("owvgNqecnXkfgqUvtgco.kuOwvg?", new StringBuilder(), mute, logTag);
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            return engine.muteLocalVideoStream(mute);
        }
        return -1;
    }

    /**
     * Same pattern; the log line records the target uid as well as the flag.
     */
    @Override
    public final int muteRemoteAudioStream(int userId, boolean mute) {
        if (CallClientState.isDisabled()) {
            return 0;
        }
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("owvgTgoqvgCwfkqUvtgco.wkf?") + userId + MediaHelper.decodeText(".owvgf?") + mute);
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            return engine.muteRemoteAudioStream(userId, mute);
        }
        return -1;
    }

    /**
     * Returns 0 without an engine call when CallClientState is disabled or userId is 0. A 0 uid
     * arrives from refreshRemoteVideo when there is no channel info. The log line is written only
     * on the engine path, including the -1 case.
     */
    @Override
    public final int muteRemoteVideoStream(int userId, boolean mute) {
        int result;
        if (CallClientState.isDisabled()) {
            return 0;
        }
        if (userId == 0) {
            return 0;
        }
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            result = engine.muteRemoteVideoStream(userId, mute);
        } else {
            result = -1;
        }
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("owvgTgoqvgXkfgqUvtgco?") + result + MediaHelper.decodeText(".owvgf?") + mute);
        return result;
    }

    /**
     * Mutes every remote video first and then, only when videoOn is true, unmutes the anchor. The
     * anchor call comes after the global mute; reversing the order would let the global mute apply
     * last. Example: anchor 1001 with videoOn true mutes all streams, then unmutes 1001. With no
     * channel info the uid is 0, which muteRemoteVideoStream ignores, leaving everything muted.
     */
    public final void refreshRemoteVideo(boolean videoOn) {
        int anchorUid;
        muteAllRemoteVideoStreams(true);
        if (videoOn) {
            LiveChannelInfo liveChannelInfo = this.channelInfo;
            if (liveChannelInfo != null) {
                anchorUid = liveChannelInfo.getAnchorUid();
            } else {
                anchorUid = 0;
            }
            muteRemoteVideoStream(anchorUid, false);
            String tag = AppLog.debugTag;
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("gpcdng cpejqt xkfgq"));
        }
    }

    /**
     * Synchronized on this instance. Only step 1 acts on the engine, detaching the remote view
     * through setupRemoteVideo(null). The condition reduces to step == 1, so every other step
     * leaves the engine as it is.
     */
    @Override
    public final synchronized void onLifecycleChanged(int step) {
        if (step != 0 && step == 1) {
            RtcEngine engine = this.rtcEngine;
            if (engine != null) {
                engine.setupRemoteVideo(null);
            }
        }
        ConfigHelper.reportStatus(false, MediaHelper.decodeText("hfnF[kvZKH"), MediaHelper.decodeText("ynjarms{O"), MediaHelper.decodeText("dwarnt"), -9694, MediaHelper.decodeText("u{lKz"));
    }

    /**
     * -1 without an engine; the result is logged before it is returned.
     */
    @Override
    public final int pauseAudioMixing() {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.pauseAudioMixing() : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("rcwugCwfkqOkzkpi. tguwnv<", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * Forwards every argument to the engine unchanged, or returns -1 without one. The sound id,
     * file path and result are logged.
     */
    @Override
    public final int playEffect(int soundId, String filePath, int loopbackCycle, double pitch, double pan, double gain, boolean sendEnabled, int mediaState) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.playEffect(soundId, filePath, loopbackCycle, pitch, pan, gain, sendEnabled, mediaState) : -1;
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("rnc{Ghhgev uqwpfKf<") + soundId + MediaHelper.decodeText(".hkngRcvj<") + filePath + MediaHelper.decodeText(".tguwnv<") + result);
        return result;
    }

    /**
     * Always removes the listener from the manager first, so events stop reaching callbacks even
     * when endCall is false and the engine is kept. With endCall true, every callback is cleared
     * and the engine reference is dropped. After that, engine-backed methods return -1 until init
     * runs again.
     */
    @Override
    public final void release(boolean endCall) {
        LiveRtcManager manager = LiveRtcManager.INSTANCE;
        RtcEventListener listener = this.rtcEventHandler;
        manager.rtcRemoveCallback(listener);
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("kuTgngcugCnn?") + endCall + MediaHelper.decodeText(".vjku?") + this);
        if (endCall) {
            this.callbacks.clear();
            ChannelHelper.initChannel(0.6401487F, 0.08116079002494447, 0.6005275F, 0.7776481273704697, true);
            NativeBridge.NbIESmfd(true);
            this.rtcEngine = null;
        }
        NativeBridge.eMt(-2321680266016764677L, MediaHelper.decodeText("[pVIuoSxTVS"), -31011, MediaHelper.decodeText("WPqTo"), 0.05822847488136418);
    }

    /**
     * ArrayList.remove uses equals and does nothing when the listener is absent or null.
     */
    @Override
    public final void removeCallBack(ILiveCallback callBack) {
        this.callbacks.remove(callBack);
        ChannelHelper.removeChannel(new String(decodeChars("Cvv")), 0.3813054246427795);
    }

    @Override
    public final void removeRenderView() {
        NativeBridge.NbIESmfd(true);
    }

    /**
     * Mirror of pauseAudioMixing: -1 without an engine, and the result is logged.
     */
    @Override
    public final int resumeAudioMixing() {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.resumeAudioMixing() : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("tguwogCwfkqOkzkpi< tguwnv<", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * -1 when there is no engine; otherwise the engine's result for the given profile and scenario
     * values.
     */
    @Override
    public final int setAudioProfile(int algorithm, int sampleRate) {
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            if (engine != null) {
                return engine.setAudioProfile(algorithm, sampleRate);
            }
            return -1;
        }
        return -1;
    }

    /**
     * The log records the boxed result, which is null when there is no engine; in that case -1 is
     * returned.
     */
    @Override
    public final int setDefaultAudioRouteToSpeakerphone(boolean defaultSystem) {
        RtcEngine engine = this.rtcEngine;
        Integer result = engine != null ? Integer.valueOf(engine.setDefaultAudioRoutetoSpeakerphone(defaultSystem)) : null;
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("urgcmgtrjqpg?") + result);
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * Same null-to--1 handling as the default-route setter.
     */
    @Override
    public final int setEnableSpeakerphone(boolean enabled) {
        RtcEngine engine = this.rtcEngine;
        Integer result = engine != null ? Integer.valueOf(engine.setEnableSpeakerphone(enabled)) : null;
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("ugvGpcdngUrgcmgtrjqpg?") + result);
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * Builds a parameter string from a fixed prefix, the caller's text and a closing '}', and
     * passes it to setParameters. The value is inserted verbatim, without quoting or escaping, so
     * it must already be in the form the engine expects. -1 without an engine.
     */
    @Override
    public final int setMediaVolumeInHeadSet(String audioMixingVol) {
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            if (engine != null) {
                StringBuilder builder = new StringBuilder();
                return engine.setParameters(builder.append(new String(decodeChars("}$ejg0cwfkq0wugOgfkcXqnwogKpJgcfUgv$< "))).append(audioMixingVol).append('}').toString());
            }
            return -1;
        }
        return -1;
    }

    /**
     * Creates a fresh texture view, empties the container, and adds the view at full size for
     * FrameLayout or RelativeLayout; -1, -1 is MATCH_PARENT. Other ViewGroup types do not receive
     * the view, but it is still bound to the uid. isLocal is only logged.
     */
    @Override
    public final int setRemoteVideoRender(int uid, ViewGroup container, boolean isLocal) {
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("kuHqtegWrfcvgTgpfgt?") + isLocal);
        View rendererView = createRendererView();
        if (rendererView != null) {
            // Old views are removed so the container holds only the new renderer.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            if (container instanceof FrameLayout) {
                container.addView(rendererView, new FrameLayout.LayoutParams(-1, -1));
            } else if (container instanceof RelativeLayout) {
                container.addView(rendererView, new RelativeLayout.LayoutParams(-1, -1));
            }
            ConfigHelper.setVolume(0.17264134F);
            // Render mode 1 is Agora's RENDER_MODE_HIDDEN. The return value is setupRemoteVideo's
            // result, so a missing engine yields -1 even though the view was added.
            return setupRemoteVideo(new VideoCanvas(rendererView, 1, uid));
        }
        return -1;
    }

    /**
     * Stores the flag, switches engine video on or off, then refreshes remote muting for the new
     * flag. Returns the engine's result, or -1 without an engine.
     */
    @Override
    public final int setVideoEnable(boolean enabled) {
        Integer result;
        // Stored before the engine check, so onRtmpStreamingStateChanged sees the new flag even
        // when no engine is held.
        this.videoEnabled = enabled;
        if (enabled) {
            RtcEngine engine = this.rtcEngine;
            result = engine != null ? Integer.valueOf(engine.enableVideo()) : null;
        } else {
            RtcEngine engine = this.rtcEngine;
            result = engine != null ? Integer.valueOf(engine.disableVideo()) : null;
        }
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("ugvXkfgqGpcdng?") + enabled);
        // Runs even without an engine; the mute calls inside then return -1, but those results are
        // not part of this method's return value.
        refreshRemoteVideo(enabled);
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    @Override
    public final int setupLocalVideo(VideoCanvas local) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.setupLocalVideo(local) : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("ugvwrNqecnXkfgq?", new StringBuilder(), result, logTag);
        return result;
    }

    @Override
    public final int setupRemoteVideo(VideoCanvas remote) {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.setupRemoteVideo(remote) : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("ugvwrTgoqvgXkfgq?", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * A null or empty path returns -1 without touching the engine. Otherwise the path, loop flag,
     * cycle count and start position go to the engine. The path and result are logged.
     */
    @Override
    public final int startAudioMixing(String filePath, boolean loopback, boolean isPlayLocal, int loopbackCycle, int startPos) {
        if (filePath == null || filePath.length() == 0) {
            return -1;
        }
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.startAudioMixing(filePath, loopback, loopbackCycle, startPos) : -1;
        String tag = AppLog.debugTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("uvctvCwfkqOkzkpi< ") + filePath + MediaHelper.decodeText(". tguwnv<") + result);
        return result;
    }

    /**
     * A null source type starts the engine's default preview; any other value starts the preview
     * for that source. -1 without an engine, and the value is logged.
     */
    @Override
    public final int startPreview(Constants.VideoSourceType sourceType) {
        Integer result;
        if (sourceType == null) {
            RtcEngine engine = this.rtcEngine;
            if (engine == null) {
                result = null;
            } else {
                result = engine.startPreview();
            }
        } else {
            RtcEngine engine = this.rtcEngine;
            if (engine == null) {
                result = null;
            } else {
                result = engine.startPreview(sourceType);
            }
        }
        int intValue = result != null ? result.intValue() : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("uvctvRtgxkgy?", new StringBuilder(), intValue, logTag);
        return intValue;
    }

    /**
     * Goes through the engine's effect manager; -1 when either the engine or the manager is
     * missing. The log shows null in that case.
     */
    @Override
    public final int stopAllEffects() {
        RtcEngine engine = this.rtcEngine;
        IAudioEffectManager audioEffectManager = engine != null ? engine.getAudioEffectManager() : null;
        Integer result = audioEffectManager != null ? Integer.valueOf(audioEffectManager.stopAllEffects()) : null;
        String tag = AppLog.debugTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("uvqrCnnGhhgevu?") + result);
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * -1 without an engine, otherwise the engine's result for that sound id; nothing is logged.
     */
    @Override
    public final int stopEffect(int soundId) {
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            return engine.stopEffect(soundId);
        }
        return -1;
    }

    /**
     * -1 without an engine; the result is logged before it is returned.
     */
    @Override
    public final int stopPreview() {
        RtcEngine engine = this.rtcEngine;
        int result = engine != null ? engine.stopPreview() : -1;
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        ResultLogger.logResult("uvqrRtgxkgy?", new StringBuilder(), result, logTag);
        return result;
    }

    /**
     * Logs the stored latency level, switches to role 1, the broadcaster role in Agora's
     * constants, with the shared options, then enables local audio. The audio step runs even if
     * the role change failed.
     */
    @Override
    public final int takeMic() {
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi");
        StringBuilder builder = new StringBuilder().append(MediaHelper.decodeText("vcmgpOke cwfkgpegNcvgpe{Ngxgn?"));
        ClientRoleOptions options = this.clientRoleOptions;
        LogHelper.logWithInt(builder, options.audienceLatencyLevel, logTag);
        RtcEngine engine = this.rtcEngine;
        int roleResult = engine != null ? engine.setClientRole(1, options) : -1;
        RtcEngine audioEngine = this.rtcEngine;
        int audioResult = audioEngine != null ? audioEngine.enableLocalAudio(true) : -1;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcNkxgUvtgcokpi"), MediaHelper.decodeText("ugvEnkgpvTqng0tguwnv?") + roleResult + MediaHelper.decodeText(".gpcdngNqecnCwfkq0cwfkqTguwnv?") + audioResult);
        // Result rule as in leaveMic: both 0 gives 0, otherwise roleResult if it failed, else audioResult.
        return roleResult != 0 ? roleResult : audioResult;
    }

    /**
     * Replaces channelInfo without rejoining. Later joinChannel, refreshRemoteVideo and onRtcStats
     * read the new value. Passing null makes joinChannel return -1.
     */
    @Override
    public final void updateLiveInfo(LiveChannelInfo liveInfo) {
        this.channelInfo = liveInfo;
        ConfigHelper.updateSettings(true, 0.65742874F, true, false, 2363141701522873254L);
    }

    /**
     * Runs the block at once on the shared options object. Its changes reach the engine only at
     * the next takeMic or leaveMic. The block must not be null, because it is invoked directly.
     */
    @Override
    public final void updateRoleOption(Function1<? super ClientRoleOptions, Unit> block) {
        block.invoke(this.clientRoleOptions);
        ConfigHelper.applyOptions(1793431695, 0.7097887201194836, true);
    }

    /**
     * Every call builds a new texture view on the application context, so each
     * setRemoteVideoRender call gets its own view.
     */
    @Override
    public final View createRendererView() {
        Application application = App.Provider.getInstance();
        return RtcEngine.CreateTextureView(App.Provider.getInstance());
    }

    /**
     * Direct pass-through to the engine; -1 without an engine, and nothing is logged.
     */
    @Override
    public final int enableLocalAudio(boolean enabled) {
        RtcEngine engine = this.rtcEngine;
        return engine != null ? engine.enableLocalAudio(enabled) : -1;
    }

    /**
     * Same as enableLocalAudio, for local video capture.
     */
    @Override
    public final int enableLocalVideo(boolean enabled) {
        RtcEngine engine = this.rtcEngine;
        return engine != null ? engine.enableLocalVideo(enabled) : -1;
    }
}
