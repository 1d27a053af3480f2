/*
 * A TranscodeManager for PreviewHost that carries the state the player tasks read. StopTask uses
 * the completion listeners and their lock, and SeekTask updates the pending range limiters. It
 * also holds queues for commands and duration listeners. SessionHandle is a PrepareTask bound to
 * one session.
 */
package app.player3;

import app.callback6.Observer2;
import app.duration.DurationListener;
import app.callback6.Task2;
import app.media.VideoCompressConfig;
import app.media.mux.MuxConfig;
import app.preview.PreviewHost;

import processor.StreamRangeLimiter;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class PlaybackSession extends TranscodeManager<PreviewHost> {
    public MuxConfig pendingCallback;
    public String resultToken;
    /**
     * StopTask passes this id to each completion listener's onMessage.
     */
    public String sessionId;
    /**
     * StopTask synchronizes on this object while it walks completionListeners, so code that
     * changes that list should hold the same lock.
     */
    public final Object listLock = new Object();
    public final ArrayList<Observer2> completionListeners = new ArrayList<Observer2>();
    public final LinkedBlockingDeque<Task2> commandQueue =
            new LinkedBlockingDeque<Task2>();
    /**
     * primaryAction and secondaryAction may be null. SeekTask sets the range of any non-null one.
     */
    public final PendingActions pendingActions = new PendingActions();
    /** Notified after prepare, once the stream duration has been recomputed. */
    public final LinkedBlockingDeque<DurationListener> durationListeners =
            new LinkedBlockingDeque<DurationListener>();

    /**
     * Keeps the session both through the PrepareTask constructor and in its own field.
     */
    public static final class SessionHandle extends PrepareTask {
        public final PlaybackSession session;
        public final PreviewHost host;

        public SessionHandle(PlaybackSession playbackSession, VideoCompressConfig videoCompressConfig) {
            super(playbackSession);
            this.session = playbackSession;
            this.host = videoCompressConfig;
        }
    }

    public static final class PendingActions {
        public StreamRangeLimiter primaryAction;
        public StreamRangeLimiter secondaryAction;

        public PendingActions() {
            new ArrayList();
        }
    }

    /**
     * The string is passed unchanged to the TranscodeManager constructor.
     */
    public PlaybackSession(String str) {
        super(str);
    }
}
