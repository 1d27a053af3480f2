/*
 * Click listener for an image view that invokes its action, then keeps the view unclickable for
 * 600 ms.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;

/** @noinspection unused*/
public final class ClickLimiter implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ClickLimiter(ImageView view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // Re-enabling is posted after the action, so a throwing action skips it and the view stays
      // locked.
      this.view.postDelayed(new ClickLimiter$Reenable(this.view), 600L);
   }
}
