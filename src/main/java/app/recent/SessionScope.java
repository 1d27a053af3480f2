package app.recent;

import app.analytics.EventReporter2;
import app.crypto.StringTable.MediaHelper;
import app.login.MathUtils.HelperFunctions;
import app.ui4.AppLogs.AppLog;
import app.util.ImageUtils.AppUtils;

import bgV.b4;

import app.helpers.c3_2;
import app.helpers.cP;
import app.helpers.cn;
import app.helpers.eS;

import java.util.List;

public final class SessionScope {
    public static long errorCount;
    public static final bj5.al_2 exceptionScope;
    public static final boolean markerFound;
    public static List<String> recentList;
    public static final c3_2 taskDispatcher;

    static {
        bjh.n dispatchers = eS.E;
        boolean found = true;
        taskDispatcher = dispatchers.do__2(1);
        // Logs and reports coroutine failures that were not caught elsewhere.
        final class CoroutineErrorHandler extends bhn.i implements cn {
            public CoroutineErrorHandler() {
                super(cn.i.i);
            }

            @Override
            public final void ae(bhn.G context, Throwable th) {
                // String.valueOf turns a null message into the text null, so concat below cannot
                // fail.
                String message = String.valueOf(th.getMessage());
                String tag = AppLog.debugTag;
                AppLog.logError(MediaHelper.decodeText("Eqpvcev"), MediaHelper.decodeText("Gzegrvkqp pqv ecvej ").concat(message));
                c3_2 dispatcher = SessionScope.taskDispatcher;
                EventReporter2 event = new EventReporter2(MediaHelper.decodeText("eqpvcevaueqrgagzegrvkqp"));
                // errorCount is incremented before it is reported, so the first uncaught failure
                // reports 1. It is never reset.
                event.putParam(HelperFunctions.putAndDecode("gttqt", event, message, "gttaeqwpv"), String.valueOf(SessionScope.errorCount += 1L));
                EventReporter2.sendDefault(event, false, 3);
            }
        }
        // The handler is added to the context built from taskDispatcher and createIoState, so
        // failures not caught inside that scope reach ae.
        exceptionScope = cP.i(bhn.G.i.i(taskDispatcher, AppUtils.createIoState()).plus(new CoroutineErrorHandler()));
        // 19 is not among the markers, so the loop checks all four and markerFound is always
        // false.
        int[] markers = {17, 16, 4, 31};
        int index = 0;
        while (true) {
            if (index >= 4) {
                found = false;
                break;
            }
            if (19 == markers[index]) {
                break;
            }
            index++;
        }
        markerFound = found;
        recentList = b4.INSTANCE;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * recentList.
     */
    public static void setRecentList(List list) {
        recentList = list;
    }
}
