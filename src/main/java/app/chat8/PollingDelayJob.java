/*
 * Coroutine body that waits for the pay dialog's poll interval and then asks the dialog to fetch
 * the order status once. label records progress: 0 on first entry and 1 on resumption after the
 * delay. create builds a fresh instance for the same dialog and ignores the value argument. invoke
 * creates that instance and starts it with Unit.
 */
package app.chat8;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unnamed.ImageCaptureHelper;

public final class PollingDelayJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final PayDialogFragment payDialog;

   public PollingDelayJob(PayDialogFragment payDialog, Continuation continuation) {
      super(2, continuation);
      this.payDialog = payDialog;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      PayDialogFragment fragment = this.payDialog;
      // Label 1 means the delay has finished. Any other non-zero label is invalid and throws
      // IllegalStateException.
      if (state != 0) {
         if (state == 1) {
            // Rethrows when the delay resumed with a failure, such as cancellation, so no fetch
            // happens.
            AppUtils.throwOnFailure(result);
         } else {
            // Shifts every printable ASCII character to build the exception message
            char[] chars = new char[47];

            for (int index = 0; index < 47; ++index) {
               int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
               if (ch <= 127 && ch >= '!') {
                  int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }

                  ch = shifted + 33;
               }

               chars[index] = (char) ch;
            }

            String text = new String(chars);
            throw new IllegalStateException(text);
         }
      } else {
         // A failure passed in at first entry is rethrown before any waiting.
         AppUtils.throwOnFailure(result);
         long interval = fragment.getPollIntervalMs();
         // The label is set before the delay, so a resumption enters the label-1 branch.
         this.label = 1;
         // If the delay completes without suspending, execution falls through and fetches at once.
         if (DelayKt.delay(interval, this) == suspended) {
            return suspended;
         }
      }

      boolean flag = PayDialogFragment.Companion.isShowing();
      // Both paths reach this point: the first entry after a delay that did not suspend, and the
      // resumption at label 1.
      fragment.fetchOrderStatus();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation) (new PollingDelayJob(this.payDialog, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PollingDelayJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
