/*
 * A coroutine body that sends the query string to ShareService.bindInviteCode and posts an outcome
 * text to model.errorMessage. invokeSuspend is a state machine driven by label. At 0 it builds the
 * service, starts the call and returns the suspended marker if the call suspends. At 1 it resumes
 * with the call's outcome. Any other label throws IllegalStateException. create builds a fresh
 * copy with the same query and model, and invoke runs that copy from the start with Unit.
 */
package app.chat10;

import app.api.ShareService;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.util.AppUtils;
import unnamed.CharShift;

public final class SubmitRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   /**
    * The resume point: 0 before the service call and 1 once the call has been issued.
    */
   public int label;
   public final String query;
   public final InviteViewModel model;
   
   public SubmitRequestJob(String query, InviteViewModel model, kotlin.coroutines.Continuation<? super SubmitRequestJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.query = query;
      this.model = model;
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SubmitRequestJob(this.query, this.model, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SubmitRequestJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      InviteViewModel model = this.model;
      // Any exception while creating the service, calling it, resuming or reading the response
      // leaves this block, except cancellation on resume, which is rethrown. Execution then falls
      // through to the fixed failure text below.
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
               // On resume, result carries the call's outcome and may throw here. Cancellation is
               // rethrown, and any other exception leads to the failure text.
               AppUtils.throwOnFailure(result);
            } catch (java.util.concurrent.CancellationException e) {
               throw e;
            } catch (Exception e) {
               break failed;
            }
         } else {
            // This check sits outside the try, so any exception here propagates to the caller and
            // posts no failure text.
            AppUtils.throwOnFailure(result);
            try {
               ShareService service = ServiceFactory.createService(ShareService.class, true, true);
               // label is set before the call, so a suspended call resumes into the label 1 branch
               // instead of restarting.
               this.label = 1;
               result = service.bindInviteCode(this.query, this);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               break failed;
            }
         }
         try {
            // A result that is not an ApiResponse fails this cast. The catch below then sends it
            // to the failure text.
            ApiResponse response = (ApiResponse) result;
            if (response.isSuccess()) {
               // On success the model's own inviteTitle is posted, not a message from the server.
               model.errorMessage.postValue(model.inviteTitle);
            } else {
               // On rejection the server's message is posted as it is, even if it is null.
               model.errorMessage.postValue(response.getMsg());
            }
            return kotlin.Unit.INSTANCE;
         } catch (Exception e) {
            // handled below
         }
      }
      
      // unscramble the failure text
      char[] chars = new char[10];
      for (int index = 0; index < 10; index++) {
         int ch = "dkpf hckn#".charAt(index);
         if (ch <= 127 && ch >= 33) {
            int shifted = CharShift.shift(ch, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            ch = shifted + 33;
         }
         chars[index] = (char) ch;
      }
      // This is reached only through the failed block or the catch above, never after a posted
      // response.
      model.errorMessage.postValue(new String(chars));
      
      return kotlin.Unit.INSTANCE;
   }
}
