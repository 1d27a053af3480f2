package tracking;

/**
 * Kinds of tracker payloads that the remote config can switch off (tracker/profile/ProfileManager:
 * sessions, push tokens, updates, attribution); app.advertising.Message2 lists the kinds a message carries.
 */
public enum ActionType {
    SessionBegin,
    SessionEnd,
    PushTokenAdd,
    PushTokenRemove,
    Update,
    GetAttribution
}
