/*
 * Runnable posted by ClickThrottle that turns clicking back on for the view after the delay.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickThrottle$Reenable implements Runnable {
   public final View view;

   public ClickThrottle$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
