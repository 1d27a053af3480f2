/*
 * A coroutine body that reports a stored exception: it logs the exception's message under a
 * decoded tag and prefix, then passes the same message to the request's listener when one is set.
 * create builds a fresh instance bound to a new continuation, invoke chains create and
 * invokeSuspend, and invokeSuspend does all the work in one pass without ever suspending.
 */
package app.ui4;

import app.crypto.MediaHelper;
import app.util.AppUtils;

public final class ErrorLogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Exception error;
   public final ReportRequest request;

   public ErrorLogJob(ReportRequest request, Exception error, kotlin.coroutines.Continuation continuation) {
      // The arity of 2 matches the Function2 interface this lambda implements.
      super(2, continuation);
      this.error = error;
      this.request = request;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      Exception error = this.error;
      // Each run gets a new instance that carries the same request and error, so state is never
      // shared between runs.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ErrorLogJob(this.request, error, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ErrorLogJob) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtils.throwOnFailure(result);
      String debugTag = AppLog.debugTag;
      String logTag = MediaHelper.decodeText("PgvyqtmRkpi");
      String prefix = MediaHelper.decodeText("qpGttqt oui<");
      Throwable error = this.error;
      // When the exception has no message, string concatenation appends the text null instead of
      // failing.
      AppLog.logInfo(logTag, prefix + error.getMessage());
      EventSink listener = this.request.listener;
      kotlin.Unit unit;
      // Returns Unit when a listener got the message, and null when request.listener is
      // null.
      if (listener != null) {
         listener.onMessage(error.getMessage());
         unit = kotlin.Unit.INSTANCE;
      } else {
         unit = null;
      }

      return unit;
   }
}
