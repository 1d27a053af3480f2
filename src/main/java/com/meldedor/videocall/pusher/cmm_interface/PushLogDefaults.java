/*
 * Provides default-tag wrappers for IPushLog's info, debug and error methods. With a null
 * superCall, bit 0x1 of defaults replaces the tag with one rebuilt from a fixed nine-char string,
 * and the call is forwarded with text untouched. A non-null superCall throws
 * UnsupportedOperationException without logging. Each call rebuilds its strings afresh, and
 * nothing is cached between calls.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import unnamed.ImageCaptureHelper;

/**
 * Default-argument bridges for IPushLog. The default tag and the error messages are
 * stored encoded and decoded character by character before use.
 */
public final class PushLogDefaults {
  public static void i$default(IPushLog log, String tag, String text, int defaults, Object superCall) {
    if (superCall == null) {
      // Only bit 0x1 is checked, so text is never defaulted. With defaults = 0 the caller's tag,
      // even null, goes straight to log.i.
      if ((defaults & 0x1) != 0) {
        // Each printable ASCII char of the stored tag is shifted by ImageCaptureHelper.shiftMod
        // relative to 33, raised by 94 if negative, then offset by 33 again. The array size of 9
        // matches the stored string's length.
        char[] chars = new char[9];
        for (int index = 0; index < 9; index++) {
          int ch = "fs/rwujgt".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0)
              shifted += 94; 
            ch = shifted + 33;
          } 
          chars[index] = (char)ch;
        } 
        tag = new String(chars);
      } 
      log.i(tag, text);
      return;
    } 
    // The length 76 matches the stored string. The d and e wrappers below run the same loop over
    // strings that differ only in their final character.
    char[] chars = new char[76];
    for (int index = 0; index < 76; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< k".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94; 
        ch = shifted + 33;
      } 
      chars[index] = (char)ch;
    } 
    throw new UnsupportedOperationException(new String(chars));
  }
  
  public static void d$default(IPushLog log, String tag, String text, int defaults, Object superCall) {
    if (superCall == null) {
      // Same default-tag rule as in i$default. This path calls log.d directly, so PushLog's
      // isDebug switch has no effect on it.
      if ((defaults & 0x1) != 0) {
        char[] chars = new char[9];
        for (int index = 0; index < 9; index++) {
          int ch = "fs/rwujgt".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0)
              shifted += 94; 
            ch = shifted + 33;
          } 
          chars[index] = (char)ch;
        } 
        tag = new String(chars);
      } 
      log.d(tag, text);
      return;
    } 
    char[] chars = new char[76];
    for (int index = 0; index < 76; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< f".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94; 
        ch = shifted + 33;
      } 
      chars[index] = (char)ch;
    } 
    throw new UnsupportedOperationException(new String(chars));
  }
  
  public static void e$default(IPushLog log, String tag, String text, int defaults, Object superCall) {
    if (superCall == null) {
      // Same rule again, ending in log.e.
      if ((defaults & 0x1) != 0) {
        char[] chars = new char[9];
        for (int index = 0; index < 9; index++) {
          int ch = "fs/rwujgt".charAt(index);
          if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0)
              shifted += 94; 
            ch = shifted + 33;
          } 
          chars[index] = (char)ch;
        } 
        tag = new String(chars);
      } 
      log.e(tag, text);
      return;
    } 
    char[] chars = new char[76];
    for (int index = 0; index < 76; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< g".charAt(index);
      if (ch <= 127 && ch >= 33) {
        int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
        if (shifted < 0)
          shifted += 94; 
        ch = shifted + 33;
      } 
      chars[index] = (char)ch;
    } 
    throw new UnsupportedOperationException(new String(chars));
  }
}
