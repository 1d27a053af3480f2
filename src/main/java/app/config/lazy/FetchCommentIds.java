/*
 * Coroutine body that awaits the first response of a flow, casts its body to
 * DeleteCommentResponse, and returns the list from getCommentIds in a Success together with the
 * toast map. invokeSuspend is a two-state machine: label 0 starts FlowKt.first, and label 1
 * resumes with the value it produced. Any exception on the way becomes an ErrorHelper failure
 * result.
 */
package app.config.lazy;

import activity.StringHelper;

import errors.ErrorHelper;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import moment.DeleteCommentResponse;

import net.sydalor.Response2;

import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchCommentIds extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Flow handed in by the repository; create passes this same instance to each copy, so every run
    * of the lambda collects it again.
    */
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create ignores the scope argument; the fresh instance starts at label 0 and invokeSuspend
      // is run with Unit as its input.
      return ((FetchCommentIds) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      failed: {
         if (label != 0) {
            if (label != 1) {
               // Decode the shifted message text
               char[] chars = new char[47];
               for (int index = 0; index < 47; index++) {
                  int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                  if (ch <= 127 && ch >= 33) {
                     int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                     if (shifted < 0) {
                        shifted += 94;
                     }
                     ch = shifted + 33;
                  }
                  chars[index] = (char) ch;
               }
               String message = new String(chars);
               throw new IllegalStateException(message);
            }
            try {
               AppUtils.throwOnFailure(result);
            } catch (Exception e) {
               error = e;
               break failed;
            }
         } else {
            AppUtils.throwOnFailure(result);
            try {
               Flow flow = this.flow;
               this.label = 1;
               result = FlowKt.first(flow, this);
               // Returning the suspension marker hands control back to the runtime, which later
               // calls invokeSuspend again with the emitted value.
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }
         try {
            Response2 response = (Response2) result;
            // The id list from the body is placed in the Success as returned, with no filtering
            // here.
            List list = ((DeleteCommentResponse) response.body).getCommentIds();
            Map toast = response.toast;
            return new Success<>(list, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      // Every caught exception ends here, whether it came from the flow, from the cast to
      // DeleteCommentResponse or from the accessor.
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public FetchCommentIds(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchCommentIds(flow, completion);
   }
}
