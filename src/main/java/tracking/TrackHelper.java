package tracking;

import activity.CommonHelper;
import app.analytics.EventReporter2;

/** Event parameter helpers whose keys arrive hidden (handed back unchanged). */
public final class TrackHelper {
    private TrackHelper() {}

    /** Puts four key/value pairs on the event; the keys are decoded first. */
    public static void putParams(String firstKey, EventReporter2 reporter, String firstValue, String secondKey, String secondValue,
            String thirdKey, String thirdValue, String fourthKey, String fourthValue) {
        CommonHelper.putFourParams(firstKey, reporter, firstValue, secondKey, secondValue, thirdKey, thirdValue, fourthKey, fourthValue);
    }
}
