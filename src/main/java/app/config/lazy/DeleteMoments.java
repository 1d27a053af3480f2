/*
 * Coroutine body that waits for the first response of a request flow and reports only that the
 * call went through. It returns a Success holding Unit and the response's toast map, or a failure
 * result from ErrorHelper when any step throws. Kotlin's coroutine runtime drives it: invoke makes
 * a fresh copy through create, then invokeSuspend runs a small state machine keyed on label. That
 * machine suspends at most once, inside FlowKt.first, and resumes at label 1 with the emitted
 * value.
 */
package app.config.lazy;

import activity.StringHelper;

import errors.ErrorHelper;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;

import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class DeleteMoments extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the flow is read, 1 once FlowKt.first has been started; invokeSuspend
    * throws IllegalStateException for any other value.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DeleteMoments) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                  // Only characters 33 to 127 are rotated within a 94-wide range; spaces and other
                  // characters are copied unchanged, and a negative value from addMod is raised by
                  // 94 before 33 is added back.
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
               // Storing 1 before calling first is what lets a suspended call resume in the branch
               // above instead of collecting the flow a second time.
               this.label = 1;
               result = FlowKt.first(flow, this);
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
            // The response body is never read here; only the toast map travels on with the Unit
            // payload.
            Unit unit = Unit.INSTANCE;
            Map toast = response.toast;
            return new Success<>(unit, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public DeleteMoments(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DeleteMoments(flow, completion);
   }
}
