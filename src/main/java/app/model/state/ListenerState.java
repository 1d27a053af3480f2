/*
 * Value object over one FreeImExhaustType. Its toString writes a prefix made by rotating a fixed
 * 44-character string, then appends the source and a closing parenthesis.
 */
package app.model.state;

import activity.MiscUtils;
import unnamed.ModMath;

/**
 * Wraps a single FreeImExhaustType source; equality and hash code depend only on that source.
 */
public final class ListenerState {
  public final FreeImExhaustType source;

  public ListenerState(FreeImExhaustType source) {
    this.source = source;
  }

  public ListenerState() {
    // Default used when no source is given.
    this(FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_NONE);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Rotate printable ASCII characters back to their original values
    char[] chars = new char[44];
    for (int index = 0; index < 44; index++) {
      int code = "IgvEjcvFgvcknEqphkiTur*htggavkoguagzjcwuvgf?".charAt(index);
      if (code <= 127 && code >= 33) {
        int shifted = ModMath.wrap(code, -33, -2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        code = shifted + 33;
      }
      chars[index] = (char) code;
    }
    // The rotated prefix goes into sb through MiscUtils.appendChars before the source is appended.
    MiscUtils.appendChars(chars, sb);
    sb.append(source).append(')');
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ListenerState)) return false;
    ListenerState that = (ListenerState) other;
    // Compares by reference, so two states are equal only when they hold the same source object.
    return source == that.source;
  }

  @Override
  public final int hashCode() {
    // A null source, possible through the one-argument constructor, makes this throw
    // NullPointerException.
    return source.hashCode();
  }
}
