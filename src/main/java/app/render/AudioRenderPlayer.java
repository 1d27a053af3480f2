/*
 * Plays PCM audio frames from the pipeline through an Android AudioTrack held in a wrapper, and
 * counts rendered sample frames in a BlockStats for a stuck-render statistic. checkMediaType opens
 * the track during format negotiation, doStart and doStop play or stop it, renderFrame blocks in
 * write for each frame, and releaseResources tears the track down. Every read or change of the
 * wrapper's track and initialized flag happens under trackLock, so a release on one thread cannot
 * null the track while another thread is writing to it. Failures come back as RenderResult codes
 * rather than exceptions.
 */
package app.render;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.ArrayMap;

import app.audio.AudioTrackWrapper;
import sound.AudioFormat;
import app.media.clock.ReadyLatch;
import app.media3.ResultCode;
import app.media3.StreamFormat;
import app.graph.ModuleRegistry;
import status.StatusCode;
import app.util.ClearTask;
import com.sns.Infrastructure.media.core.engine.media.audio.utils.BlockStats;
import graph.core.Filter;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.PinConnectResult;
import graph.core.Pipeline;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Vector;

public class AudioRenderPlayer extends SeekablePlayer implements Filter.FilterListener
{
    public final AudioTrackWrapper audioTrack = new AudioTrackWrapper();
    /**
     * Guards audioTrack's track and initialized fields; renderFrame holds it across a blocking
     * write, so stop, start and release wait for that write to return.
     */
    public final Object trackLock = new Object();

    /**
     * Counts sample frames per block for the stuck statistic; started through start() in
     * onStarted2, and its watchdog is stopped in onStopped2 and releaseResources.
     */
    public final BlockStats blockStats = new BlockStats();

    /**
     * The sample rate must be set before start() and is read from the input pin's negotiated
     * format, so the pin must already be connected.
     */
    @Override
    public void onStarted2 ()
    {
        int sampleRate = inputPin.mediaFormat.audioFormat.sampleRate;
        BlockStats blockStats = this.blockStats;
        blockStats.sampleRate = sampleRate;
        blockStats.start();
    }

    /**
     * Stops the watchdog loop by clearing its running flag and dropping its queued handler work,
     * then logs bad versus total block counts; with no statistics listener the record is only
     * written as a warning.
     */
    @Override
    public void onStopped2 ()
    {
        BlockStats blockStats = this.blockStats;
        BlockStats.Watchdog watchdog = blockStats.watchdog;
        watchdog.running = false;
        Handler handler = watchdog.handler;
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }

