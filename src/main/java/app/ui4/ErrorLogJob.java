package app.ui4;

import app.crypto.MediaHelper;
import app.util.AppUtils;

/**
 * Coroutine body that logs the error's message and forwards it to the request's listener.
 */
public final class ErrorLogJob extends bgI.X implements bhC.bH_2 {
   public final Exception error;
   public final ReportRequest request;

   public ErrorLogJob(ReportRequest request, Exception error, bhn.al_2 continuation) {
      // 2 is the parameter count of invoke: scope and continuation.
      super(2, continuation);
      this.error = error;
      this.request = request;
   }

   @Override
   public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> continuation) {
      Exception error = this.error;
      // Carries both request and error into the new instance.
      return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new ErrorLogJob(this.request, error, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ErrorLogJob) this.create(scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
      // Rethrows a failed result before any work; this body never suspends.
      AppUtils.throwOnFailure(result);
      String debugTag = AppLog.debugTag;
      String logTag = MediaHelper.decodeText("PgvyqtmRkpi");
      String prefix = MediaHelper.decodeText("qpGttqt oui<");
      Throwable error = this.error;
      // A null message is appended as "null".
      AppLog.logInfo(logTag, prefix + error.getMessage());
      EventSink listener = this.request.listener;
      bgm.bH_2 unit;
      // Returns bgm.bH_2.i when a listener got the message, and null when request.listener is
      // null.
      if (listener != null) {
         listener.onMessage(error.getMessage());
         unit = bgm.bH_2.i;
      } else {
         unit = null;
      }

      return unit;
   }
}
