package app.call.state;

import app.call.labels.CallLabel;
import app.crypto.MediaHelper;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;

/**
 * Mutable per-call state shared between call screens. Fields are public and written directly, so
 * this class enforces no invariant between them.
 */
public final class CallState {

    public String callId;

    public CallLabel callConfig;

    public int connectedState;

    /** Call duration in seconds. */
    public int durationSeconds;

    public boolean isAccepted;

    public boolean isSpeakerOn;

    public boolean isMuted;

    public boolean isVideoEnabled;

    public long startTimeMillis;

    public String token;

    public String channelName;

    public String remoteUid;

    public String remoteName;

    public int localUid;

    public CallExtraInfo extraInfo;

    public String nickname;

    public String avatarUrl;

    public int retryCount;

    /** The host the call runs on (FakeCallActivity gives HostConfig.getActiveHost()). */
    public String vipType;

    /** Set for a free-card call (FakeCallActivity); the call screen reports such calls apart. */
    public boolean isRinging;

    /** The call's status as the call screen's label reads it; nothing sets it, so it stays 0. */
    public int statusFlag;

    /**
     * String fields are seeded from decodeText. callConfig and extraInfo stay null, and the
     * numbers and flags keep Java defaults of 0 and false.
     */
    public CallState() {
        this.callId = MediaHelper.decodeText("");
        this.remoteUid = MediaHelper.decodeText("");
        this.channelName = MediaHelper.decodeText("");
        this.token = MediaHelper.decodeText("");
        this.remoteName = MediaHelper.decodeText("");
        this.nickname = MediaHelper.decodeText("");
        this.avatarUrl = MediaHelper.decodeText("");
        this.vipType = MediaHelper.decodeText("");
    }
}
