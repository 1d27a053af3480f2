/*
 * Declares seven void callbacks covering decoded frames, ticks, received codes, completion, and
 * changes to layout, position and session details.
 */
package com.meldedor.videocall.diagnostics;

public interface MediaCallback {
    void onFrameDecoded(long stamp, boolean flag, int count, boolean flag1, double value, boolean flag2);
    void onTick(double value, long stamp);
    void onCodeReceived(int code);
    void onFinished();
    void onLayoutChanged(boolean flag, boolean flag1, float width, float height, boolean flag2, double x, double y);
    void onPositionChanged(boolean flag, boolean flag1, boolean flag2, double x, double y);
    void onSessionUpdate(String name, boolean flag, boolean flag1, long stamp, String label, long limit, boolean flag2, int count);

}
