/*
 * Describes one media frame buffer: its index, offset and backing ByteBuffer, a size setter,
 * timestamp, duration, frame flags and stream format. It can be released, and events are
 * dispatched to it through an attached listener.
 */
package graph.core;

import app.media.clock.Timestamp;
import app.media3.StreamFormat;
import media.event.MediaEvent;
import media.frame.FrameFlags;

import java.nio.ByteBuffer;

public interface FrameBuffer {

    void release();

    void setTimestamp(Timestamp timestamp);

    int getIndex();

    int getOffset();

    ByteBuffer getBuffer();

    void setDuration(Timestamp timestamp);

    Timestamp getTimestamp();

    void setSize(int size);

    StreamFormat getPin();

    Timestamp getDuration();

    void setFrameFlags(FrameFlags frameFlags);

    void dispatchEvent(MediaEvent event);

    FrameFlags getFrameFlags();

    FrameEventListener getListener();
}
