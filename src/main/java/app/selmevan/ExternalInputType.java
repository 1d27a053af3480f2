/*
 * Camera, image or video input source; plain constants with no attached code.
 */
package app.selmevan;

public enum ExternalInputType {
  EXTERNAL_INPUT_TYPE_CAMERA,
  EXTERNAL_INPUT_TYPE_IMAGE,
  EXTERNAL_INPUT_TYPE_VIDEO;
}
