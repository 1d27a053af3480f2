/*
 * Declares six void callbacks through which an implementer receives event data as primitive and
 * String arguments. onStateChange takes a single int, while the others carry between six and nine
 * values each. Nothing here holds state or fixes an order of calls.
 */
package com.meldedor.videocall.diagnostics5;

public interface EventSink {

    void onPacketReceived(long packetId, int frameSize, String codec, boolean key, long bandwidth, long latency);

    void onFrameDropped(int frameIndex, double timestamp, int reason, double bufferLevel, boolean isKeyframe, boolean isIdr, long pts);

    void onLevelChanged(float bitrateKbps, float fpsLevel, int width, double fps, String codec, int height, int qpLevel, float rttMs, int probing);

    void onBatchFlush(long descriptor, long durationMs, String codec, long hits, int probeId, boolean fullQuality, int score);

    void onStateChange(int fromState);

    void onRangeUpdate(double bitrateKbps, double fps,
                       String codecName, String resolution,
                       boolean iceConnected, double rttSec,
                       double jitterBufferMs);
}
