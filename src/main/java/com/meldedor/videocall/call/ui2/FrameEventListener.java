/*
 * Declares one callback reporting a frame's size, timing, key and drop flags, and index.
 */
package com.meldedor.videocall.call.ui2;

public interface FrameEventListener {
  void onFrameReady(int size, long ms, boolean key, boolean dropped, float compressionRatio, int frameIndex);
}
