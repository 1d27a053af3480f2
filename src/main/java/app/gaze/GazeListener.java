package app.gaze;

import app.issue.IssueRequest;
import app.util3.LogPrinter;

public interface GazeListener {
    void onStarted(GazeController controller);

    void onRequest(IssueRequest request, GazeController.State state);

    void onInited(Gaze gaze);

    /**
     * Logging helpers for listener implementations; each writes a debug line under
     * GazeConstants.TAG, prefixed with the tag.
     */
    public static final class GazeLog {
        public static void logStarted(GazeController controller) {
            LogPrinter.INSTANCE.d(GazeConstants.TAG, controller.getTag() + " gaze is started");
        }

        public static void logInit(Gaze gaze) {
            LogPrinter.INSTANCE.d(GazeConstants.TAG, gaze.getTag() + " gaze is inited");
        }
    }
}
