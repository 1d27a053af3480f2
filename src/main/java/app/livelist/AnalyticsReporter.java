/*
 * Reports the lifecycle of one video-flow viewing session as events that share static state.
 * startSession builds sessionId from the user uid, itemId and the current time, resets reportCount
 * to 0 and stamps startTime. reportLatency and reportRequestResult send events and raise
 * reportCount. Together with reportError, they stop sending once reportCount exceeds 1.
 * reportRequestResult measures elapsed time from the latest startTime, which both startSession and
 * reportLatency reset. reportClick and reportShow are not gated, while reportDuration depends on
 * baseDuration instead. The fields are plain statics with no synchronization.
 */
package app.livelist;

import activity.CommonHelper;
import activity.MiscUtils;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.math.MathUtils;
import app.monitor.AppContext;
import app.events.EventParams;
import app.status2.UserSessionManager;

import com.meldedor.videocall.lib_commons.model.UserProperties;

public final class AnalyticsReporter {

    /**
     * Denominator for reportDuration's progress ratio; any value at or below 0 makes
     * reportDuration send nothing.
     */
    public static long baseDuration;
    /**
     * Count of sent latency and request-result events in the current session. The gate lets
     * through counts 0 and 1, so at most two such events are sent before the next startSession.
     */
    public static int reportCount;
    public static long startTime;
    public static String sessionId = "";

    public static void reportError(String contentId, String itemId, String detail) {
        AppLog.e(MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt"), MediaHelper.decodeText("tgrqtvRnc{Gttqt.oRnc{Eqwpv?") + reportCount);
        // The log above runs before this gate, so suppressed errors are still logged.
        if (reportCount > 1) {
            return;
        }
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqagttqt"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);
        event.putParam(MediaHelper.decodeText("gttqtaoui"), detail);
        event.putParam(MediaHelper.decodeText("uguukqpKf"), sessionId);
        EventReporter2.sendDefault(event, false, 3);
    }

    public static void reportClick(String contentId, String itemId) {
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqaecnnaenkem"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);
        event.putParam(MediaHelper.decodeText("uguukqpKf"), sessionId);
        EventReporter2.sendDefault(event, false, 3);
    }

    public static void reportShow(String contentId, String itemId) {
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqaujqy"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);

        EventReporter2.sendDefault(event, false, 3);

        AppLog.d(MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt"), MediaHelper.decodeText("tgrqtvXkfgqUjqy.cpejqtWkf?") + contentId + "," + itemId);
    }

    public static void reportDuration(long duration, String contentId, String itemId) {
        if (baseDuration <= 0) {
            return;
        }
        String tag = MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt");
        CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("tgrqtvRnc{Rcwug.oRnc{Eqwpv?")), reportCount, tag);
        // Float division, so a 1500 ms duration over a base of 4000 gives 0.375 rather than
        // integer 0.
        float percent = (float) duration / baseDuration;
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqauykvejarcwug"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);

        // The inner helper runs first with duration, then the outer one with reportCount. The
        // string returned by the outer call becomes the key for sessionId.
        event.putParam(CommonHelper.putIntAndGet(reportCount, event,
                MiscUtils.putLongAndGet(duration, event, MediaHelper.decodeText("fwtcvkqp"), "rnc{aeqwpv"),
                "uguukqpKf"), sessionId);
        // Scales the ratio to a percentage, rounds it through roundToInt and divides by 100.0F.
        // For example, 0.375 becomes 37.5 before rounding.
        event.putParam(MediaHelper.decodeText("rtqeguu"), String.valueOf(MathUtils.roundToInt(percent * 100) / 100.0F));
        EventReporter2.sendDefault(event, false, 3);
    }

    public static void reportRequestResult(String contentId, String itemId, String extra) {
        AppLog.d(MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt"), MediaHelper.decodeText("htqo?") + AppContext.getValue());
        // Milliseconds since startTime; for example, a startTime of 10000 and a current time of
        // 12500 give 2500.
        long duration3 = System.currentTimeMillis() - startTime;
        String tag = MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt");
        CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("tgrqtvHktuvTgpfgt\uff0cfwtcvkqp?")).append(duration3)
                .append(MediaHelper.decodeText(".oRnc{Eqwpv?")), reportCount, tag);
        // Checked after logging and before sending, so a third call in a session only logs, and
        // reportCount is not raised on that path.
        if (reportCount > 1) {
            return;
        }

        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(EventParams.putAndDecode(MediaHelper.decodeText("uwdav{rg"), event, "xkfgqahktuvatgpfgt", "fwtcvkqp"), String.valueOf(duration3));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);
        event.putParam(MediaHelper.decodeText("uguukqpKf"), sessionId);
        event.putParam(MediaHelper.decodeText("v{rg"), extra);
        event.putParam(MediaHelper.decodeText("htqo"), AppContext.getValue());
        EventReporter2.sendDefault(event, false, 3);
        // Raised only after a send, so a skipped event does not move the count.
        reportCount = reportCount + 1;
    }

    public static void reportLatency(long duration, String contentId, String itemId) {
        AppLog.d(MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt"), MediaHelper.decodeText("tgrqtvRnc{Eqorngvgf.oRnc{Eqwpv?") + reportCount);
        // startTime is reset even when the gate below skips sending, so the next
        // reportRequestResult measures from this call.
        startTime = System.currentTimeMillis();
        if (reportCount > 1) {
            return;
        }
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqahkpkuj"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);
        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);
        event.putParam(CommonHelper.putIntAndGet(reportCount, event,
                MiscUtils.putLongAndGet(duration, event, MediaHelper.decodeText("fwtcvkqp"), "rnc{aeqwpv"),
                "uguukqpKf"), sessionId);
        EventReporter2.sendDefault(event, false, 3);
        reportCount = reportCount + 1;
    }

    public static void startSession(String contentId, String itemId, String extra) {
        StringBuilder builder = new StringBuilder();
        UserProperties userInfo = UserSessionManager.INSTANCE.getUserInfo();
        // With no user info, StringBuilder.append of a null String writes the text null, so the
        // session id is still built.
        builder.append((String) (userInfo != null ? userInfo.getUid() : null));
        builder.append(itemId);
        builder.append(System.currentTimeMillis());
        sessionId = builder.toString();
        String tag = MediaHelper.decodeText("fs/XkfgqUvcvkeJgnrgt");
        // Logged with the previous session's count before it is reset.
        CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("tgrqtvRnc{Uvctv.oRnc{Eqwpv?")), reportCount, tag);
        // Resetting here reopens the gate in reportError, reportLatency and reportRequestResult.
        reportCount = 0;
        startTime = System.currentTimeMillis();
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("xkfgqahnqy"));
        event.putParam(MediaHelper.decodeText("uwdav{rg"), MediaHelper.decodeText("xkfgqauvctv"));
        event.putParam(MediaHelper.decodeText("cpejqtawkf"), contentId);

        event.putParam(MediaHelper.decodeText("kvgoakf"), itemId);
        event.putParam(MediaHelper.decodeText("uguukqpKf"), sessionId);
        event.putParam(MediaHelper.decodeText("v{rg"), extra);
        EventReporter2.sendDefault(event, false, 3);
    }
}
