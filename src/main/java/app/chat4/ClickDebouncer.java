/*
 * Click listener that runs an action and then blocks further clicks on its view for 600 ms.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickDebouncer implements View.OnClickListener {
   public final View view;
   public final kotlin.jvm.functions.Function0  action;

   public ClickDebouncer(View view, kotlin.jvm.functions.Function0 action) {
      super();
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      this.view.setClickable(false);
      this.action.invoke();
      // Posted only after the action returns, so an action that throws leaves the view
      // unclickable.
      this.view.postDelayed(new ClickDebouncer$Reenable(this.view), 600L);
   }
}
