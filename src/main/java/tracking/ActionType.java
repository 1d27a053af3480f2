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
    GetAttribution;

    /** The kinds that the remote config names for throttling, as last given. */
    private static volatile String[] throttledTypes = new String[0];

    /** Takes the throttled kinds of the tracker's remote config (set again on every payload fill). */
    public static void configure(String[] eventTypes) {
        throttledTypes = eventTypes;
    }
}
