/*
 * Coroutine body that awaits the first response of a flow, casts its body to
 * BatchGetCommentResponse, and converts it through MomentMapper.toMomentCommentMap into a
 * LinkedHashMap. The map is returned as a Success with the response's toast map. invokeSuspend
 * suspends at most once, in FlowKt.first, resumes at label 1, and funnels every exception into a
 * single ErrorHelper failure result.
 */
package app.config.lazy;

import activity.StringHelper;

import errors.ErrorHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import moment.BatchGetCommentResponse;

import net.sydalor.Response2;

import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchCommentMap extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the step to resume at across a suspension; only 0 and 1 are ever assigned.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchCommentMap) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
               // A failed resumption value becomes a failure result here, after label has already
               // moved to 1.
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
               if (result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               // Exceptions thrown synchronously while starting collection are caught here too,
               // even though label was already set to 1.
               error = e;
               break failed;
            }
         }
         try {
            Response2 response = (Response2) result;
            // The map is built entirely by MomentMapper; this lambda only casts the body and
            // forwards what the mapper returns.
            LinkedHashMap map = MomentMapper.toMomentCommentMap((BatchGetCommentResponse) response.body);
            Map toast = response.toast;
            return new Success<>(map, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      // Failure path shared by all three try blocks; its return value replaces the Success as the
      // coroutine's result.
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public FetchCommentMap(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchCommentMap(flow, completion);
   }
}
