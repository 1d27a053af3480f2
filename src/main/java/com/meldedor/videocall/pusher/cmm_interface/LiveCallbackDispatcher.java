/*
 * Stands in for ILiveCallback methods through static helpers. Most have empty bodies and ignore
 * their arguments, while three take a defaults bitmask and a superCall object. With a null
 * superCall, each flagged parameter falls back to a fixed value and the matching callback method
 * is invoked. A non-null superCall skips the callback and throws UnsupportedOperationException. No
 * state is kept, so the helpers can be called in any order.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import unnamed.ImageCaptureHelper;

/**
 * No-op defaults and default-argument bridges for ILiveCallback. Error messages are
 * stored encoded and decoded character by character before being thrown.
 */
public final class LiveCallbackDispatcher {
  /**
   * Bit 0x2 resets extra to 0 and bit 0x4 resets message to the empty string. Bit 0x1 is not
   * checked, so code always reaches onSuccess as given; for example, defaults = 0x6 calls
   * onSuccess(code, 0, "").
   */
  public static void notifySuccess(ILiveCallback callback, int code, int extra, String message, int defaults, Object superCall) {
    if (superCall == null) {
      if ((defaults & 0x2) != 0)
        extra = 0; 
      if ((defaults & 0x4) != 0)
        message = "";
      callback.onSuccess(code, extra, message);
      return;
    } 
    // The message is rebuilt one char at a time. Printable ASCII from 33 to 127 goes through
    // ImageCaptureHelper.shiftMod relative to 33, a negative result is raised by 94, and 33 is
    // added back, while other chars such as spaces are copied unchanged. The loop count matches
    // the stored string's length: a larger count would make charAt throw, and a smaller one would
    // cut the message short.
    char[] chars = new char[84];
    for (int index = 0; index < 84; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< qpUweeguu".charAt(index);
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
  
  /**
   * Like the other one-line helpers here, this body is empty, so the callback is never invoked and
   * the arguments are ignored.
   */
  public static void notifyUserJoined(ILiveCallback callback, int uid, int elapsed) {}
  
  public static void notifyUserOffline(ILiveCallback callback, int uid, int reason) {}
  
  public static void notifyChannelJoin(ILiveCallback callback, String channel, int uid) {}
  
  public static void notifyCameraCapture(ILiveCallback callback, Constants.VideoSourceType sourceType, String channel, int uid, int width, int height) {}
  
  public static void notifyMuteState(ILiveCallback callback, int uid, boolean muted) {}
  
  public static void notifyNetworkQuality(ILiveCallback callback, int txQuality, int rxQuality) {}
  
  public static void notifyPosition(ILiveCallback callback, double x, double y, double z) {}
  
  public static void notifyVideoState(ILiveCallback callback, int uid, int state, boolean enabled) {}
  
  public static void notifyFrameRate(ILiveCallback callback, int uid, int frameRate) {}
  
  public static void notifyBitrate(ILiveCallback callback, int uid, int bitrate) {}
  
  public static void notifyStreamInfo(ILiveCallback callback, String channel, int uid, int width, int height) {}
  
  public static void notifyStreamStats(ILiveCallback callback, String channel, int uid, int width, int height, int bitrate) {}
  
  public static void notifyAudioState(ILiveCallback callback, int uid, boolean muted) {}
  
  public static void notifyAudioVolume(ILiveCallback callback, IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {}
  
  public static void notifyTokenPrivilege(ILiveCallback callback, String token, int code) {}
  
  /**
   * Each of the five bits resets one parameter in argument order: 0x1 sets channel to "", and 0x2,
   * 0x4, 0x8 and 0x10 set uid, width, height and frameRate to 0. With defaults = 0x18 only height
   * and frameRate become 0, and with 0x1F all five are replaced.
   */
  public static void notifyAudioVideoStats(ILiveCallback callback, String channel, int uid, int width, int height, int frameRate, int defaults, Object superCall) {
    if (superCall == null) {
      if ((defaults & 0x1) != 0)
        channel = "";
      if ((defaults & 0x2) != 0)
        uid = 0; 
      if ((defaults & 0x4) != 0)
        width = 0; 
      if ((defaults & 0x8) != 0)
        height = 0; 
      if ((defaults & 0x10) != 0)
        frameRate = 0; 
      callback.onRtcAudioVideoStats(channel, uid, width, height, frameRate);
      return;
    } 
    char[] chars = new char[95];
    for (int index = 0; index < 95; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< qpTveCwfkqXkfgqUvcvu".charAt(index);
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
  
  public static void notifyTimestamp(ILiveCallback callback, long timestamp) {}
  
  public static void notifyReconnect(ILiveCallback callback, boolean success) {}
  
  /**
   * Bit 0x1 substitutes 5000, the same value as LiveErrorCode.ERROR_NONE, for code, and bit 0x2
   * substitutes "" for message. Defaults = 0x3 therefore calls onFailed(5000, "").
   */
  public static void notifyFailed(ILiveCallback callback, int code, String message, int defaults, Object superCall) {
    if (superCall == null) {
      if ((defaults & 0x1) != 0)
        code = 5000; 
      if ((defaults & 0x2) != 0)
        message = "";
      callback.onFailed(code, message);
      return;
    } 
    char[] chars = new char[83];
    for (int index = 0; index < 83; index++) {
      int ch = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< qpHckngf".charAt(index);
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
