/*
 * Charges for a fake call through the payment flow, using a two-state Kotlin coroutine, and then
 * always ends the session. Before paying, it sets AppStatusChecker.checked and passes a decoded
 * eight-character value to HostConfig.setHosts. It then calls PayLauncher with the FakeCall scene,
 * the session id and the pay type. Once the Boolean outcome is known, it clears the checked flag
 * if NetworkState reports an active call. It logs a decoded message through CharLogger and ends
 * the CallController session with a reason that depends on the outcome.
 */
package app.call4;

import activity.StringHelper;
import app.log.CharLogger;

import android.content.Context;

import app.core3.CallEndReason;

import app.gift6.AppStatusChecker;
import app.gift6.PayLauncher;

import app.monitor.HostConfig;
import app.monitor.NetworkState;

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

public final class FakeCallStarter extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before payment and 1 after it has started. Other values throw.
    */
   public int label;
   public final Context context;
   public final CallController session;
   public final int payType;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FakeCallStarter) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CallController session = this.session;
      // Only the success and failure text loops use index. The host text loop has its own counter,
      // so index is still 0 when either of those loops runs.
      int index = 0;
      Object payResult;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         AppStatusChecker.checked = true;
         // Decode the obfuscated text by shifting its printable characters.
         char[] hostChars = new char[8];
         for (int j = 0; j < 8; j++) {
            int c = "hcmgecnn".charAt(j);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            hostChars[j] = (char) c;
         }
         // Hosts are updated before the payment call, so PayLauncher runs with the new value
         // already in place.
         HostConfig.setHosts(null, new String(hostChars), 1);
         EventScene scene = EventScene.FakeCall;
         String roomId = session.getGetSessionInfo();
         int payType = this.payType;
         PayExtraInfo extraInfo = new PayExtraInfo(false, "", payType);
         // Advanced before the suspending call so a resume enters case 1 instead of starting
         // payment again.
         this.label = 1;
         payResult = PayLauncher.startPayCoroutine(this.context, scene, roomId, extraInfo, this);
         if (payResult == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed result is rethrown here. Otherwise the argument is the payment outcome.
         ResultKt.throwOnFailure(result);
         payResult = result;
         break;
      default:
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
      // The flag stays true when no call is active.
      if (NetworkState.Holder.INSTANCE.getInstance().getInCall().get() && AppStatusChecker.checked) {
         AppStatusChecker.checked = false;
      }
      // The session is ended in both branches without first checking whether it has already ended.
      // Success ends it as HangUp and failure as NoMoneyFinish.
      if (isPaySuccess) {
         char[] chars = new char[14];
         for (; index < 14; index++) {
            int c = "rc{ uwe hkpkuj".charAt(index);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            chars[index] = (char) c;
         }
         // Both outcome messages go to CharLogger under the same tag, "ba".
         CharLogger.log(chars, "ba");
         session.endCall(CallEndReason.HangUp, null);
      } else {
         char[] chars = new char[15];
         for (; index < 15; index++) {
            int c = "rc{ hckn hkpkuj".charAt(index);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            chars[index] = (char) c;
         }
         CharLogger.log(chars, "ba");
         session.endCall(CallEndReason.NoMoneyFinish, null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new FakeCallStarter(this.context, this.session, this.payType, (Continuation) completion);
   }

   public FakeCallStarter(Context context, CallController session, int payType, Continuation<? super FakeCallStarter> completion) {
      super(2, (Continuation) completion);
      this.context = context;
      this.session = session;
      this.payType = payType;
   }
}
