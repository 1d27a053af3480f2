package app.selmevan;

import android.content.Context;

/**
 * Settings the face processor model is loaded with (FaceBeautyController): the model bundle's
 * path, the landmark quality (above 1 also turns on small-face detection) and the app context.
 */
public final class AiSettings {
  public static String bundlePath;

  public static int faceProcessorQuality;

  public static Context appContext;

  private AiSettings() {
  }
}
