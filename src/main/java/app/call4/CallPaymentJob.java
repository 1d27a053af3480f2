/*
 * Runs a payment for an ongoing audio or video call as a Kotlin coroutine state machine, then
 * keeps or ends the call depending on whether payment succeeded. The first invokeSuspend pass sets
 * AppStatusChecker.checked, picks the event scene from the call's media type and hands the room id
 * and pay type to PayLauncher. When that suspends, the same object is resumed later with the
 * Boolean outcome. The job then clears the shared checked flag if NetworkState reports an active
 * call, writes a debug log and acts on the CallController2.
 */
package app.call4;

import android.content.Context;

import app.core3.CallEndReason;
import app.core3.CallType;

import app.gift6.AppStatusChecker;
import app.gift6.PayLauncher;

import app.monitor.NetworkState;

import app.ui4.AppLog;

import com.meldedor.videocall.lib_commons.model.PayExtraInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ImageCaptureHelper;

public final class CallPaymentJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine: 0 before the payment call and 1 once it has started. Any
    * other value makes invokeSuspend throw.
    */
   public int label;
   public final CallController2 controller;
   public final Context context;
   public final int payType;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CallPaymentJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Shared by the error-text loop and the log-text loop. Only one of them runs per pass
      // because the default branch throws, so the log loop always starts from 0.
      int index = 0;
      CallController2 controller = this.controller;
      Object payResult;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Set before payment starts and cleared below only when a call is active, so other
         // readers see it true for the whole payment.
         AppStatusChecker.checked = true;
         EventScene scene = controller.getCallMediaType() == CallType.VIDEO ? EventScene.CallVideo : EventScene.CallAudio;
         String callId = controller.getRoomId();
         int payType = this.payType;
         PayExtraInfo extraInfo = new PayExtraInfo(false, "", payType);
         // The label is advanced before the suspending call so a later resume lands in case 1
         // instead of starting the payment again.
         this.label = 1;
         payResult = PayLauncher.startPayCoroutine(this.context, scene, callId, extraInfo, this);
         if (payResult == suspended) {
            return suspended;
         }
         break;
      case 1:
         // On resume the argument carries the payment outcome, and a failed result is rethrown
         // here rather than cast to Boolean.
         ResultKt.throwOnFailure(result);
         payResult = result;
         break;
      default:
         // Decode the obfuscated text by shifting its printable characters.
         char[] errorChars = new char[47];
         for (; index < 47; index++) {
            int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            errorChars[index] = (char) c;
         }
         throw new IllegalStateException(new String(errorChars));
      }

      boolean isPaySuccess = (Boolean) payResult;
      if (NetworkState.Holder.INSTANCE.getInstance().getInCall().get() && AppStatusChecker.checked) {
         AppStatusChecker.checked = false;
      }
      StringBuilder builder = new StringBuilder();
      char[] chars = new char[26];
      for (; index < 26; index++) {
         int c = "qpCpuygtEnkem *kuRc{Uwe ? ".charAt(index);
         if (c <= 127 && c >= 33) {
            int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            c = shifted + 33;
         }
         chars[index] = (char) c;
      }
      // The message is the decoded 26-character prefix, then true or false and a closing
      // parenthesis, logged under tag "n".
      AppLog.logDebug("n", builder.append(new String(chars)).append(isPaySuccess).append(')').toString());
      // The call is checked in both branches because it may have ended during payment. In that
      // case nothing is done.
      if (isPaySuccess) {
         if (!controller.getEnded()) {
            controller.continueCall(true);
         }
      } else if (!controller.getEnded()) {
         controller.endCall(CallEndReason.NoMoneyFinish, null);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new CallPaymentJob(this.controller, this.context, this.payType, (Continuation) completion);
   }

   public CallPaymentJob(CallController2 callController, Context context, int payType, Continuation<? super CallPaymentJob> completion) {
      super(2, (Continuation) completion);
      this.controller = callController;
      this.context = context;
      this.payType = payType;
   }
}
