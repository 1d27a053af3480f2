/*
 * Click listener for an image view that runs its action and then locks the view against clicks for
 * 600 ms.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;

/** @noinspection unused*/
public final class ClickLock implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ClickLock(ImageView view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // The delay counts from the moment the action returns, not from the moment the click
      // arrives.
      this.view.postDelayed(new ClickLock$Reenable(this.view), 600L);
   }
}
