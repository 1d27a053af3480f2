/*
 * Click listener for an image view that runs an action, then turns clicking off for 600 ms to
 * absorb repeated taps.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;

/** @noinspection unused*/
public final class ClickThrottle implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ClickThrottle(ImageView view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // Posted after the action, so an action that throws never reaches this line and the view
      // stays unclickable.
      this.view.postDelayed(new ClickThrottle$Reenable(this.view), 600L);
   }
}
