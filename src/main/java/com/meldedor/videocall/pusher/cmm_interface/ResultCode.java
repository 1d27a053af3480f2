/*
 * Status ints: 0 means success and failures are negative, with -7 equal to
 * LiveErrorCode.ERR_NOT_INIT_ENGINE. INSTANCE is the sole object.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public final class ResultCode {
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_HAS_JOINED = -17;
    public static final int STATUS_NOT_INIT = -7;
    public static final int STATUS_OK = 0;
    public static final ResultCode INSTANCE = new ResultCode();

    private ResultCode() {
    }
}
