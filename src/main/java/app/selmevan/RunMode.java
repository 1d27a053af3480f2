/*
 * Three run modes identified only by name and ordinal, MODE1 first.
 */
package app.selmevan;

public enum RunMode {
  MODE1,
  MODE2,
  MODE3;
}
