/*
 * Translates RTC engine callbacks into calls on annotated public methods of the target object.
 * Most events go through invokeEventHandler with a fixed integer code, which is matched against
 * MethodPriority or MethodRank according to callMode and cached in methodCache. Remote video
 * state, connection state and network type first map the engine code through their own table to an
 * entry, whose code is matched against MethodLevel, MethodCode or MethodIndex; the handler then
 * gets a uid and the entry's message. Each table keeps its own method cache. Handlers run later,
 * on the main dispatcher in GlobalScope, and no handler method is called while target is null.
 */
package app.rtc.events;

import numeric.ModArith;

import app.monitor.ChannelScenario;
import app.monitor.TrafficReporter;

import app.ui4.AppLog;

import android.content.Context;
import android.util.ArrayMap;

import app.reflect.ErrorCodeTable;
import app.reflect.ProtocolErrorTable;
import app.reflect.SessionErrorTable;
import app.reflect.SuspendMethodCall;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.annotations.MethodCode;
import app.annotations.MethodIndex;
import app.annotations.MethodLevel;
import app.annotations.MethodPriority;
import app.annotations.MethodRank;

import app.analytics.EventReporter2;

import app.rtc2.LiveRtcManager;
import app.rtc2.RtcEventListener;

import app.startup.StartupReporter;

import app.crypto.MediaHelper;

import activity.CommonHelper;

import logger.HashCombiner;

import unnamed.ImageCaptureHelper;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.lang.reflect.Method;

/**
 * Forwards RTC engine events to annotated handler methods on {@link #target},
 * caching each resolved method under a key built from the target and the event.
 */
public abstract class RtcEventDispatcher implements RtcEventListener {
    /**
     * How many times a call channel was joined in this process (RtcCallManager counts up, the call
     * end handler resets it); from the second join on, the join is reported.
     */
    public static int joinCount;
    /**
     * Receives the handler calls; while it is null every handler call is skipped. Its string form
     * begins each cache key, so a target with a different string form gets fresh lookups.
     */
    public Object target;
    /**
     * Used only to unmute the remote user's streams after the RTMP state callback; while it is
     * null that step is skipped.
     */
    public RtcEngine engine;
    /** Selects the handler annotation: 1 for {@code MethodPriority}, 2 for {@code MethodRank}. */
    public int callMode = 1;
    /**
     * Passed as the first handler argument for connection and network events.
     */
    public int localUid;
    /**
     * The user whose audio and video are unmuted in onRtmpStreamingStateChanged.
     */
    public int remoteUid;
    /**
     * Session key for traffic reports and parameter of the token expiry report.
     */
    public String channelId;
    public String channelName;
    public StartupReporter.TimedVideoStats videoSink;
    public StartupReporter.DefaultVideoStats eventSink;
    /**
     * Each table maps an engine code to an entry that carries a handler code, and keeps its own
     * method cache keyed by target and entry code.
     */
    public final SessionErrorTable networkRegistry = new SessionErrorTable();
    public final ProtocolErrorTable stateRegistry = new ProtocolErrorTable();
    public final ErrorCodeTable eventRegistry = new ErrorCodeTable();
    /**
     * Cache for invokeEventHandler; a miss triggers a scan of the target's public methods.
     */
    public final ArrayMap<String, Method> methodCache = new ArrayMap<>();
    public Context context;

    @Override
    public final void onStreamSizeChanged(int uid, int width, int height, int rotation) {
        // An Integer[] fills the varargs parameter directly, so the handler for code 37 is called
        // with four Integer parameters: uid, width, height and rotation.
        invokeEventHandler(37, new Integer[]{Integer.valueOf(uid), Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(rotation)});
    }

