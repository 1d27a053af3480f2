package app.selmevan;

/**
 * Rotation and flip applied to a frame handed to the face SDK (TextureRequest.RenderParams). No
 * codes are attached; the values differ only by name and ordinal.
 */
public enum FaceRotation {
  CCROT0,
  CCROT90,
  CCROT180,
  CCROT270,
  CCROT0_FLIPVERTICAL,
  CCROT0_FLIPHORIZONTAL,
  CCROT90_FLIPVERTICAL,
  CCROT90_FLIPHORIZONTAL;
}
