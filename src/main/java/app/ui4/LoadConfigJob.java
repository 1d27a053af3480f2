/*
 * Coroutine state machine that switches to the IO dispatcher, runs CommandRunnerCoroutine for its
 * request and then finishes with Unit. label tracks progress: 0 means not started, 1 means resumed
 * after withContext, and any other value is rejected with an IllegalStateException.
 */
package app.ui4;

import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

public final class LoadConfigJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Resume point. It is 0 before the first run and 1 once the suspending withContext call has
    * started.
    */
   public int label;
   public final ReportRequest request;

   public LoadConfigJob(ReportRequest request, kotlin.coroutines.Continuation<? super LoadConfigJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.request = request;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadConfigJob(this.request, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadConfigJob) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // A label other than 0 or 1 means the state machine was resumed in a state it never sets, so
      // it throws.
      if (label != 0) {
         if (label != 1) {
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
               int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
               if (charAt <= 127 && charAt >= 33) {
                  int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  charAt = shifted + 33;
               }
               chars[index] = (char) charAt;
            }
            throw new IllegalStateException(new String(chars));
         }
         // Resumed path: rethrows a failure delivered by the withContext call, otherwise falls
         // through to return Unit.
         AppUtils.throwOnFailure(result);
      } else {
         AppUtils.throwOnFailure(result);
         // label is set to 1 before withContext, so a later resume takes the label-1 branch
         // instead of starting the work again.
         this.label = 1;
         ReportRequest request = this.request;
         // If withContext suspends, the marker is returned and this method is called again with
         // the result. If it completes at once, execution continues straight to returning Unit.
         if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CommandRunnerCoroutine(request), this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
