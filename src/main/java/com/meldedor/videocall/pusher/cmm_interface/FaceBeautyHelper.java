/*
 * Provides static hooks over an IFaceBeauty whose bodies are all empty, so every call returns at
 * once without touching the object.
 */
package com.meldedor.videocall.pusher.cmm_interface;

/**
 * No-op default implementations for IFaceBeauty.
 */
public final class FaceBeautyHelper {
  public static void reset(IFaceBeauty beauty) {}

  public static void setEnabled(IFaceBeauty beauty, boolean enabled) {}

  public static void release(IFaceBeauty beauty) {}
}