        long badBlockCount = blockStats.badBlockCount;
        long totalBlockCount = blockStats.totalBlockCount;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ext0", String.valueOf(badBlockCount));
        params.put("ext1", String.valueOf(totalBlockCount));
        String log = "StatisticsLog{mCode='audio_render_stuck_rate', mParams=" + params + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + log);
        String message = "reportAudioRenderStuck,badBlockCount:" + badBlockCount + ", totalBlockCount:" + totalBlockCount;
        ClearTask.logInfo(nodeName, message);
    }

    public AudioRenderPlayer(String name)
    {
        super(name);
    }

    /**
     * Stops the watchdog and quits its thread before touching the track. Under trackLock, stop,
     * flush and release are attempted and any exception is only printed; the finally block still
     * nulls the track and clears initialized, so later calls see an uninitialized track and
     * renderFrame returns NOT_INITIALIZED.
     */
    @Override
    public final MediaInfo releaseResources ()
    {
        BlockStats.Watchdog watchdog = blockStats.watchdog;
        watchdog.running = false;
        watchdog.thread.quit();
        
        synchronized(trackLock)
        {
            AudioTrackWrapper audioTrack = this.audioTrack;
            if (audioTrack.initialized)
            {
                try
                {
                    audioTrack.track.stop();
                    audioTrack.track.flush();
                    audioTrack.track.release();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    audioTrack.track = null;
                    audioTrack.initialized = false;
                }
            }
        }
        return super.releaseResources();
    }

    /**
     * Accepts a format only if the wrapper opens a track for it; the open runs under trackLock
     * like every other track access.
     */
    @Override
    public final PinConnectResult checkMediaType(StreamFormat mediaType)
    {
        synchronized (trackLock)
        {
            if (audioTrack.open(mediaType.audioFormat) == true)
            {
                return PinConnectResult.CONNECTED_SUCCESS;
            }
        }

        return PinConnectResult.CONNECTED_FAILED;
    }

    /**
     * Frames are dropped with SUCCESS while a stop is possible and refused with ERROR_STATE in the
     * error state. The frame's offset is the count of valid bytes: negative is a parameter error,
     * and zero renders nothing. The finally block releases the frame on every path, including
     * early returns and exceptions.
     */
    @Override
    public MediaInfo renderFrame(FrameBuffer frame)
    {
        int result;

        try 
        {
            if (canTransition(Pipeline.PipelineState.STATE_STOP))
            {
                return StatusCode.SUCCESS;
            }
            else if (canTransition(Pipeline.PipelineState.STATE_ERROR))
            {
                return RenderResult.ERROR_STATE;
            }

            final int size = frame.getOffset();
            if(size < 0)
            {
                return RenderResult.PARAMETER_ERROR;
            }
            else if (size == 0)
            {
                return StatusCode.SUCCESS;
            }

            // The buffer is rewound to position zero and limited to the valid bytes so write sends
            // exactly offset bytes; the limit is set back to capacity afterwards for the buffer's
            // next use.
            final ByteBuffer buffer = frame.getBuffer();
            ((Buffer) buffer).rewind();

            ((Buffer) buffer).limit(frame.getOffset());
            AudioFormat format = inputPin.mediaFormat.audioFormat;
            // Example: an offset of 4096 bytes with 2 channels and bytesPerSample() of 2 gives
            // 4096 / 2 / 2 = 1024 frames. Frames are counted before the write, so they count even
            // when the write fails.
            int frameCount = frame.getOffset() / format.channelCount / format.encoding.bytesPerSample();
            blockStats.addFrames(frameCount);

            // With WRITE_BLOCKING, write returns only after all bytes are queued or an error
            // occurs, giving a byte count or a negative AudioTrack error code; the lock is held
            // for that whole time.
            synchronized (trackLock)
            {
                AudioTrackWrapper audioTrack = this.audioTrack;
                // -32767: track not initialized, -32766: track not playing
                result = !audioTrack.initialized ? -32767
                        : audioTrack.track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING ? -32766
                        : audioTrack.track.write(buffer, buffer.limit(), AudioTrack.WRITE_BLOCKING);
            }

            ((Buffer) buffer).limit(buffer.capacity());
            // Negative results are matched against the constants' getHeight() values:
            // NOT_INITIALIZED and NOT_PLAYING are built with the same -32767 and -32766 sentinels
            // as above, and the DEVICE_* constants with AudioTrack error codes. Any other negative
            // value becomes WRITE_ERROR, and non-negative byte counts fall through to SUCCESS.
            if (result == RenderResult.NOT_INITIALIZED.getHeight())
            {
                return RenderResult.NOT_INITIALIZED;
            }
            else if (result == RenderResult.NOT_PLAYING.getHeight())
            {
                return RenderResult.NOT_PLAYING;
            }
            else if (result == RenderResult.DEVICE_INVALID.getHeight())
            {
                return RenderResult.DEVICE_INVALID;
            }
            else if (result == RenderResult.DEVICE_BAD_VALUE.getHeight())
            {
                return RenderResult.DEVICE_BAD_VALUE;
            }
            else if (result == RenderResult.DEVICE_DEAD.getHeight())
            {
                return RenderResult.DEVICE_DEAD;
            }
            else if (result < 0)
            {
                // any other negative result from write
                return RenderResult.WRITE_ERROR;
            }

        } finally {
            frame.release();
        }

        return StatusCode.SUCCESS;
    }

    /**
     * Stops playback only if the track is initialized and not already stopped, then defers to the
     * superclass with the latch. With no initialized track it arrives at the latch itself before
     * returning DEVICE_INVALID, so a waiter on the latch is not left blocked.
     */
    @Override
    public MediaInfo doStop(ReadyLatch latch)
    {
        boolean isRunning = false;
        synchronized(trackLock)
        {
            AudioTrackWrapper audioTrack = this.audioTrack;
            if (audioTrack.initialized)
            {
                if (audioTrack.track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED)
                {
                    audioTrack.track.stop();
                }
                isRunning = true;
            }
        }

        if (isRunning == false)
        {
            latch.arrive(this);
            return RenderResult.DEVICE_INVALID;
        }

        return super.doStop(latch);
    }

    /**
     * Starts playback unless it is already playing; unlike doStop it never calls the superclass,
     * and it arrives at the latch itself on both paths.
     */
    @Override
    public MediaInfo doStart(ReadyLatch latch)
    {
        boolean isRunning = false;
        synchronized(trackLock)
        {
            AudioTrackWrapper audioTrack = this.audioTrack;
            if (audioTrack.initialized)
            {
                if (audioTrack.track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING)
                {
                    audioTrack.track.play();
                }
                isRunning = true;
            }
        }

        if (isRunning == false)
        {
            latch.arrive(this);
            return RenderResult.DEVICE_INVALID;
        }
        else
        {
            latch.arrive(this);
            return StatusCode.SUCCESS;
        }
    }

    /**
     * Builds one PCM audio StreamFormat per format the wrapper supports, in the wrapper's order;
     * no supported formats gives an empty vector.
     */
    @Override
    public final Vector<StreamFormat> getSupportedTypes()
    {
        Vector<StreamFormat> supportedTypes = new Vector<StreamFormat>();

        for (AudioFormat format : audioTrack.supportedFormats)
        {
            supportedTypes.add(new StreamFormat(StreamFormat.MediaType.AUDIO, StreamFormat.MediaSubType.PCM_DATA, format, null));
        }

        return supportedTypes;
    }

    /**
     * Only timed-out frame releases are recorded, logged with the media type as a warning because
     * no statistics listener is set.
     */
    @Override
    public final void onFrameReleased(StreamFormat mediaType, boolean isTimeout) 
    {
        if (isTimeout)
        {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("ext0", String.valueOf(mediaType));
            String log = "StatisticsLog{mCode='audio_play_params', mParams=" + params + ", mPriority=0, mPercent=100}";
            ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + log);
        }
    }

    @Override
    public void onReleased() {
        
    }

    /**
     * Result codes for this renderer: each pairs a generic StatusCode with a local code from 1 to
     * 8 and a sub value, and the constructor tags it with the module id registered for
     * AudioRenderPlayer's class name.
     */
    public static final class RenderResult extends ResultCode
    {
        public static final RenderResult ERROR_STATE = new RenderResult(StatusCode.STATE_ERROR, (short) 1, (short) 0);
        public static final RenderResult PARAMETER_ERROR = new RenderResult(StatusCode.PARAMETER_ERROR, (short) 2, (short) 0);
        public static final RenderResult NOT_INITIALIZED = new RenderResult(StatusCode.STATE_ERROR, (short) 3, (short) -32767);
        public static final RenderResult NOT_PLAYING = new RenderResult(StatusCode.STATE_ERROR, (short) 4, (short) -32766);
        public static final RenderResult DEVICE_INVALID = new RenderResult(StatusCode.DEVICE_ERROR, (short) 5, (short) AudioTrack.ERROR_INVALID_OPERATION);
        public static final RenderResult DEVICE_BAD_VALUE = new RenderResult(StatusCode.DEVICE_ERROR, (short) 6, (short) AudioTrack.ERROR_BAD_VALUE);
        public static final RenderResult DEVICE_DEAD = new RenderResult(StatusCode.DEVICE_ERROR, (short) 7, (short) AudioTrack.ERROR_DEAD_OBJECT);
        public static final RenderResult WRITE_ERROR = new RenderResult(StatusCode.DEVICE_ERROR, (short) 8, (short) AudioTrack.ERROR);

        public RenderResult(StatusCode code, short module, short sub)
        {
            super(code, ModuleRegistry.INSTANCE.getModuleId(AudioRenderPlayer.class.getName()), module, sub);
        }
    }
}
