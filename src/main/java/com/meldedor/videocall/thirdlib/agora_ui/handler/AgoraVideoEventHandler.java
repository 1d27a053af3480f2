/*
 * Handles video-call engine events for one room. Each handler usually logs the event under logTag,
 * invokes an optional callback inherited from CallEventHandler if one is set, and then sends an
 * analytics report carrying the room id and the call tag id. The local and remote video-state
 * handlers pass through logLocalVideoState or logRemoteVideoState into updateCallState. That
 * method records the user ids and counts each state code in the counter object from
 * getNetworkStats(). No handler here depends on another being called first, but updateCallState
 * writes into shared counter state.
 */
package com.meldedor.videocall.thirdlib.agora_ui.handler;

import app.login.HelperFunctions;

import app.analytics.EventReporter2;

import app.ui4.AppLog;

import call.agora.CallEventHandler;

import app.ringer.CounterStore;

import app.annotations.MethodPriority;

import app.status2.UserSessionManager;

import app.crypto.MediaHelper;

import eventutil.EventOutlines;

import app.analytics.EventSender;

import common.HashCombiner;

import activity.CommonHelper;

import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;

/**
 * The roomId, callExtraInfo and callback fields used below are not declared here, so they come
 * from CallEventHandler.
 */
public final class AgoraVideoEventHandler extends CallEventHandler {

    /**
     * Set once in the static initializer and used as the tag for every log call in this class.
     */
    public static final String logTag;

    static {
        // decode the log tag
        char[] chars = new char[22];
        // Each character whose code lies between 33 and 127 is remapped through
        // ImageCaptureHelper.modShift. A negative result is wrapped by adding 94, and the value is
        // then offset by 33. Characters outside that range are copied unchanged, so the output
        // always has the same length as the input.
        for (int index = 0; index < 22; index++) {
            int c = "CiqtcXkfgqGxgpvJcpfngt".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.modShift(c, -33, -2, 94);
                // This wrap keeps the shifted value non-negative, so the final character code is
                // at least 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        logTag = new String(chars);
    }

    /**
     * Passes both arguments straight to the superclass, which supplies the roomId and
     * callExtraInfo later read by the reports.
     */
    public AgoraVideoEventHandler(String roomId, CallExtraInfo callExtraInfo) {
        super(roomId, callExtraInfo);
    }

    /**
     * Tells the signed-in user's own events apart from other users' events, then writes into the
     * counter object in place. For uid 0, primary gets the stored session id and tallies is
     * incremented at vStateId. For uid 12345 with no session match, secondary gets "12345" and
     * hitCounts is incremented. The counter object is mutated directly and nothing is written back
     * to getNetworkStats().
     */
    public final void updateCallState(int uid, int vStateId) {
        String callId = String.valueOf(uid);
        String vidId = "";
        boolean isSelfState = false;

        // A uid of 0, or a uid whose string form matches the session, counts as the own user. The
        // raw uid string is then replaced with the id held by UserSessionManager.
        if(uid == 0 || HelperFunctions.matchesConstant(UserSessionManager.INSTANCE, callId)){
            callId = UserSessionManager.INSTANCE.getStoredId();
            isSelfState = true;
        }
        CounterStore counterStateValue = getNetworkStats().getValue();
        // CounterStore's fields in declaration order: primary/secondary are the local/remote uid,
        // modeName/typeName the chat and video ids, tallies/hitCounts the local/remote video states.
        if (isSelfState) {
            counterStateValue.primary = callId;
        } else {
            counterStateValue.secondary = callId;
        }
        // Both id fields are overwritten on every call, whichever branch was taken above.
        counterStateValue.modeName = roomId;
        counterStateValue.typeName = vidId;
        if (isSelfState) {
            CounterStore.increment(counterStateValue.tallies, vStateId);
        } else {
            CounterStore.increment(counterStateValue.hitCounts, vStateId);
        }
    }

    @MethodPriority(999)
    public final void onAudioMixingStateChanged(int state, int reason) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpCwfkqOkzkpiUvcvgEjcpigf uvcvg<") + state + MediaHelper.decodeText(". tgcuqp<") + reason);

        // Callbacks are optional, so each one is invoked only when a listener has been set. The
        // mixing state is forwarded and the reason is only logged.
        if (audioMixingCallback != null) {
            audioMixingCallback.invoke(state);
        }
    }

