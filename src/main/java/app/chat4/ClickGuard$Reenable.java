/*
 * Runnable posted by ClickGuard that restores clicking on the view after the delay.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickGuard$Reenable implements Runnable {
   public final View view;

   public ClickGuard$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
