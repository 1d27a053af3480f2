// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): keeps the channel, the media switches and the canvases, and reports joins and leaves to the registered handlers; no network, no camera or microphone, no rendering.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * One engine per process: {@link #create} hands back the living one, {@link #destroy} ends it. Events
 * are posted to the main looper, so they arrive after the call that caused them has returned, as
 * the real engine's arrive from its own thread. A remote user is there only once
 * {@link #remoteUserJoined} says so.
 */
public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final AudioEffects audioEffects = new AudioEffects();
    private volatile boolean destroyed;

    private boolean inChannel;
    private String channelId;
    private int localUid;
    private long joinTime;
    private String callId;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private ChannelMediaRelayConfiguration relay;

    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean previewing;
    private boolean frontCamera = true;

    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private String mixingPath;
    private int mixingStartPos;
    private long mixingStartTime;
    private long mixingPausedAt;

    private RtcEngine(RtcEngineConfig config) {
        if (config.mEventHandler != null) {
            handlers.add(config.mEventHandler);
        }
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig has no context");
        }
        if (config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig has no app id");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        } else if (config.mEventHandler != null && !instance.handlers.contains(config.mEventHandler)) {
            instance.handlers.add(config.mEventHandler);
        }
        return instance;
    }

    /** Ends the engine without further events; every later call on it returns -7. */
    public static synchronized void destroy() {
        RtcEngine engine = instance;
        if (engine == null) {
            return;
        }
        instance = null;
        synchronized (engine) {
            engine.destroyed = true;
            engine.inChannel = false;
            engine.remoteUsers.clear();
            engine.relay = null;
            engine.mixingPath = null;
        }
        engine.handlers.clear();
    }

    /** A blank view to render into; nothing is drawn in it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    // Channel

    /** Joins at once (no server); onJoinChannelSuccess follows. A uid of 0 gets one assigned. */
    public synchronized int joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (inChannel) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        inChannel = true;
        this.channelId = channelId;
        localUid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        joinTime = SystemClock.elapsedRealtime();
        callId = UUID.randomUUID().toString();
        final String channel = channelId;
        final int uid = localUid;
        final long since = joinTime;
        report(h -> h.onJoinChannelSuccess(channel, uid, elapsedSince(since)));
        return 0;
    }

    /** Leaves the channel, if in one; onLeaveChannel follows with the call's statistics. */
    public synchronized int leaveChannel() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (!inChannel) {
            return 0;
        }
        inChannel = false;
        remoteUsers.clear();
        relay = null;
        callId = null;
        // Nothing went over a network, so every count stays 0.
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        report(h -> h.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int preloadChannel(String token, String channelId, int uid) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return channelId == null || channelId.isEmpty() ? ERR_INVALID_ARGUMENT : 0;
    }

    /** The id of the current call, or null outside a channel. */
    public synchronized String getCallId() {
        return callId;
    }

    public synchronized int setChannelProfile(int profile) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setClientRole(int role) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return role == 1 || role == Constants.CLIENT_ROLE_AUDIENCE ? 0 : ERR_INVALID_ARGUMENT;
    }

    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        return setClientRole(role);
    }

    public synchronized int setParameters(String parameters) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return parameters == null || parameters.isEmpty() ? ERR_INVALID_ARGUMENT : 0;
    }

    public synchronized int startOrUpdateChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (config == null || config.getSrcChannelMediaInfo() == null || config.getDestChannelMediaInfos().isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (!inChannel) {
            return ERR_REFUSED;
        }
        relay = config;
        return 0;
    }

    public synchronized int stopChannelMediaRelay() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        relay = null;
        return 0;
    }

    /** Starts a probe of the network; with no network no result is reported. */
    public synchronized int startLastmileProbeTest(LastmileProbeConfig config) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return config == null ? ERR_INVALID_ARGUMENT : 0;
    }

    // Video

    public synchronized int enableVideo() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = false;
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localVideoEnabled = enabled;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int muteAllRemoteVideoStreams(boolean muted) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    /** Keeps the canvas of the local video; null unbinds it. */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localCanvas = canvas != null && canvas.view != null ? canvas : null;
        return 0;
    }

    /** Keeps the canvas of the canvas's uid; a canvas with no view unbinds that uid, null unbinds all. */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (canvas == null) {
            remoteCanvases.clear();
        } else if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public synchronized int startPreview() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        previewing = true;
        return 0;
    }

    public synchronized int startPreview(Constants.VideoSourceType sourceType) {
        return startPreview();
    }

    public synchronized int stopPreview() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        previewing = false;
        return 0;
    }

    public synchronized int switchCamera() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return config == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public synchronized int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (config == null) {
            return ERR_INVALID_ARGUMENT;
        }
        if (config.cameraDirection != null) {
            frontCamera = config.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        }
        return 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    /** With no camera no face is ever reported. */
    public synchronized int enableFaceDetection(boolean enabled) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    /** With no camera no frame reaches the observer. */
    public synchronized int registerVideoFrameObserver(IVideoFrameObserver observer) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    // Audio

    public synchronized int enableAudio() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        audioEnabled = true;
        return 0;
    }

    public synchronized int disableAudio() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        audioEnabled = false;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localAudioEnabled = enabled;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    /** {@code volume} 0 to 400, 100 being the original. */
    public synchronized int adjustPlaybackSignalVolume(int volume) {
        return checkVolume(volume, 400);
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        return checkVolume(volume, 400);
    }

    /** With no microphone no volume is ever reported. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return destroyed ? ERR_NOT_INITIALIZED : 0;
    }

    /** {@code cycle} is a play count, or -1 for endless; nothing is heard, the position runs on the clock. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (filePath == null || filePath.isEmpty() || cycle == 0 || cycle < -1 || startPos < 0) {
            return ERR_INVALID_ARGUMENT;
        }
        mixingPath = filePath;
        mixingStartPos = startPos;
        mixingStartTime = SystemClock.elapsedRealtime();
        mixingPausedAt = 0;
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (mixingPath != null && mixingPausedAt == 0) {
            mixingPausedAt = SystemClock.elapsedRealtime();
        }
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (mixingPath != null && mixingPausedAt != 0) {
            mixingStartTime += SystemClock.elapsedRealtime() - mixingPausedAt;
            mixingPausedAt = 0;
        }
        return 0;
    }

    /** Milliseconds into the mixed file; 0 when nothing is mixed. */
    public synchronized int getAudioMixingCurrentPosition() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (mixingPath == null) {
            return 0;
        }
        long now = mixingPausedAt != 0 ? mixingPausedAt : SystemClock.elapsedRealtime();
        return (int) Math.min(Integer.MAX_VALUE, mixingStartPos + now - mixingStartTime);
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        return checkVolume(volume, 100);
    }

    public synchronized int adjustAudioMixingPublishVolume(int volume) {
        return checkVolume(volume, 100);
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffects;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos) {
        return audioEffects.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish, startPos);
    }

    public int stopEffect(int soundId) {
        return audioEffects.stopEffect(soundId);
    }

    // Stand-in only (not part of Agora's API): what a remote peer would send, and what the engine keeps.

    /** Reports that {@code uid} joined the channel. False outside a channel or when already there. */
    public synchronized boolean remoteUserJoined(final int uid) {
        if (destroyed || !inChannel || uid == localUid || !remoteUsers.add(uid)) {
            return false;
        }
        final long since = joinTime;
        report(h -> h.onUserJoined(uid, elapsedSince(since)));
        return true;
    }

    /** Reports that {@code uid} left the channel for {@code reason}. False when it was not there. */
    public synchronized boolean remoteUserOffline(final int uid, final int reason) {
        if (destroyed || !remoteUsers.remove(uid)) {
            return false;
        }
        report(h -> h.onUserOffline(uid, reason));
        return true;
    }

    /** The channel joined, or null outside a channel. */
    public synchronized String getChannelId() {
        return inChannel ? channelId : null;
    }

    public synchronized int getLocalUid() {
        return inChannel ? localUid : 0;
    }

    public synchronized VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public synchronized VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    /** True while both the video module and local capture are on. */
    public synchronized boolean isLocalVideoEnabled() {
        return videoEnabled && localVideoEnabled;
    }

    public synchronized boolean isLocalAudioEnabled() {
        return audioEnabled && localAudioEnabled;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public synchronized boolean isFrontCamera() {
        return frontCamera;
    }

    public synchronized boolean isRelaying() {
        return relay != null;
    }

    private int checkVolume(int volume, int max) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        return volume < 0 || volume > max ? ERR_INVALID_ARGUMENT : 0;
    }

    private static int elapsedSince(long start) {
        return (int) (SystemClock.elapsedRealtime() - start);
    }

    /** Hands the event to every handler on the main looper (at once where there is none). */
    private void report(final Consumer<IRtcEngineEventHandler> event) {
        Runnable dispatch = () -> {
            if (destroyed) {
                return;
            }
            for (IRtcEngineEventHandler handler : handlers) {
                event.accept(handler);
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            dispatch.run();
        } else {
            new Handler(main).post(dispatch);
        }
    }

    /** Sound effects: the arguments are checked, nothing is heard, and no effect ever finishes on its own. */
    private final class AudioEffects implements IAudioEffectManager {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos) {
            if (destroyed) {
                return ERR_NOT_INITIALIZED;
            }
            if (filePath == null || filePath.isEmpty() || loopCount < -1 || pitch < 0.5 || pitch > 2.0
                    || pan < -1.0 || pan > 1.0 || gain < 0.0 || gain > 100.0 || startPos < 0) {
                return ERR_INVALID_ARGUMENT;
            }
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            return destroyed ? ERR_NOT_INITIALIZED : 0;
        }

        @Override
        public int stopAllEffects() {
            return destroyed ? ERR_NOT_INITIALIZED : 0;
        }
    }
}
