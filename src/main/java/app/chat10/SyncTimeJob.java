/*
 * A coroutine body that sends the current time, in whole seconds, to LoginService.updateAccount
 * and logs the response status. It uses the same label state machine as the other jobs. At 0 it
 * issues the call and may suspend, at 1 it resumes with the outcome, and any other label throws.
 * Unlike SubmitRequestJob, it captures every exception from creating the service, calling it,
 * resuming or reading the response, cancellation included. Each captured exception is printed and
 * logged as an error.
 */
package app.chat10;

import app.api.LoginService;
import app.crypto.MediaHelper;
import app.device.AppInfoProvider;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.ui4.AppLog;
import app.util.AppUtils;
import unnamed.CharShift;

public final class SyncTimeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   public int label;
   /**
    * Supplies the current time in milliseconds for the request.
    */
   public final AppInfoProvider clock;
   
   public SyncTimeJob(AppInfoProvider clock, kotlin.coroutines.Continuation<? super SyncTimeJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.clock = clock;
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SyncTimeJob(this.clock, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SyncTimeJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Every path that leaves the failed block or enters the final catch assigns this, so it is
      // always set when it is read below.
      Exception error;
      failed: {
         if (label != 0) {
            if (label != 1) {
               // unscramble the message text
               char[] chars = new char[47];
               for (int index = 0; index < 47; index++) {
                  int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                  if (ch <= 127 && ch >= 33) {
                     int shifted = CharShift.shift(ch, -33, -2, 94);
                     if (shifted < 0) {
                        shifted += 94;
                     }
                     ch = shifted + 33;
                  }
                  chars[index] = (char) ch;
               }
               throw new IllegalStateException(new String(chars));
            }
            try {
               // Unlike in SubmitRequestJob, a CancellationException is caught here too and only
               // logged.
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // This check is outside the try, so a failure here propagates instead of being logged.
            AppUtils.throwOnFailure(result);
            try {
               LoginService service = ServiceFactory.createService(LoginService.class, true, true);
               // Integer division truncates. For example, 1700000123999 ms becomes 1700000123
               // seconds.
               long seconds = this.clock.getTimeMillis() / 1000;
               this.label = 1;
               result = service.updateAccount(seconds, this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }
         try {
            ApiResponse response = (ApiResponse) result;
            // Only the status is logged. The response body is not inspected, and a failed status
            // is logged the same way.
            AppLog.logInfo(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("wrfcvg kpuvcnn vkog tguwnv") + response.getStatus());
            return kotlin.Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
      }
      
      String tag = MediaHelper.decodeText("OckpXkgyOqfgn");
      String message = MediaHelper.decodeText("wrfcvg kpuvcnn vkog gttqt ");
      // The exception is both printed to standard error and sent to AppLog with its string form
      // appended.
      error.printStackTrace();
      AppLog.logError(tag, message + error);
      
      return kotlin.Unit.INSTANCE;
   }
}
