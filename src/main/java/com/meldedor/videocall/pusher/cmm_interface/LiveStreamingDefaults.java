/*
 * Wraps three ILiveStreaming calls so that unset arguments receive fixed values. A null superCall
 * applies the defaults bitmask and forwards the call to the streaming object, returning its result
 * where there is one. Any non-null superCall throws UnsupportedOperationException instead.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import android.view.ViewGroup;

import io.agora.rtc2.Constants;
import unnamed.ImageCaptureHelper;

/**
 * Default-argument bridges for ILiveStreaming. Error messages are stored encoded
 * and decoded character by character before being thrown.
 */
public final class LiveStreamingDefaults {
  public static int startPreview$default(ILiveStreaming streaming, Constants.VideoSourceType sourceType, int defaults, Object superCall) {
    if (superCall == null) {
      // Bit 0x1 forces sourceType to null, so startPreview receives null rather than the caller's
      // value.
      if ((defaults & 0x1) != 0)
        sourceType = null; 
      return streaming.startPreview(sourceType);
    } 
    // The thrown message uses the same per-character rebuild as the other helpers, with the loop
    // count tied to this stored string's length.
    char[] chars = new char[87];
    for (int index = 0; index < 87; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< uvctvRtgxkgy".charAt(index);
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
  
  public static void release$default(ILiveStreaming streaming, boolean clear, int defaults, Object superCall) {
    if (superCall == null) {
      // Here the default is true: bit 0x1 makes release(true) run whatever clear was passed.
      if ((defaults & 0x1) != 0)
        clear = true; 
      streaming.release(clear);
      return;
    } 
    char[] chars = new char[82];
    for (int index = 0; index < 82; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< tgngcug".charAt(index);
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
  
  public static int setRemoteVideoRender$default(ILiveStreaming streaming, int uid, ViewGroup container, boolean flag, int defaults, Object superCall) {
    if (superCall == null) {
      // Only bit 0x4 is tested, so uid and container always pass through unchanged. Bit 0x4 turns
      // flag off; for example, defaults = 0x4 calls setRemoteVideoRender(uid, container, false).
      if ((defaults & 0x4) != 0)
        flag = false; 
      return streaming.setRemoteVideoRender(uid, container, flag);
    } 
    char[] chars = new char[95];
    for (int index = 0; index < 95; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< ugvTgoqvgXkfgqTgpfgt".charAt(index);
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
