package app.model3;

/**
 * Kind of an in-app push message, from the message's remote extension type string
 * (PushMessageParser); IM when the message carries no known type.
 */
public enum MessageType {
    RECOMMEND_CHATROOM,
    COMMON_PUSH,
    ANCHOR_LIVE,
    ANCHOR_ONLINE,
    MOMENT_NOTICE,
    ANCHOR_RUSH_HOUR_PUSH,
    SHARE_LIVE_ROOM,
    RECOMMEND_ANCHOR,
    VIP_CARD,
    RECOMMEND_GAME,
    RECOMMEND_LIVE,
    SIGN_IN,
    SUPER_WIN,
    ACTIVATION_REWARD,
    INTERACTIVE,
    IM
}
