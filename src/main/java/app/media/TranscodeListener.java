/*
 * Relays transcoder state changes back to VideoPublishPresenter. onStart and onStop log the job
 * id, and onStop also posts a presenter task. onPause clears the presenter's finished flag, while
 * onEvent sets it, posts a view task, logs the error code and result, and releases the presenter.
 * Because finished is shared with VideoCompressCallback, these callbacks control whether its
 * progress watchdog is armed.
 */
package app.media;

import app.graph.ErrorCode;
import app.notify.PresenterTask;
import app.adapter3.ViewTaskRunner;
import app.billing.flow.TaskDispatcher;
import app.crypto.MediaHelper;
import app.login.HelperFunctions;
import app.thread.HandlerDispatcher;
import app.ui4.AppLog;
import unnamed.ImageCaptureHelper;

public final class TranscodeListener extends StateLogger {
    public final VideoPublishPresenter presenter;

    public TranscodeListener(VideoPublishPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onStart(Object id) {
        super.onStart(id);
        String tag = AppLog.TAG;
        int logLogLevel = VideoPublishPresenter.DEFAULT_FLAG;
        StringBuilder builder = new StringBuilder();
        // restore the encoded literal
        char[] chars = new char[26];
        for (int i = 0; i < 26; i++) {
            int c = "oVtcpueqfgOcpcigt qpUvctv ".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        AppLog.logInfo("am", builder.append(new String(chars)).append(id).toString());
    }

    @Override
    public final void onStop(Object id) {
        super.onStop(id);
        String tag = AppLog.TAG;
        int logLogLevel = VideoPublishPresenter.DEFAULT_FLAG;
        StringBuilder builder = new StringBuilder();
        char[] chars = new char[25];
        for (int i = 0; i < 25; i++) {
            int c = "oVtcpueqfgOcpcigt qpUvqr ".charAt(i);
            if (c <= 127 && c >= 33) {
                // This literal goes through addModulo with a shift of +2 instead of sumModulo with
                // -2. The wrapping into the printable range is the same.
                int shifted = HelperFunctions.addModulo(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        AppLog.logInfo("am", builder.append(new String(chars)).append(id).toString());

        VideoPublishPresenter presenter = this.presenter;

        // Hands follow-up work to the dispatcher rather than running it inside the listener
        // callback.
        HandlerDispatcher.INSTANCE.post(new PresenterTask(presenter, 24), 2);
    }

    @Override
    public final void onPause(Object id) {
        super.onPause(id);
        VideoPublishPresenter presenter = this.presenter;
        // Clearing finished lets a later onProgress above 0.9 re-arm the delayed codecInitializer.
        presenter.finished = false;
        HandlerDispatcher.INSTANCE.post(new TaskDispatcher(14, presenter, id), 2);
    }

    @Override
    public final void onEvent(ErrorCode errorCode, String result, Object id) {
        super.onEvent(errorCode, result, id);


        VideoPublishPresenter presenter = this.presenter;
        // Setting finished first stops VideoCompressCallback.onProgress from scheduling
        // codecInitializer again after the error.
        presenter.finished = true;
        HandlerDispatcher.INSTANCE.post(new ViewTaskRunner(presenter, 2), 2);

        String tag = AppLog.TAG;
        int logLogLevel = VideoPublishPresenter.DEFAULT_FLAG;
        AppLog.logError("am", MediaHelper.decode("r4?")
                + id
                + MediaHelper.decode(". gttqtEqfg? ") + errorCode.getValue()
                + MediaHelper.decode(".r3?") + result);

        // Runs last, after the log line has read id, errorCode and result. It detaches both
        // listeners and drops the presenter's transcoder.
        presenter.release();
    }

}
