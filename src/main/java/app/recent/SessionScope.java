/*
 * Holds shared coroutine state for recent-contact work: a single-lane IO dispatcher, a scope on it
 * whose uncaught failures are logged and reported, a running count of those failures, and the
 * current recent list. All fields are static and are set when the class loads.
 */
package app.recent;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import app.ui4.AppLog;
import app.util.AppUtils;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class SessionScope {
    public static long errorCount;
    public static final kotlinx.coroutines.CoroutineScope exceptionScope;
    public static final boolean markerFound;
    public static List<String> recentList;
    public static final CoroutineDispatcher taskDispatcher;

    static {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getIO();
        boolean found = true;
        // The IO dispatcher is limited to parallelism 1, so tasks sent to it run one at a time.
        taskDispatcher = dispatchers.limitedParallelism(1);
        // Logs and reports coroutine failures that were not caught elsewhere.
        final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public CoroutineErrorHandler() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
                // String.valueOf turns a null message into the text null, so the log line and the
                // report still get a value.
                String message = String.valueOf(th.getMessage());
                String tag = AppLog.debugTag;
                AppLog.logError(MediaHelper.decodeText("Eqpvcev"), MediaHelper.decodeText("Gzegrvkqp pqv ecvej ").concat(message));
                CoroutineDispatcher dispatcher = SessionScope.taskDispatcher;
                EventReporter2 event = new EventReporter2(MediaHelper.decodeText("eqpvcevaueqrgagzegrvkqp"));
                // errorCount is raised by one for each handled failure and the new value is sent,
                // so the first reported failure carries 1.
                event.putParam(HelperFunctions.putAndDecode("gttqt", event, message, "gttaeqwpv"), String.valueOf(SessionScope.errorCount += 1L));
                EventReporter2.sendDefault(event, false, 3);
            }
        }
        // The handler is added to the context built from taskDispatcher and a SupervisorJob, so
        // failures not caught inside that scope reach the handler.
        exceptionScope = CoroutineScopeKt.CoroutineScope(taskDispatcher.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)).plus(new CoroutineErrorHandler()));
        // No entry equals 19, so the loop always runs off the end and markerFound is always false.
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
        // Starts as Kotlin's shared empty list; setRecentList replaces the reference rather than
        // copying the list.
        recentList = kotlin.collections.EmptyList.INSTANCE;
    }

    public static void setRecentList(List list) {
        recentList = list;
    }
}
