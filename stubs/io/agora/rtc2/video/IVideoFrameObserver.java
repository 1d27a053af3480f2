// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): receives video frames; with no camera none arrive.
package io.agora.rtc2.video;

import io.agora.base.VideoFrame;

public interface IVideoFrameObserver {
    /** A captured frame, before it is encoded; returning false drops it. */
    default boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame) {
        return true;
    }
}
