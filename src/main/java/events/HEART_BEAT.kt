package events

/** Bus event without data (the presence heartbeat); UserInfoActivity refreshes the online status on it. */
class HEART_BEAT
