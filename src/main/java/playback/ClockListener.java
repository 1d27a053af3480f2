package playback;

import app.media.clock.Timestamp;

/** Follows another renderer's clock (app/render/OriginalRenderer keeps pace with it). */
public interface ClockListener {
    void updateClock(Timestamp newTime);
}
