/*
 * Runs a seek as a sub-action of a CompositeAction and keeps the renderer quiet until the seek
 * settles. createBuffer picks a plain seek or one that pauses the running queue. While seekPending
 * is set, receiveFrame drops frames, and the next receiveNewSegment clears both flags and resumes
 * the queue if it was running. The flags are changed under lock, and doPrepare resets them.
 */
package app.render;

import config.ConfigListener;
import app.media.clock.Timestamp;
import app.media3.MediaThread;
import status.StatusCode;
import graph.core.BufferSource;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pipeline;
import graph.core.ResultTask;
import media.action.CompositeAction;

public abstract class SeekablePlayer extends AbstractRenderer implements BufferSource
{
    /**
     * Calls performSeek and arrives on the shared latch, with no pausing or frame dropping; its
     * result is always true.
     */
    public static final class SeekBeforeStartAction extends CompositeAction.SubAction
    {
        public final SeekablePlayer owner;
        public final Timestamp timestamp = new Timestamp(0L);

        public SeekBeforeStartAction(SeekablePlayer owner)
        {
            this.owner = owner;
        }

        @Override
        public final void run()
        {
            owner.performSeek();
            latch.arrive(this);
        }

        @Override
        public final Object getResult()
        {
            return true;
        }

        @Override
        public final String getName()
        {
            return "SeekActionBeforeStarting";
        }
    }

    public static final class RealSeek implements ResultTask, ConfigListener
    {
        public Boolean result = false;
        public final SeekablePlayer owner;
        public final Timestamp timestamp = new Timestamp(0L);

        public RealSeek(SeekablePlayer owner)
        {
            this.owner = owner;
        }

        @Override
        public final void run()
        {
            synchronized (owner.lock)
            {
                // Set before seeking so that frames reaching receiveFrame from now on are dropped.
                owner.seekPending = true;
                // ORed with the earlier value so back-to-back seeks still resume: the first seek
                // pauses a running queue, and the second, seeing it paused, would otherwise leave
                // the flag false.
                owner.resumeAfterSeek = owner.resumeAfterSeek || owner.queue.state == MediaThread.ThreadState.RUNNING;
                owner.performSeek();
                owner.renderActions.cancelAll();
                if (owner.queue.state == MediaThread.ThreadState.RUNNING)
                {
                    owner.queue.pauseThread();
                }
                result = true;
            }
        }

        @Override
        public final Object getResult()
        {
            return result;
        }

        @Override
        public final String getName()
        {
            return "RealMediaSeeking";
        }
    }

    /**
     * The result comes from the wrapped RealSeek and stays false until that seek has run.
     */
    public static final class SeekAfterStartAction extends CompositeAction.SubAction
    {
        public final RealSeek seeker;

        public SeekAfterStartAction(SeekablePlayer seekable)
        {
            seeker = new RealSeek(seekable);
        }

        @Override
        public final void run()
        {
            seeker.run();
            latch.arrive(this);
        }

        @Override
        public final Object getResult()
        {
            return seeker.result;
        }

        @Override
        public final String getName()
        {
            return "SeekActionAfterStarted";
        }
    }

    /**
     * These are single reused instances, so each createBuffer call overwrites the timestamp held
     * by the action it returns.
     */
    public final SeekBeforeStartAction seekBeforeStart = new SeekBeforeStartAction(this);
    public final SeekAfterStartAction seekAfterStart = new SeekAfterStartAction(this);
    public volatile boolean seekPending = false;
    public volatile boolean resumeAfterSeek = false;
    public final Object lock = new Object();

    public SeekablePlayer(String name)
    {
        super(name);
    }

    public void performSeek()
    {
    }

    @Override
    public CompositeAction.SubAction createBuffer(Timestamp timestamp)
    {
        // If canTransition allows STATE_PREPARED, seekBeforeStart is returned; otherwise
        // seekAfterStart is returned. Only nanos is copied into the action's own timestamp.
        if (canTransition(Pipeline.PipelineState.STATE_PREPARED))
        {
            seekBeforeStart.timestamp.nanos = timestamp.nanos;
            return seekBeforeStart;
        }
        seekAfterStart.seeker.timestamp.nanos = timestamp.nanos;
        return seekAfterStart;
    }

    @Override
    public MediaInfo doPrepare()
    {
        seekPending = false;
        resumeAfterSeek = false;
        return super.doPrepare();
    }

    @Override
    public final void flush()
    {

    }

    @Override
    public boolean receiveNewSegment(Timestamp timestamp)
    {
        boolean newSegment = super.receiveNewSegment(timestamp);
        synchronized (lock)
        {
            // The queue resumes only if it was running when a seek began. Both flags are cleared
            // in the same locked block as the resume.
            if (resumeAfterSeek)
            {
                queue.resume();
            }
            seekPending = false;
            resumeAfterSeek = false;
        }

        return newSegment;
    }

    @Override
    public MediaInfo receiveFrame(FrameBuffer frame)
    {
        // Only the flag check is locked, and super.receiveFrame runs outside it. A dropped frame
        // is released and SUCCESS is returned.
        synchronized (lock)
        {
            // frames arriving during a seek are dropped
            if (seekPending)
            {
                frame.release();
                return StatusCode.SUCCESS;
            }

        }

        return super.receiveFrame(frame);
    }
}
