/*
 * Callback contract for call events: a connection with a time value, video and media changes,
 * session updates and received messages, each passing loosely typed values to the implementer.
 */
package com.meldedor.videocall.misc.screens;

public interface CallStateListener {
    void onCallConnected(long callTime);
    void onVideoStateChanged(boolean b, boolean b2, float f, boolean b3, boolean b4, double v, boolean b5, String s, double x);
    void onMediaChanged(float x, boolean b, String s, double v, double print3, boolean b2, float f, long calledTime, int sCount);
    void onSessionUpdated(double v, boolean b3, boolean b4, boolean b5, long sCount, long x, String s, float f2, int cCount);
    void onMessageReceived(double v, String decode0);
}
