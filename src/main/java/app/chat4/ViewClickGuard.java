/*
 * Click listener for an image view that runs its action and then disables clicking on the view for
 * 600 ms.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;

/** @noinspection unused*/
public final class ViewClickGuard implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ViewClickGuard(ImageView view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // Only reached when the action returns normally; an action that throws leaves the view
      // disabled.
      this.view.postDelayed(new ViewClickGuard$Reenable(this.view), 600L);
   }
}
