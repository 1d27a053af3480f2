/*
 * Human, face and hand-gesture processor kinds, plain constants without codes.
 */
package app.selmevan;

public enum ProcessorType {
  HUMAN_PROCESSOR,
  FACE_PROCESSOR,
  HAND_GESTURE_PROCESSOR;
}
