/*
 * Coroutine that loads the user for an incoming IM message's session, copies the message-group and
 * cash-level values from the message's remote extension onto that user, and saves the updated
 * user. A failure while loading or saving is caught and logged instead of propagated. A null user
 * ends the job without an update.
 */
package app.im.filter;

import app.account4.UserRepository;
import app.crypto.MediaHelper;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.AppLog;
import app.util.AppUtils;
import kotlin.Unit;

import extension.ExtensionKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import numeric.CharMath;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class ImSessionUserLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final IMMessage message;

   public ImSessionUserLoader(IMMessage message, Continuation continuation) {
      super(2, continuation);
      this.message = message;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      IMMessage message = this.message;
      // State 0 loads the session user, state 1 stores it, state 2 finishes
      done: {
         Exception error;
         failed: {
            if (state != 0) {
               if (state != 1) {
                  // At label 2 the update has already run, so only its outcome is checked.
                  if (state == 2) {
                     try {
                        AppUtils.throwOnFailure(result);
                        break done;
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  char[] chars = new char[47];

                  for (int index = 0; index < 47; ++index) {
                     int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                     if (ch <= 127 && ch >= '!') {
                        int shifted = CharMath.wrapModulo(ch, -33, 2, 94);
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

               try {
                  // At label 1 the load has resumed, and result holds the user unless it carries a
                  // failure. If it does, the failure is logged.
                  AppUtils.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               // This check sits outside any try, so a failure passed in at first entry propagates
               // and is not logged.
               AppUtils.throwOnFailure(result);

               try {
                  UserRepository repository = UserRepository.INSTANCE;
                  String sessionId = message.getSessionId();
                  // The label is set before the call, so a resumption enters the label-1 path.
                  this.label = 1;
                  result = repository.loadUserWithFallback(sessionId, this);
                  // A load that does not suspend falls through with the user already in result.
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               // Reached from both label 0 and label 1.
               UserInfo info = (UserInfo) result;
               if (info != null) {
                  // If getRemoteExtension returns null, the resulting NullPointerException is
                  // caught below and logged.
                  Object msgGroup = message.getRemoteExtension().get(ExtensionKey.KeyMsgGroup.key());
                  // Only present values overwrite the user's fields, converted by toString, so an
                  // Integer 3 becomes "3".
                  if (msgGroup != null) {
                     info.setMsgGroup(msgGroup.toString());
                  }

                  Object cashLevel = message.getRemoteExtension().get(ExtensionKey.KeyCashLevel.key());
                  if (cashLevel != null) {
                     info.setCashLevel(cashLevel.toString());
                  }

                  UserRepository repository = UserRepository.INSTANCE;
                  // The label is set before the update, so a resumption enters the label-2 branch.
                  this.label = 2;
                  if (repository.updateUserInfo(info, this) == suspended) {
                     return suspended;
                  }
               }
               break done;
            } catch (Exception e) {
               // Cast failures and update failures are handled here too.
               error = e;
            }
         }

         String debugTag = AppLog.debugTag;
         // The error's toString is appended to the log text.
         AppLog.logDebug(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("Gzegrvkqp<") + error);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies the message into a fresh instance, and the value argument is ignored.
      return (Continuation) (new ImSessionUserLoader(this.message, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ImSessionUserLoader) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
