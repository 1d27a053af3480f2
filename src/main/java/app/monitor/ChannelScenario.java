package app.monitor;

/**
 * The kind of RTC channel a traffic sample comes from: a one-to-one video call, a live room, or a
 * voice chat (party) room.
 */
public enum ChannelScenario {
    VIDEO_CALL,
    LIVE,
    VOICE_CHAT
}
