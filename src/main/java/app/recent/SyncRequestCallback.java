/*
 * Bridges one asynchronous recent-session query to a suspended Kotlin caller: whichever of the
 * three callback methods the SDK invokes resumes the stored continuation once, with the session
 * list on success or null otherwise. Each path also logs the outcome and sends an analytics event
 * carrying the seconds elapsed since startTimeMillis. On a non-empty success, sessions that have a
 * last message are replayed into the message service's recent list, and a boolean preference is
 * set to false before the caller resumes.
 */
package app.recent;

import activity.CommonHelper;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.telemetry3.PrefsStore;
import app.ui4.AppLog;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Built once per query with the start time captured before the request, so every reported duration
 * covers the full round trip.
 */
public final class SyncRequestCallback implements RequestCallback {
    public final kotlin.coroutines.Continuation<RecentSessionList> continuation;
    public final long startTimeMillis;

    /**
     * The continuation is a SafeContinuation, which throws if resumed twice, so each callback path
     * calls resumeWith exactly once.
     */
    public SyncRequestCallback(long startTimeMillis, kotlin.coroutines.SafeContinuation continuation) {
        this.startTimeMillis = startTimeMillis;
        this.continuation = continuation;
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public final void onException(Throwable th) {
        String tag = AppLog.debugTag;
        AppLog.logError(MediaHelper.decodeText("TgegpvEqpvcevEcejg"), MediaHelper.decodeText("swgt{O{UguukqpNkuv gzegrvkqp<") + th);
        // Resuming before reporting means the caller gets null right away, whatever the event send
        // does afterwards.
        this.continuation.resumeWith(null);
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("igvapkoaenqwfaeqpvcevagzegrvkqp"));
        event.putParam(MediaHelper.decodeText("gzv2"), String.valueOf(th));
        // Elapsed milliseconds are divided by 1000.0f to give fractional seconds; a start of 1000
        // ms and a current time of 3500 ms is reported as "2.5".
        event.putParam(MediaHelper.decodeText("fwtcvkqp"), String.valueOf((System.currentTimeMillis() - this.startTimeMillis) / 1000.0f));
        EventReporter2.sendDefault(event, false, 3);
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public final void onFailed(int i) {
        String tag = AppLog.debugTag;
        AppLog.logError(MediaHelper.decodeText("TgegpvEqpvcevEcejg"), MediaHelper.decodeText("swgt{O{UguukqpNkuv hckngf<") + i);
        this.continuation.resumeWith(null);
        EventReporter2 event = new EventReporter2(MediaHelper.decodeText("igvapkoaenqwfaeqpvcevahckn"));
        // The failure code goes to the helper together with the event, and the helper's return
        // value becomes the key for the elapsed-seconds parameter.
        event.putParam(CommonHelper.putIntAndGet(i, event, MediaHelper.decodeText("gzv2"), "fwtcvkqp"), String.valueOf((System.currentTimeMillis() - this.startTimeMillis) / 1000.0f));
        EventReporter2.sendDefault(event, false, 3);
    }

    @Override // com.netease.nimlib.sdk.RequestCallback
    public final void onSuccess(Object obj) {
        RecentSessionList recentSessionList = (RecentSessionList) obj;
        // Duration is fixed on entry so that the per-session processing below is not counted in
        // the round-trip time.
        final String duration = String.valueOf((System.currentTimeMillis() - this.startTimeMillis) / 1000.0f);
        final long currentTimeMillis = System.currentTimeMillis();
        String tag = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("TgegpvEqpvcevEcejg");
        StringBuilder message = new StringBuilder().append(MediaHelper.decodeText("O{UguukqpNkuv tguwnv uk|g<"));
        Integer missingSize = null;
        List<RecentSession> resultSessions;
        Integer resultSize;
        // A null list object and a null inner list both give a null size, which appends as the
        // text "null" in the debug line.
        if (recentSessionList != null && (resultSessions = recentSessionList.getSessionList()) != null) {
            resultSize = resultSessions.size();
        } else {
            resultSize = null;
        }
        AppLog.logDebug(logTag, message.append(resultSize).toString());
        if (recentSessionList != null) {
            List<RecentSession> sessionList = recentSessionList.getSessionList();
            if (sessionList != null && sessionList.size() > 0) {
                final ArrayList arrayList = new ArrayList();
                for (final RecentSession recentSession : sessionList) {
                    // Sessions without a last message are skipped, because there is no message
                    // JSON to rebuild and push into the recent list.
                    if (recentSession.getLastMsg() != null) {
                        arrayList.add(recentSession.toRecentContact());
                        String sessionTag = AppLog.debugTag;
                        AppLog.logInfo(MediaHelper.decodeText("TgegpvEqpvcevEcejg"), MediaHelper.decodeText("O{Uguukqp<") + recentSession.getSessionId() + MediaHelper.decodeText(" ncuvoui ") + recentSession.getLastMsg());
                        MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
                        // If the service lookup returns null, the session is only logged and
                        // collected, and the loop moves on.
                        if (msgService != null) {
                            msgService.updateRecentByMessage(MessageBuilder.createFromJson(recentSession.getLastMsg()), false);
                        }
                    }
                }
                MMKV mmkv = PrefsStore.store;
                String prefsKey = MediaHelper.decodeText("kuahktuvaenqwfapkoaoui");
                // Only reached when at least one session came back, so an empty or missing result
                // leaves this flag unchanged.
                PrefsStore.putValue(Boolean.FALSE, prefsKey);
                final EventReporter2 event = new EventReporter2(MediaHelper.decodeText("igvapkoaenqwfaeqpvcevauwe"));
                String sizeKey = MediaHelper.decodeText("gzv2");
                List<RecentSession> currentSessions = recentSessionList.getSessionList();
                // Reports the list size again, falling back to null if the list is gone at this
                // point.
                event.putParam(sizeKey, String.valueOf(currentSessions != null ? Integer.valueOf(currentSessions.size()) : missingSize));
                event.putParam(MediaHelper.decodeText("fwtcvkqp"), duration);
                // Time measured from the start of onSuccess, so it covers only the local update
                // loop and the preference write.
                event.putParam(MediaHelper.decodeText("fdafwtcvkqp"), String.valueOf((System.currentTimeMillis() - currentTimeMillis) / 1000.0f));
                EventReporter2.sendDefault(event, false, 3);
            }
        }
        // Resumes with the raw result object in every success case, even when it is null or empty.
        this.continuation.resumeWith(recentSessionList);
    }
}
