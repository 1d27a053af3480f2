/*
 * Front and back camera facing; no attached code, only name and ordinal.
 */
package app.selmevan;

public enum CameraFacing {
  CAMERA_FRONT,
  CAMERA_BACK;
}
