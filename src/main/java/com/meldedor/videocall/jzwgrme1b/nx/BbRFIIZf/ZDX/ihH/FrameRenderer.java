/*
 * Declares the operations of a frame renderer: drawing a frame to a named surface, changing
 * surface properties, submitting encoded buffers with codec details, setting playback speed and
 * pitch, and passing per-frame flags. It also declares reset and release, and every method returns
 * nothing.
 */
package com.meldedor.videocall.jzwgrme1b.nx.BbRFIIZf.ZDX.ihH;

public interface FrameRenderer {
  /**
   * Width and height are not adjacent, because mirrored sits between them, so callers must keep
   * this exact order.
   */
  public void renderFrame(java.lang.String surfaceId, int width, boolean mirrored, int height, int rotation, java.lang.String format);
  public void reset();
  public void updateSurface(float scale, int width, int height, java.lang.String name, boolean visible, boolean opaque, int format, float alpha, long timestamp);
  /**
   * Buffer duration is a double, while the two timestamps and the buffer id are longs.
   */
  public void submitBuffer(long bufferId, int size, double duration, java.lang.String codec, long timestamp, java.lang.String mimeType, java.lang.String profile, java.lang.String level);
  public void release();
  public void setPlaybackSpeed(float speed, float pitch, java.lang.String mode, long position);
  public void notifyFlags(boolean keyFrame, boolean endOfStream, java.lang.String tag, boolean discontinuity);
}
