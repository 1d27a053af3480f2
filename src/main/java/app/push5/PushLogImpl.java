/*
 * Adapts the pusher's IPushLog to AppLog by mapping e, i and d to error, info and debug. The
 * constructor switches PushLog debug off, and saveLogToLocal discards its message.
 */
package app.push5;

import app.ui4.AppLog;

import com.meldedor.videocall.pusher.cmm_interface.IPushLog;
import com.meldedor.videocall.pusher.cmm_interface.PushLog;

public final class PushLogImpl implements IPushLog {
  public PushLogImpl() {
    PushLog.INSTANCE.setDebug(false);
  }

  @Override
  public final void e(String tag, String message) {
    AppLog.logError(tag, message);
  }

  @Override
  public final void i(String tag, String message) {
    AppLog.logInfo(tag, message);
  }

  @Override
  public final void d(String tag, String message) {
    AppLog.logDebug(tag, message);
  }

  @Override
  public final void saveLogToLocal(String message) {
  }
}