    @Override
    public final void onUserOffline(int uid) {
        String defaultTag = AppLog.defaultTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                MediaHelper.decodeText("qpCwfkqGhhgevHkpkujgf uqwpfKf < ") + uid + " ");
        // After the log line, code 34 carries only the uid that went offline.
        invokeEventHandler(34, new Integer[]{Integer.valueOf(uid)});
    }

    @Override
    public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        // Null stats are ignored; a missing channel id is reported under an empty session key.
        if (stats != null) {
            String sessionKey = this.channelId;
            if (sessionKey == null) {
                char[] buf = new char[0];
                sessionKey = new String(buf);
            }
            TrafficReporter.reportTraffic(sessionKey, stats.txBytes, stats.rxBytes, ChannelScenario.VIDEO_CALL);
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire() {
        // Sends a report carrying the channel id and logs it, then dispatches code 39 with no
        // arguments, so its handler must take no parameters.
        EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("qpaeqppgevkqpanquv"));
        reporter.putParam(MediaHelper.decodeText("ejcppgn"), this.channelId);
        EventReporter2.sendDefault(reporter, false, 3);
        String defaultTag = AppLog.defaultTag;
        String logKey = MediaHelper.decodeText("fs/CiqtcDcugGpikpg");
        StringBuilder sb = new StringBuilder().append(MediaHelper.decodeText("qpEqppgevkqpNquv "));
        CommonHelper.appendAndLog(sb, this.channelId, logKey);
        invokeEventHandler(39, new Object[0]);
    }

    @Override
    public final void onRtmpStreamingStateChanged(String channelStartUrl, int state, int errCode) {
        String channelArg;
        // Only the handler gets the empty-string replacement; setRoomId still receives the
        // original value, which may be null.
        if (channelStartUrl == null) {
            char[] buf = new char[0];
            channelArg = new String(buf);
        } else {
            channelArg = channelStartUrl;
        }
        invokeEventHandler(2, new Object[]{channelArg, Integer.valueOf(state), Integer.valueOf(errCode)});
        LiveRtcManager.INSTANCE.setRoomId(channelStartUrl);
        RtcEngine rtcEngine = this.engine;
        // Both remote streams of remoteUid are unmuted, but only the video call's result code is
        // logged.
        if (rtcEngine != null) {
            rtcEngine.muteRemoteAudioStream(this.remoteUid, false);
            int videoResult = rtcEngine.muteRemoteVideoStream(this.remoteUid, false);
            String defaultTag = AppLog.defaultTag;
            String logKey = MediaHelper.decodeText("fs/CiqtcDcugGpikpg");
            StringBuilder sb = new StringBuilder();
            ImageCaptureHelper.appendResolvedPair("qpLqkpEjcppgnUweeguu owvgTgoqvgCwfkqUvtgco xkfgq ", sb, videoResult,
                    ".oVctigvWugtKf?");
            HashCombiner.logIntAppend(sb, this.remoteUid, logKey);
        }
    }

    @Override
    public final void onRemoteVideoStateChanged(int uid, int state, int extra) {
        // Handlers here take (uid, message), not these three values; the values only choose the
        // entry.
        Integer[] dispatchArgs = {Integer.valueOf(uid), Integer.valueOf(state), Integer.valueOf(extra)};
        Object handlerTarget = this.target;
        ErrorCodeTable registry = this.eventRegistry;
        ArrayMap<String, Method> mCache = registry.methods;
        int primary = registry.fallbackCode;
        int secondary = registry.secondaryFallbackCode;
        Integer[] validCodes = registry.codes;
        ArrayMap<Integer, ErrorCodeTable.ErrorEntry> errorEntries = registry.entries;
        // States missing from the table are dropped; the raw engine state is looked up here, not
        // the handler code.
        if (!errorEntries.containsKey(Integer.valueOf(state)) || handlerTarget == null) {
            return;
        }
        try {
            int primaryByte = dispatchArgs[0];
            int secondaryByte = dispatchArgs[1];
            int tertiaryByte = dispatchArgs[2];
            String errorText = registry.messageFor(state);
            int chosenState = state;
            // If state or extra is listed in registry.codes, the state is replaced by a fallback:
            // uid 0 chooses fallbackCode, any other uid chooses secondaryFallbackCode, and a
            // missing fallback message becomes empty text. Otherwise the message for state is used
            // as is and may be null. For example, uid 0 with a listed state dispatches the handler
            // for fallbackCode's entry.
            if (kotlin.collections.ArraysKt.contains(validCodes, secondaryByte) || kotlin.collections.ArraysKt.contains(validCodes, tertiaryByte)) {
                if (primaryByte == 0) {
                    errorText = registry.messageFor(primary);
                    if (errorText == null) {
                        char[] buf = new char[0];
                        errorText = new String(buf);
                    }
                    chosenState = primary;
                } else {
                    errorText = registry.messageFor(secondary);
                    if (errorText == null) {
                        char[] buf = new char[0];
                        errorText = new String(buf);
                    }
                    chosenState = secondary;
                }
            }
            Object[] msgArgs = {Integer.valueOf(primaryByte), errorText};
            StringBuilder keyBuilder = new StringBuilder().append(handlerTarget);
            // Builds the event part of the cache key from the encoded text.
            char[] keyChars = new char[30];
            // Characters from 33 to 127 are shifted through wrapShift modulo 94 and put back above
            // 32; any other character is kept.
            for (int idx = 0; idx < 30; idx++) {
                int code = "<PgvyqtmSwcnkv{GxgpvUvcvg<v{rg".charAt(idx);
                if (code <= 127 && code >= 33) {
                    int shifted = ModArith.wrapShift(code, -33, 2, 94);
                    // A negative remainder is moved into 0..93 before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                keyChars[idx] = (char) code;
            }
            keyBuilder.append(new String(keyChars));
            ErrorCodeTable.ErrorEntry keyEntry = errorEntries.get(Integer.valueOf(chosenState));
            // The key ends in the chosen entry's code. If a fallback state has no entry, the key
            // ends in "null", and the scan below then finds no method.
            String cacheKey = keyBuilder.append(keyEntry != null ? Integer.valueOf(keyEntry.code) : null).toString();
            Method resolvedMethod = mCache.get(cacheKey);

            GlobalScope dispatchScope = GlobalScope.INSTANCE;
            // A cached method skips the reflective scan; the call itself runs later as a
            // SuspendMethodCall on the main dispatcher.
            if (resolvedMethod != null) {
                kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                kotlinx.coroutines.BuildersKt.launch(dispatchScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(resolvedMethod, handlerTarget, msgArgs, null));
                return;
            }

            // getMethods also returns inherited public methods, in no fixed order, so when two
            // methods are annotated for the same code either may be picked and cached. If none
            // matches, nothing runs and the scan repeats on the next event.
            for (Method candidateMethod : handlerTarget.getClass().getMethods()) {
                MethodLevel methodLevelAnnotation = candidateMethod.getAnnotation(MethodLevel.class);
                if (methodLevelAnnotation != null) {
                    int annotationLevel = methodLevelAnnotation.value();
                    ErrorCodeTable.ErrorEntry entry = errorEntries.get(Integer.valueOf(chosenState));
                    Integer expectedLevel = entry != null ? Integer.valueOf(entry.code) : null;
                    if (expectedLevel != null && annotationLevel == expectedLevel.intValue()) {
                        mCache.put(cacheKey, candidateMethod);
                        kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                        kotlinx.coroutines.BuildersKt.launch(dispatchScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(candidateMethod, handlerTarget, msgArgs, null));
                        return;
                    }
                }
            }
        } catch (Exception outerException) {
            // Failures while choosing the entry or scanning are printed, and the event is dropped;
            // exceptions thrown by the handler happen later, inside the launched job.
            outerException.printStackTrace();
        }
    }

    /**
     * Resolves the handler for eventCode and launches it on the main dispatcher with args as its
     * parameters, then returns at once.
     */
    public final void invokeEventHandler(int eventCode, Object... args) {
        ArrayMap<String, Method> mMethodCache = this.methodCache;
        Object handlerObj = this.target;
        if (handlerObj == null) {
            return;
        }
        try {
            // callMode is part of the key, so a method found under one annotation is not reused
            // after the mode changes. For example, callMode 1 with code 37 gives the target, text,
            // "1", text and "37".
            String cacheKey = handlerObj + MediaHelper.decodeText("<CwfkqXkfgqGxgpvXcnwg") + this.callMode + MediaHelper.decodeText("<v{rg") + eventCode;
            Method cached = mMethodCache.get(cacheKey);

            GlobalScope dispatchScope = GlobalScope.INSTANCE;

            // A cache hit runs through InvokeMethodJob, which logs handler failures, while the
            // first resolution below uses InvokeMethodNoResultJob, which lets them fail the
            // coroutine.
            if (cached != null) {
                kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                kotlinx.coroutines.BuildersKt.launch(dispatchScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InvokeMethodJob(cached, handlerObj, args, null));
                return;
            }

            for (Method candidateMethod : handlerObj.getClass().getMethods()) {
                MethodPriority priorityAnnotation = candidateMethod.getAnnotation(MethodPriority.class);
                MethodRank rankAnnotation = candidateMethod.getAnnotation(MethodRank.class);
                boolean matchPriority = priorityAnnotation != null && priorityAnnotation.value() == eventCode;
                boolean matchRank = rankAnnotation != null && rankAnnotation.value() == eventCode;
                // A method may carry both annotations, but only the one chosen by callMode counts.
                // Any callMode other than 1 or 2 matches nothing, so every event is scanned and
                // dropped.
                if ((matchPriority && this.callMode == 1) || (matchRank && this.callMode == 2)) {
                    mMethodCache.put(cacheKey, candidateMethod);
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                    kotlinx.coroutines.BuildersKt.launch(dispatchScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InvokeMethodNoResultJob(candidateMethod, handlerObj, args, null));
                    return;
                }
            }
        } catch (Exception outerException) {
            // Only failures before the launch land here; the handler itself runs later.
            outerException.printStackTrace();
        }
    }

    @Override
    public final void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] faces) {
        // Null faces count as zero; handlers get only the count, not the positions.
        int faceCount = faces != null ? faces.length : 0;
        invokeEventHandler(36, new Integer[]{Integer.valueOf(imageWidth), Integer.valueOf(imageHeight), Integer.valueOf(faceCount)});
    }

    @Override
    public final void onVideoSizeChanged(int uid, int width, int height, int rotation) {
        invokeEventHandler(35, new Integer[]{Integer.valueOf(uid), Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(rotation)});
    }

    @Override
    public final void onAudioMixingStateChanged(int state, int err) {
        // Code 999 receives (state, err).
        invokeEventHandler(999, new Integer[]{Integer.valueOf(state), Integer.valueOf(err)});
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        String defaultTag = AppLog.defaultTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                MediaHelper.decodeText("qpEqppgevkqpUvcvgEjcpigf uvcvg < ") + state + MediaHelper.decodeText(" tgcuqp < ") + reason);
        // Code 1 is always dispatched with (state, reason), before either branch below.
        invokeEventHandler(1, new Integer[]{Integer.valueOf(state), Integer.valueOf(reason)});
        GlobalScope dispScope = GlobalScope.INSTANCE;
        // Reason 3 takes the branch at the end of the method; every other reason goes through
        // stateRegistry.
        if (reason != 3) {
            int reportUid = this.localUid;
            ProtocolErrorTable registry = this.stateRegistry;
            ProtocolErrorTable.ErrorEntry entry = registry.entries.get(Integer.valueOf(reason));
            String msg = entry != null ? entry.message : null;
            if (msg == null) {
                msg = MediaHelper.decodeText("");
            }
            // The handler receives (localUid, message); the message also goes into the log line
            // below.
            Object[] dispatchArgs = {Integer.valueOf(reportUid), msg};
            AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                    MediaHelper.decodeText("qpEqppgevkqpUvcvgEjcpigf uvcvg < ") + state + MediaHelper.decodeText(" tgcuqp < ") + reason
                            + MediaHelper.decodeText(" *") + msg + "\uff09");
            Object handlerTarget = this.target;
            ArrayMap<String, Method> mCache = registry.methods;
            Integer lookupKey = Integer.valueOf(reason);
            ArrayMap<Integer, ProtocolErrorTable.ErrorEntry> errorEntries = registry.entries;
            // A reason absent from the table, or a null target, ends the method with only code 1
            // dispatched.
            if (errorEntries.containsKey(lookupKey) && handlerTarget != null) {
                try {
                    StringBuilder eventCacheKey = new StringBuilder().append(handlerTarget);
                    // Builds the event part of the cache key from the encoded text.
                    char[] keyChars = new char[29];
                    // Same range rule as the other key loops, with the shift done by offsetMod.
                    for (int idx = 0; idx < 29; idx++) {
                        int code = "<PgvEqppgevkqpGxgpvUvcvg<v{rg".charAt(idx);
                        if (code <= 127 && code >= 33) {
                            int shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            code = shifted + 33;
                        }
                        keyChars[idx] = (char) code;
                    }
                    eventCacheKey.append(new String(keyChars));
                    ProtocolErrorTable.ErrorEntry resolvedEntry = errorEntries.get(Integer.valueOf(reason));
                    String cacheKey = eventCacheKey.append(resolvedEntry != null ? Integer.valueOf(resolvedEntry.code) : null).toString();

                    Method cachedEventMethod = mCache.get(cacheKey);
                    // On a hit the method falls through to the return below, so the cached handler
                    // is the only one launched.
                    if (cachedEventMethod != null) {
                        kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                        kotlinx.coroutines.BuildersKt.launch(dispScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(cachedEventMethod, handlerTarget, dispatchArgs, null));
                    } else {
                        for (Method eventMethod : handlerTarget.getClass().getMethods()) {
                            MethodCode errorCodeAnnotation = eventMethod.getAnnotation(MethodCode.class);
                            if (errorCodeAnnotation != null) {
                                int expectedCodeValue = errorCodeAnnotation.value();
                                ProtocolErrorTable.ErrorEntry entryChk = errorEntries.get(Integer.valueOf(reason));
                                Integer savedCode = entryChk != null ? Integer.valueOf(entryChk.code) : null;
                                // The first MethodCode whose value equals the entry code
                                // is cached and dispatched. If none matches, nothing is dispatched
                                // and the scan repeats on the next event.
                                if (savedCode != null && expectedCodeValue == savedCode.intValue()) {
                                    mCache.put(cacheKey, eventMethod);
                                    kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                                    kotlinx.coroutines.BuildersKt.launch(dispScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(eventMethod, handlerTarget, dispatchArgs, null));
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception exp) {
                    // Failures while building the key or scanning are printed, and the event is
                    // dropped.
                    exp.printStackTrace();
                }
            }
            // Keeps the reason-3 handling below from running for any other reason.
            return;
        }
        // Assumes the concrete dispatcher is an RtcCallManager; any other subclass fails here with
        // ClassCastException. A VideoStopper job is launched on the main dispatcher, then code 10
        // is dispatched with (state, reason), and the event is logged.
        RtcCallManager rtcCallManager = (RtcCallManager) this;
        kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
        kotlinx.coroutines.BuildersKt.launch(dispScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoStopper(rtcCallManager, null));
        invokeEventHandler(10, new Integer[]{Integer.valueOf(state), Integer.valueOf(reason)});
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                MediaHelper.decodeText("qpEqppgevkqpUvcvgEjcpigf uvcvg < ") + state + MediaHelper.decodeText(" tgcuqp < ") + reason
                        + MediaHelper.decodeText(" *dcppgfad{augtxgt\uff09"));
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        // Arguments are built before the table check, so the log line always has a message, which
        // is empty when the type has no entry.
        int eventUid = this.localUid;
        SessionErrorTable nwRegistry = this.networkRegistry;
        SessionErrorTable.ErrorEntry nwEntry = nwRegistry.entries.get(Integer.valueOf(networkType));
        String nwMsg = nwEntry != null ? nwEntry.message : null;
        if (nwMsg == null) {
            char[] buf = new char[0];
            nwMsg = new String(buf);
        }
        Object[] dispatchArgs = {Integer.valueOf(eventUid), nwMsg};

        String defaultTag = AppLog.defaultTag;
        AppLog.logInfo(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                MediaHelper.decodeText("qpPgvyqtmV{rgEjcpigf v{rg < ") + networkType + MediaHelper.decodeText(" tgcuqp < ") + nwMsg);
        Object handlerTarget = this.target;
        ArrayMap<String, Method> mCache = nwRegistry.methods;
        Integer nwTypeKey = Integer.valueOf(networkType);
        ArrayMap<Integer, SessionErrorTable.ErrorEntry> nwEntries = nwRegistry.entries;
        // Network types absent from networkRegistry, or a null target, are only logged.
        if (nwEntries.containsKey(nwTypeKey) && handlerTarget != null) {
            try {
                StringBuilder keyBuilder = new StringBuilder().append(handlerTarget);
                // Builds the event part of the cache key from the encoded text.
                char[] keyChars = new char[23];
                // Same range rule as the other key loops, with the shift done by offsetMod.
                for (int idx = 0; idx < 23; idx++) {
                    int code = "<PgvyqtmGxgpvUvcvg<v{rg".charAt(idx);
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    keyChars[idx] = (char) code;
                }
                keyBuilder.append(new String(keyChars));
                SessionErrorTable.ErrorEntry keyEntry = nwEntries.get(Integer.valueOf(networkType));
                // The key ends in the entry's handler code, so network types that share a code
                // share one cached method.
                String cacheKey = keyBuilder.append(keyEntry != null ? Integer.valueOf(keyEntry.code) : null).toString();

                Method cachedGetEntryMethod = mCache.get(cacheKey);
                GlobalScope dispScope = GlobalScope.INSTANCE;
                if (cachedGetEntryMethod != null) {
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                    kotlinx.coroutines.BuildersKt.launch(dispScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(cachedGetEntryMethod, handlerTarget, dispatchArgs, null));
                    return;
                }
                // The first public MethodIndex method whose value equals the entry code is cached
                // and run. With no match, nothing is dispatched and the scan repeats next time.
                for (Method candidateMethod : handlerTarget.getClass().getMethods()) {
                    MethodIndex methodIndexAnnotation = candidateMethod.getAnnotation(MethodIndex.class);
                    if (methodIndexAnnotation != null) {
                        int lookupIndex = methodIndexAnnotation.value();
                        SessionErrorTable.ErrorEntry entry = nwEntries.get(Integer.valueOf(networkType));
                        Integer expectedIndex = entry != null ? Integer.valueOf(entry.code) : null;
                        if (expectedIndex != null && lookupIndex == expectedIndex.intValue()) {
                            mCache.put(cacheKey, candidateMethod);
                            kotlinx.coroutines.MainCoroutineDispatcher dispatcherRef = Dispatchers.getMain();
                            kotlinx.coroutines.BuildersKt.launch(dispScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendMethodCall(candidateMethod, handlerTarget, dispatchArgs, null));
                            return;
                        }
                    }
                }
            } catch (Exception exp) {
                // Failures while building the key or scanning are printed, and the event is
                // dropped.
                exp.printStackTrace();
            }
        }
    }

    /**
     * This and the other empty overrides below consume the event without dispatching anything.
     */
    @Override
    public final void onLastmileQuality(int quality) {
    }

    @Override
    public final void onAudioQuality(int uid, int quality) {
    }

    @Override
    public final void onAudioDeviceChanged() {
    }

    @Override
    public final void onVideoStopped() {
    }

    @Override
    public final void onPlayoutVolume(int volume, int status) {
    }

    @Override
    public final void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    @Override
    public final void onFirstLocalAudioFrame() {
    }

    @Override
    public final void onFirstRemoteAudioFrame() {
    }

    /**
     * Only the received bitrate is logged, at debug level; null stats log the text "null", and
     * nothing is dispatched.
     */
    @Override
    public final void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        String defaultTag = AppLog.defaultTag;
        AppLog.logDebug(MediaHelper.decodeText("fs/CiqtcDcugGpikpg"),
                new StringBuilder().append(MediaHelper.decodeText("qpTgoqvgCwfkqUvcvu.tgegkxgfDkvtcvg?"))
                        .append(stats != null ? Integer.valueOf(stats.receivedBitrate) : null).toString());
    }

    @Override
    public final void onStreamInjectedStatus(String url, int uid, int status) {
    }

    @Override
    public final void onAudioDeviceStateChanged() {
    }

    @Override
    public final void onEngineReady() {
    }

    @Override
    public final void onRemoteSubscribeFallback(int uid, int fallbackStatus) {
    }

    @Override
    public final void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    @Override
    public final void onAudioPublishStateChanged(String uid, int status, int code, int elapse) {
    }

    @Override
    public final void onVideoPublishStateChanged(Constants.VideoSourceType type, String uid, int status, int code, int result) {
    }

    @Override
    public final void onUserMuteAudio(int uid, boolean muted) {
    }

    @Override
    public final void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public final void onConnectionLost() {
    }

    @Override
    public final void onTokenWillExpire() {
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos, int userCount) {
    }

    @Override
    public final void onChannelMediaRelayStateChanged(int state, int code) {
    }
}
