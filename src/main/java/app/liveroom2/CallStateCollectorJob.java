/*
 * Coroutine body that subscribes PrivateRoomCallPresenter to its call info's event SharedFlow and
 * routes each event to CallStateEventCollector. It is a state machine in which label 0 starts
 * collection and label 1 is the resume point after suspension. A SharedFlow collect never returns
 * normally, so reaching the code after it throws KotlinNothingValueException. Any exception,
 * including a failure delivered on resume, is caught and logged under the presenter's tag, and the
 * job then ends with Unit instead of propagating it.
 */
package app.liveroom2;

import app.ui4.AppLog;
import app.util.AppUtils;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.SharedFlow;

import unnamed.ImageCaptureHelper;

public final class CallStateCollectorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the state machine position: 0 before collect, 1 once the job has suspended inside
    * collect.
    */
   public int label;
   public final PrivateRoomCallPresenter owner;

   public CallStateCollectorJob(PrivateRoomCallPresenter owner, kotlin.coroutines.Continuation<? super CallStateCollectorJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CallStateCollectorJob(this.owner, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invocation builds a fresh instance through create, so label starts at 0.
      return ((CallStateCollectorJob) (Object) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Exception error;
      if (label != 0) {
         // A label other than 0 or 1 is an invalid resume and throws IllegalStateException, with
         // its message built by the same character loop used below.
         if (label != 1) {
            // 解码异常信息
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
               int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
               // Only characters 33..127 are remapped through shiftMod, with negative results
               // wrapped by adding 94 before offsetting back by 33; other characters are copied
               // unchanged.
               if (ch <= 127 && ch >= 33) {
                  int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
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
            // On resume, throwOnFailure rethrows an exception delivered into the continuation, so
            // the catch below logs it.
            AppUtils.throwOnFailure(result);
            throw new KotlinNothingValueException();
         } catch (Exception e) {
            error = e;
         }
      } else {
         AppUtils.throwOnFailure(result);

         try {
            PrivateRoomCallPresenter owner = this.owner;
            SharedFlow events = owner.callInfo.getEvents();
            CallStateEventCollector collector = new CallStateEventCollector<>(owner);
            // label is set before collect so that a resumed call lands in the label 1 branch.
            this.label = 1;
            if (events.collect(collector, this) == suspended) {
               return suspended;
            }
            throw new KotlinNothingValueException();
         } catch (Exception e) {
            error = e;
         }
      }

      String defaultTag = AppLog.defaultTag;
      // 解码日志前缀
      char[] chars = new char[25];
      for (int index = 0; index < 25; index++) {
         int ch = "inqdcn gxgpv ugpf hckn g<".charAt(index);
         if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            ch = shifted + 33;
         }
         chars[index] = (char) ch;
      }
      // The failure message is appended to the built prefix, and the job then completes normally.
      AppLog.logError(PrivateRoomCallPresenter.Companion.getTAG(), new StringBuilder().append(new String(chars)).append(error.getMessage()).toString());
      return kotlin.Unit.INSTANCE;
   }
}
