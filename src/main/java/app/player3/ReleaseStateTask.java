/*
 * Dispatcher task that moves the manager's state machine to release. When
 * canTransition(STATE_RELEASE) returns false it calls release(). If the result's isKeyFrame() is
 * true, it logs the state change and calls onRelease on every PlayerListener. Otherwise the
 * result's getDurationUs() value is reported through onEngineError along with the task token.
 */
package app.player3;

import app.ui4.AppLog;
import app.listener.PlayerListener;
import app.media3.StateMachine;

import com.sns.Infrastructure.media.sdk.utils.TaskDispatcher;

import graph.core.MediaInfo;
import graph.core.Pipeline.PipelineState;

import java.util.Iterator;

public final class ReleaseStateTask extends TaskDispatcher.Task {
    public final TranscodeManager engine;
    public final Object token;

    @Override
    public final void execute() {
        TranscodeManager transcodeManager = this.engine;
        StateMachine engine = transcodeManager.engine;
        PipelineState pipelineState = PipelineState.STATE_RELEASE;
        // When canTransition returns true, the task neither releases nor notifies anyone.
        if (!engine.canTransition(pipelineState)) {
            MediaInfo release = engine.release();
            if (release.isKeyFrame()) {
                String s = transcodeManager.hashCode() + " onStateChange\uff1a" + pipelineState;
                AppLog.logInfo(transcodeManager.TAG, s);
                for (Iterator iterator = transcodeManager.taskQueue.iterator(); iterator.hasNext();) {
                    PlayerListener listener = (PlayerListener) iterator.next();
                    listener.onRelease();
                }
            } else {
                // The value from getDurationUs() is forwarded as the error value, together with a
                // fixed message.
                long errorValue = release.getDurationUs();
                transcodeManager.onEngineError(this.token, "engine release error", errorValue);
            }
        }
    }

    public ReleaseStateTask(TranscodeManager transcodeManager) {
        super();
        this.engine = transcodeManager;
        // Tasks built through this constructor carry a null token, so onEngineError receives null
        // as its token.
        this.token = null;
    }
}