    @MethodPriority(10)
    public final void onVideoBannedByServer(int uid, int reason) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqDcppgfD{Ugtxgt uweeguu uvcvg < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason);
        // The callback runs before the analytics report is built, so a slow or throwing reporter
        // cannot stop listeners from being told.
        if (bannedCallback != null) {
            bannedCallback.invoke();
        }
        // Every report in this class starts the same way: an event name, then room id and call tag
        // id parameters, then a hand-off to a sender with false and 3 as the final arguments.
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnadcppgfad{augtxgt"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        // The numeric reason is turned into a string here and passed to EventSender.putAndReport
        // along with the report.
        EventSender.putAndReport(HashCombiner.putParam("xkfgq", report, MediaHelper.decodeText("v{rg"), "tgcuqp"), report, String.valueOf(reason), report, false, 3);
    }

    @MethodPriority(36)
    public final void onFacePositionChanged(int imageWidth, int imageHeight, int vfaceCount) {
        final String TAG = AppLog.debugTag;
        AppLog.logDebug(logTag,
                MediaHelper.decodeText("qpHcegRqukvkqpEjcpigf uweeguu kocigYkfvj < ") + imageWidth + MediaHelper.decodeText(" . kocigJgkijv < ") + imageHeight + MediaHelper.decodeText("  eqwpv < ") + vfaceCount);

        // Only the face count reaches the listener; the image width and height go to the debug log
        // alone.
        if (facePositionCallback != null) {
            facePositionCallback.invoke(vfaceCount);
        }
    }

