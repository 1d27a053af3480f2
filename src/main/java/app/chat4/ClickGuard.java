/*
 * Click listener for an image view that runs an action and then ignores clicks for 600 ms.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;

/** @noinspection unused*/
public final class ClickGuard implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ClickGuard(ImageView view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // The click argument is ignored; the stored view is the one locked and then re-enabled.
      this.view.postDelayed(new ClickGuard$Reenable(this.view), 600L);
   }
}
