package app.profile.edit;

/** Holds the mid feedback path MidFeedbackLoader last received; null until one arrives. */
public final class MidFeedbackPathHolder {
    public static String path;

    private MidFeedbackPathHolder() {
    }
}
