package outline;

import app.bus.AppEventBus;
import app.bus.model.CodeEvent;
import text.BuilderUtils;

/** Helpers of the room panels: log-line building and panel events. */
public final class CommonOutlines {
    private CommonOutlines() {}

    /** Appends the (decoded) characters to the builder and returns the whole text. */
    public static String appendChars(char[] chars, StringBuilder builder) {
        return BuilderUtils.appendCharsAndBuild(chars, builder);
    }

    /** Posts the panel event with the code on the app bus (as the panels post it themselves). */
    public static void postPanelEvent(int code) {
        AppEventBus.post(new CodeEvent(code));
    }
}
