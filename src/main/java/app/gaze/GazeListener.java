/*
 * Callback contract for gaze components: it is told when one is initialized or its controller
 * starts, and is asked for an IssueResult for each IssueRequest; GazeLog writes debug lines for
 * the first two events, prefixed with the sender's tag.
 */
package app.gaze;

import app.issue.IssueRequest;
import app.issue.IssueResult;
import app.util3.LogPrinter;

public interface GazeListener {
    void onGazeStarted(GazeController controller);

    IssueResult onDetectIssue(IssueRequest request);

    void onGazeInited(Gaze gaze);

    public static final class GazeLog {
        public static void logStarted(GazeController controller) {
            LogPrinter.INSTANCE.d(GazeConstants.TAG, controller.getTag() + " gaze is started");
        }

        public static void logInit(Gaze gaze) {
            LogPrinter.INSTANCE.d(GazeConstants.TAG, gaze.getTag() + " gaze is inited");
        }
    }
}
