/*
 * Single callback that delivers a ready frame together with user, location and timing values.
 */
package com.meldedor.videocall.demo;

public interface FrameListener {
    void onFrameReady(String userName, int userId, long timestamp, float latitude, boolean locationAvailable, int accuracy, double applicationVersionCode, double duration);
}
