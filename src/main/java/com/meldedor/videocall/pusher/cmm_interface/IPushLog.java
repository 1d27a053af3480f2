/*
 * Tagged debug, error and info logging, plus saveLogToLocal taking a file name.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public interface IPushLog {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void saveLogToLocal(String fileName);
}
