package app.ui4;

import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

/**
 * Coroutine state machine. label 0 means the first entry; label 1 means resumed after the
 * CommandRunnerCoroutine call.
 */
public final class LoadConfigJob extends bgI.X implements bhC.bH_2 {
   public int label;
   public final ReportRequest request;

   public LoadConfigJob(ReportRequest request, bhn.al_2<? super LoadConfigJob> continuation) {
      // 2 is the parameter count of invoke: scope and continuation.
      super(2, (bhn.al_2) continuation);
      this.request = request;
   }

   @Override
   public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> continuation) {
      // A fresh instance carries only request, so it always starts at label 0.
      return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new LoadConfigJob(this.request, (bhn.al_2) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadConfigJob) this.create(scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
         if (label != 1) {
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
               int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
               if (charAt <= 127 && charAt >= 33) {
                  int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                  if (shifted < 0) {
                     shifted += 94;
                  }
                  charAt = shifted + 33;
               }
               chars[index] = (char) charAt;
            }
            throw new IllegalStateException(new String(chars));
         }
         // On resume, rethrows if the suspended call failed.
         AppUtils.throwOnFailure(result);
      } else {
         AppUtils.throwOnFailure(result);
         // Set before the call, so a later resume takes the label-1 branch.
         this.label = 1;
         ReportRequest request = this.request;
         // If the call suspends, the marker is returned and this job is resumed later.
         if (app.helpers.G.z(biP.eS.E, new CommandRunnerCoroutine(request, null), this) == suspended) {
            return suspended;
         }
      }

      return bgm.bH_2.i;
   }
}