    @MethodPriority(37)
    public final void onFirstRemoteVideoDecoded(int uid, int vwidth, int vheight, int elapsed) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpHktuvTgoqvgXkfgqFgeqfgf uweeguu wkf < ") + uid + MediaHelper.decodeText(" ykfvj < ") + vwidth + MediaHelper.decodeText(" jgkijv < ") + vheight + MediaHelper.decodeText(" vkog< ") + elapsed);
        // Here, as in onFirstRemoteVideoFrame, the listener gets no arguments and the report
        // carries no uid, size or time.
        if (firstDecodedCallback != null) {
            firstDecodedCallback.invoke();
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnahktuvatgoqvgaxkfgqahtcogafgeqfgf"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        EventOutlines.putDecodedAndSend("xkfgq", report, MediaHelper.decodeText("v{rg"), report, false, 3);
    }

    @MethodPriority(35)
    public final void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpHktuvTgoqvgXkfgqHtcog uweeguu wkf < ") + uid + MediaHelper.decodeText(" ykfvj < ") + width + MediaHelper.decodeText(" jgkijv < ") + height + MediaHelper.decodeText(" vkog< ") + elapsed);
        if (firstFrameCallback != null) {
            firstFrameCallback.invoke();
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnahktuvatgoqvgaxkfgqahtcog"));
        report.putParam(MediaHelper.decodeText("ejcvakf"), roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        EventOutlines.putDecodedAndSend("xkfgq", report, MediaHelper.decodeText("v{rg"), report, false, 3);
    }

    @MethodPriority(1)
    public final void onVideoConnectionStateChanged(int uid, int reason) {
        // Unlike most handlers, this one neither logs nor invokes a callback; it only reports.
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnaeqppgevkqpauvcvwuaejcpigf"));
        report.putParam(MediaHelper.decodeText("ejcvakf"), roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"), callExtraInfo.getCallTagId());
        // The nested CommonHelper.putIntAndGet calls run innermost first, so uid is added to the
        // report before reason.
        EventOutlines.putDecodedAndSend("xkfgq", report,
                CommonHelper.putIntAndGet(reason, report, CommonHelper.putIntAndGet(uid, report, MediaHelper.decodeText("uvcvwu"), "tgcuqp"), "v{rg"),
                report, false, 3);
    }

    @MethodPriority(38)
    public final void onVideoJoinChannelResult(int phase) {
        // The join phase is the only value added beyond the room and call tag ids. No log line or
        // callback is involved.
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnanqecnalqkpaejcppgnatguwnv"));
        report.putParam(MediaHelper.decodeText("ejcvakf"), roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"), callExtraInfo.getCallTagId());
        EventOutlines.putDecodedAndSend("xkfgq", report, CommonHelper.putIntAndGet(phase, report, MediaHelper.decodeText("tguwnv"), "v{rg"), report, false, 3);
    }

    @MethodPriority(2)
    public final void onVideoJoinChannelSuccess(String channel, int uid, int elapsed) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqLqkpEjcppgnUweeguu uweeguu wkf < ") + uid + MediaHelper.decodeText(" ejcppgn< ") + channel + MediaHelper.decodeText(" vkog < ") + elapsed);
        if (joinSuccessCallback != null) {
            joinSuccessCallback.invoke();
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnanqecnalqkpaejcppgnauweeguu"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        // The elapsed time is stringified and sent the same way onVideoBannedByServer sends its
        // reason.
        EventSender.putAndReport(HashCombiner.putParam("xkfgq", report, MediaHelper.decodeText("v{rg"), "gncrugf"), report, String.valueOf(elapsed), report, false, 3);
    }

    @MethodPriority(4)
    public final void onVideoLeaveChannel() {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqNgcxgEjcppgn uweeguu"));
        // Leaving the channel notifies the listener before the report is sent, and carries no
        // extra parameters.
        if (leaveCallback != null) {
            leaveCallback.invoke();
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnanqecnangcxgaejcppgn"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        EventOutlines.putDecodedAndSend("xkfgq", report, MediaHelper.decodeText("v{rg"), report, false, 3);
    }

    @MethodPriority(5)
    public final void onVideoUserJoined(int uid, int elapsed) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqWugtLqkpgf uweeguu wkf < ") + uid + MediaHelper.decodeText(" vkog< ") + elapsed);
        // The listener receives the joined uid, and the report receives the elapsed time.
        if (userJoinedCallback != null) {
            userJoinedCallback.invoke(uid);
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnatgoqvgawugtalqkpgf"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        // The same pattern as onVideoJoinChannelSuccess, so join timings for the own user and
        // remote users share one parameter layout.
        EventSender.putAndReport(HashCombiner.putParam("xkfgq", report, MediaHelper.decodeText("v{rg"), "gncrugf"), report, String.valueOf(elapsed), report, false, 3);
    }

    @MethodPriority(6)
    public final void onVideoUserOffline(int uid, int reason) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqWugtQhhnkpg uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason);
        // The listener is told without the uid or reason; both appear only in the log and the
        // report.
        if (userOfflineCallback != null) {
            userOfflineCallback.invoke();
        }
        EventReporter2 report = new EventReporter2(MediaHelper.decodeText("ecnnatgoqvgawugtaqhhnkpg"));
        report.putParam(MediaHelper.decodeText("ejcvakf"),roomId);
        report.putParam(MediaHelper.decodeText("ecnnavciakf"),callExtraInfo.getCallTagId());
        EventSender.putAndReport(HashCombiner.putParam("xkfgq", report, MediaHelper.decodeText("v{rg"), "tgcuqp"), report, String.valueOf(reason), report, false, 3);
    }

    @MethodPriority(39)
    public final void onConnectionLost() {
        final String TAG = AppLog.debugTag;
        // decode the log message
        char[] chars = new char[16];
        // The same character remapping as the static initializer, repeated on every call to build
        // a 16-character log message. This handler sends no analytics report.
        for (int index = 0; index < 16; index++) {
            int c = "qpEqppgevkqpNquv".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.modShift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        AppLog.logInfo(logTag,
                new String(chars));

        if (connectionLostCallback != null) {
            connectionLostCallback.invoke();
        }
    }

    @MethodPriority(33)
    public final void onVideoChannelUsers(int uid, String userIds) {
        final String TAG = AppLog.debugTag;
        // Logging only: the user list string is not parsed, forwarded or reported.
        AppLog.logInfo(logTag,
                MediaHelper.decodeText("qpXkfgqEjcppgnWugtu uweeguu wugtu < ") + uid + MediaHelper.decodeText("  oui < ") + userIds);
    }

    @MethodPriority(11)
    public final void onLocalVideoStreamOk(int uid, int stateCode, String vState) {
        // All six local stream handlers forward their arguments unchanged. They differ only in
        // which engine event reaches them and the stateCode it carries.
        logLocalVideoState(uid, stateCode, vState);
    }

    @MethodPriority(12)
    public final void onLocalVideoStreamFailure(int uid, int stateCode, String vState) {
        logLocalVideoState(uid, stateCode, vState);
    }

    @MethodPriority(13)
    public final void onLocalVideoStreamDeviceNoPermission(int uid, int stateCode, String vState) {
        logLocalVideoState(uid, stateCode, vState);
    }

    @MethodPriority(14)
    public final void onLocalVideoStreamDeviceBusy(int uid, int stateCode, String vState) {
        logLocalVideoState(uid, stateCode, vState);
    }
    @MethodPriority(15)
    public final void onLocalVideoStreamCaptureFailure(int uid, int stateCode, String vState) {
        logLocalVideoState(uid, stateCode, vState);
    }
    @MethodPriority(16)
    public final void onLocalVideoStreamEncodeFailure(int uid, int stateCode, String vState) {
        logLocalVideoState(uid, stateCode, vState);
    }

    /**
     * Logs the local state and then counts it. updateCallState chooses the own or remote side from
     * the uid, not from the fact that this is the local path. A nonzero uid that does not match
     * the session is therefore counted in hitCounts.
     */
    public final void logLocalVideoState(int uid, int stateCode, String vState) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText(" nqecn xkfgq uvcvg wkf ku < ") + uid + MediaHelper.decodeText(" . eqfg ku < ") + stateCode + MediaHelper.decodeText(" . oui ku < ") + vState);
        updateCallState(uid,stateCode);
    }

    @MethodPriority(23)
    public final void onRemoteVideoStateStopped(int uid, int stateCode, String vState) {
        // All five remote state handlers forward their arguments unchanged to logRemoteVideoState.
        logRemoteVideoState(uid, stateCode, vState);
    }

    @MethodPriority(24)
    public final void onRemoteVideoStateStarting(int uid, int stateCode, String vState) {
        logRemoteVideoState(uid, stateCode, vState);
    }

    @MethodPriority(25)
    public final void onRemoteVideoStateDecoding(int uid, int stateCode, String vState) {
        logRemoteVideoState(uid, stateCode, vState);
    }

    @MethodPriority(26)
    public final void onRemoteVideoStateFrozen(int uid, int stateCode, String vState) {
        logRemoteVideoState(uid, stateCode, vState);
    }

    @MethodPriority(27)
    public final void onRemoteVideoStateFailed(int uid, int stateCode, String vState) {
        logRemoteVideoState(uid, stateCode, vState);
    }

    /**
     * Mirrors logLocalVideoState except for the log text. Counting still goes through
     * updateCallState, so a remote event with uid 0 is recorded as the own user's state.
     */
    public final void logRemoteVideoState(int uid, int stateCode, String vState) {
        final String TAG = AppLog.debugTag;
        AppLog.logInfo(logTag,
                MediaHelper.decodeText(" tgoqvg xkfgq uvcvg wkf ku < ") + uid + MediaHelper.decodeText(" . eqfg ku < ") + stateCode + MediaHelper.decodeText(" . oui ku < ") + vState);
        updateCallState(uid,stateCode);
    }
}
