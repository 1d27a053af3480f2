package graph.payload;

import android.media.MediaFormat;

import graph.core.FrameEventListener;
import media.event.MediaEvent;

/**
 * Per-buffer data of app.render.TranscodeMuxer's input pins: the track format of the encoded
 * stream the buffer belongs to. FrameBuffer carries it as its listener; the muxer reads format
 * when the pin adds its track.
 */
public final class MediaFormatHolder implements FrameEventListener {
    public MediaFormat format;

    /** The muxer reads the field directly; no event changes it. */
    @Override
    public void onEvent(MediaEvent eventArg) {
    }
}
