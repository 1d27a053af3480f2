/*
 * Records, as a coroutine, that a fake-video free card was used from a given source. It takes the
 * CardRepository held lazily by ProfileHolder and wraps OPERATOR_USED, FREE_CARD_TYPE_FAKE_VIDEO
 * and the source in an ItemSelection. It then awaits submitCardUse and discards its value.
 */
package app.call4;

import app.profile.lazy.CardRepository;
import app.profile.lazy.ProfileHolder;

import freecard.FreeCardType;
import app.shop.ItemSelection;
import app.shop.SelectionTitle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ImageCaptureHelper;

public final class FreeCardVideoJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the submit call and 1 after it. Other values make invokeSuspend throw.
    */
   public int label;
   public final String source;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FreeCardVideoJob) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // The lazy value is read each time the job runs, and the cast requires it to hold a
         // CardRepository.
         CardRepository repository = (CardRepository) ProfileHolder.INSTANCE.getLazyValue().getValue();
         SelectionTitle title = SelectionTitle.OPERATOR_USED;
         FreeCardType kind = FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO;
         String source = this.source;
         ItemSelection selection = new ItemSelection(title, kind, source);
         // Set before suspending so the resume goes to case 1 and the card use is not submitted
         // twice.
         this.label = 1;
         if (repository.submitCardUse(selection, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // The submit outcome is ignored except for failure, which is rethrown here and ends the
         // job with that exception.
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Decode the obfuscated text by shifting its printable characters.
         char[] errorChars = new char[47];
         for (int i = 0; i < 47; i++) {
            int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
            if (c <= 127 && c >= 33) {
               int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               c = shifted + 33;
            }
            errorChars[i] = (char) c;
         }
         throw new IllegalStateException(new String(errorChars));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Only source is carried into the fresh instance, which starts again at label 0.
      return (Continuation) new FreeCardVideoJob(this.source, (Continuation) completion);
   }

   public FreeCardVideoJob(String source, Continuation<? super FreeCardVideoJob> completion) {
      super(2, (Continuation) completion);
      this.source = source;
   }
}
