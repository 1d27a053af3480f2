/*
 * Coroutine body that asks InviteService.INSTANCE for an invite code and posts a non-null result
 * to the owning InviteViewModel's toastMessage. create builds a fresh copy that keeps the same
 * view model, and invoke runs that copy with Unit. invokeSuspend is a two-state machine keyed on
 * label: 0 starts the request and 1 picks up the value delivered on resume. Any other label ends
 * in IllegalStateException.
 */
package app.chat10;

import app.account4.InviteService;
import app.util.AppUtils;
import unnamed.CharShift;

public final class FetchStringJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   
   /**
    * Resume point of the state machine: 0 before the request starts, 1 once fetchInviteCode has
    * been called.
    */
   public int label;
   public final InviteViewModel model;
   
   public FetchStringJob(InviteViewModel model, kotlin.coroutines.Continuation<? super FetchStringJob> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.model = model;
   }
   
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchStringJob(this.model, (kotlin.coroutines.Continuation) continuation);
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FetchStringJob) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         AppUtils.throwOnFailure(result);
         InviteService service = InviteService.INSTANCE;
         // label is set before the call, so that a resume after suspension lands in case 1 and
         // does not start a second request.
         this.label = 1;
         result = service.fetchInviteCode(this);
         // The sentinel means the code will arrive later through resumption, and returning it
         // passes the suspension up to the caller.
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         AppUtils.throwOnFailure(result);
         break;
      default:
         // unscramble the message text
         char[] chars = new char[47];
         for (int index = 0; index < 47; index++) {
            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
            // Only codes 33 to 127 go through CharShift.shift. A space or any code outside that
            // range is copied as is, and a negative shift result has 94 added before 33 is added
            // back.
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
      String inviteCode = (String) result;
      // A null code posts nothing, and postValue lets the update come from a background thread.
      if (inviteCode != null) {
         this.model.toastMessage.postValue(inviteCode);
      }
      
      return kotlin.Unit.INSTANCE;
   }
}
