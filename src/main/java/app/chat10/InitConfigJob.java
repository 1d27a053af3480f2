/*
 * Coroutine body that refreshes ConfigManager's configuration and logs the outcome. It never
 * suspends: invokeSuspend runs straight through, checks ConfigManager.initConfig, calls refresh
 * and logs success. Any exception inside the try block is logged, then reported through
 * EventReporter2 with the exception text as a parameter. Such an exception is not rethrown, so the
 * job returns Unit either way.
 */
package app.chat10;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.util.AppUtils;

import com.meldedor.lib.cloudconfig.core.ConfigManager;

public final class InitConfigJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   public InitConfigJob(kotlin.coroutines.Continuation<? super InitConfigJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitConfigJob((kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((InitConfigJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      AppUtils.throwOnFailure(result);
      try {
         // refresh is reached only if checkNotEmpty returns normally.
         AppUtils.checkNotEmpty(ConfigManager.initConfig, "please call init method first");
         ConfigManager.refresh();
         AppLog.logInfo(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("wrfcvgEqphki"));
      } catch (Exception e) {
         AppLog.logError(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("hgvejWrfcvg gttqt ") + e);
         EventReporter2 report = new EventReporter2(MediaHelper.decodeText("eqphkiawrfcvgagttqt"));
         // String.valueOf(e) gives the exception's toString, the same text that is appended to the
         // log line above.
         report.putParam(MediaHelper.decodeText("oui"), String.valueOf(e));
         EventReporter2.sendDefault(report, false, 3);
      }
      return kotlin.Unit.INSTANCE;
   }
}
