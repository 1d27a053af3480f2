/*
 * Stops the manager's pipeline engine and, once the stop has finished, notifies completion
 * listeners and then each PlayerListener through onStop. The task does work only when
 * canTransition(STATE_STOP) returns false. The engine's stop receives a one-count ReadyLatch, and
 * the task blocks on it so that notifications follow the finished stop. A failed stop result goes
 * to onEngineError instead, and an interrupt while waiting skips every notification.
 */
package app.player3;

import app.ui4.AppLog;
import app.listener.PlayerListener;
import app.media.clock.ReadyLatch;

import com.sns.Infrastructure.media.sdk.utils.TaskDispatcher;

import graph.core.MediaInfo;
import graph.core.Pipeline.PipelineState;

import java.util.Iterator;

public final class StopTask extends TaskDispatcher.Task {
    public final TranscodeManager engine;
    public final Object token;

    @Override
    public final void execute() {
        TranscodeManager transcodeManager = this.engine;
        if (!transcodeManager.engine.canTransition(PipelineState.STATE_STOP)) {
            ReadyLatch readyLatch = new ReadyLatch(1);
            MediaInfo result = transcodeManager.engine.stop(readyLatch);
            // isKeyFrame on the stop result serves as the success check. When it is false,
            // getDurationUs supplies the value passed to onEngineError, and no listener is
            // notified.
            if (!result.isKeyFrame()) {
                long durationUs = result.getDurationUs();
                transcodeManager.onEngineError(this.token, "engine stop error", durationUs);
                return;
            }
            try {
                readyLatch.await();
            } catch (InterruptedException e) {
                // Setting the interrupt flag again lets code higher up see the interruption.
                // Returning here means that neither completion listeners nor onStop run.
                Thread.currentThread().interrupt();
                return;
            }
            // 通知完成监听器，再广播停止状态
            PlaybackSession session = (PlaybackSession) transcodeManager;
            AppLog.logInfo(session.TAG,
                    "onComplete(): listeners = " + session.completionListeners.size());
            // listLock guards completionListeners, so other threads cannot change the list during
            // the loop. Each listener receives the session's sessionId.
            synchronized (session.listLock) {
                for (int index = 0; index < session.completionListeners.size(); index++) {
                    session.completionListeners.get(index).onMessage(session.sessionId);
                }
            }
            String s = transcodeManager.hashCode() + " onStateChange\uff1a" + PipelineState.STATE_STOP;
            AppLog.logInfo(transcodeManager.TAG, s);
            // Listeners are notified in taskQueue iteration order. A listener that is not a
            // PlayerListener fails the cast.
            for (Iterator iterator = transcodeManager.taskQueue.iterator(); iterator.hasNext();) {
                PlayerListener listener = (PlayerListener) iterator.next();
                listener.onStop(this.token);
            }
        }
    }

    public StopTask(TranscodeManager transcodeManager) {
        super();
        this.engine = transcodeManager;
        // The only constructor shown sets token to null, so onEngineError and onStop receive null.
        this.token = null;
    }
}
