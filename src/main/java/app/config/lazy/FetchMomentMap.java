/*
 * Coroutine body that awaits the first response of a flow, casts its body to
 * BatchGetMomentResponse, and converts it through MomentMapper.toMomentDataMap into a
 * LinkedHashMap. The map is returned in a Success with the response's toast map. The two-step
 * label machine in invokeSuspend suspends only inside FlowKt.first, and any exception yields an
 * ErrorHelper failure result instead.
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

import moment.BatchGetMomentResponse;

import net.sydalor.Response2;

import app.net.result.Success;

import unnamed.ImageCaptureHelper;

import app.util.AppUtils;

public final class FetchMomentMap extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 on entry; set to 1 just before FlowKt.first so that resuming after a suspension skips the
    * call.
    */
   public int label;
   public final Flow flow;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invocation runs a new copy made by create, so label always starts at 0 for it
      // regardless of earlier runs.
      return ((FetchMomentMap) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // On resumption, result holds either the emitted response or a wrapped exception; the
            // latter is rethrown here and caught.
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
            // The mapper does all the conversion; the resulting LinkedHashMap keeps whatever
            // insertion order MomentMapper gives it.
            LinkedHashMap map = MomentMapper.toMomentDataMap((BatchGetMomentResponse) response.body);
            Map toast = response.toast;
            return new Success<>(map, toast);
         } catch (Exception e) {
            error = e;
         }
      }
      // All three catch blocks lead here with the caught exception, which is passed to toFailure
      // to build the returned failure.
      String tag = StringHelper.decode("|{n/uwurgpf");
      return ErrorHelper.toFailure("gttqt?", new StringBuilder(), error, tag, error);
   }

   public FetchMomentMap(Flow flow, Continuation continuation) {
      super(2, continuation);
      this.flow = flow;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FetchMomentMap(flow, completion);
   }
}
