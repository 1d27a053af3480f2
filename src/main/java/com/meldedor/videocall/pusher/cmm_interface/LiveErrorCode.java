/*
 * Groups int error codes as constants of a runtime-retained annotation, so where it is applied it
 * stays visible to reflection at run time. Most codes sit between 5000 and 5007, with 10000 for
 * other errors and -7 for an engine that is not initialised, the same value as
 * ResultCode.STATUS_NOT_INIT. The nested Companion repeats every value as static finals behind one
 * privately constructed instance.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LiveErrorCode {
    int ERROR_NONE                = 5000;
    int ERROR_INVALID_TOKEN       = 5001;
    int ERROR_ON_CONNECTION_LOST  = 5002;
    int ERROR_INIT_ENGINE         = 5003;
    int ERR_RECORDING_ERROR       = 5004;
    int ERR_START_CAMERA          = 5005;
    int ERR_JOIN_CHANNEL_REJECTED = 5006;
    int ERR_LEAVE_CHANNEL_REJECTED = 5007;
    int ERROR_OTHERS              = 10000;
    int ERR_NOT_INIT_ENGINE       = -7;
    Companion COMPANION = Companion.$$INSTANCE;

final class Companion {
  public static final int ERROR_INIT_ENGINE = 5003;

  public static final int ERROR_INVALID_TOKEN = 5001;

  public static final int ERROR_NONE = 5000;

  public static final int ERROR_ON_CONNECTION_LOST = 5002;

  public static final int ERROR_OTHERS = 10000;

  public static final int ERR_JOIN_CHANNEL_REJECTED = 5006;

  public static final int ERR_LEAVE_CHANNEL_REJECTED = 5007;

  public static final int ERR_NOT_INIT_ENGINE = -7;

  public static final int ERR_RECORDING_ERROR = 5004;

  public static final int ERR_START_CAMERA = 5005;

  static final Companion $$INSTANCE = new Companion();

  private Companion() {}
}
}
