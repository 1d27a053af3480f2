/*
 * Coroutine body that calls UserApi.queryYesterdayViolation with a form body. When the response
 * reports success, it posts the response message to the ConfigViewModel's error message LiveData.
 * A labelled block guards each step, whether making the call, resuming, or reading the response. A
 * failure in any of them is stored in error and leaves the block, where its stack trace is
 * printed, so the job still returns Unit. label 0 starts the call, label 1 handles the resumed
 * result, and any other label throws IllegalStateException.
 */
package app.chat10;

import app.api.UserApi;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.net3.ServiceFactory;
import app.util.AppUtils;
import unnamed.CharShift;

public final class RegisterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   public int label;
   public final ConfigViewModel viewModel;
   
   public RegisterJob(ConfigViewModel viewModel, kotlin.coroutines.Continuation<? super RegisterJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RegisterJob(this.viewModel, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RegisterJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      // Every break out of this block assigns error first, and the normal path returns inside the
      // block, so error is always set before it is used below.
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
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            // Anything thrown by this first check is outside the try and is not caught here.
            AppUtils.throwOnFailure(result);
            try {
               UserApi api = ServiceFactory.createService(UserApi.class, true, true);
               this.label = 1;
               result = api.queryYesterdayViolation(FormBodies.formBody(), this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }
         try {
            // A null result, or one that is not an ApiResponse, makes the cast or isSuccess throw.
            // The catch then routes it to the printed stack trace.
            ApiResponse response = (ApiResponse) result;
            // An unsuccessful response posts nothing.
            if (response.isSuccess()) {
               this.viewModel.getErrorMessage().postValue(response.getMsg());
            }
            return kotlin.Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
      }
      
      error.printStackTrace();
      return kotlin.Unit.INSTANCE;
   }
}
