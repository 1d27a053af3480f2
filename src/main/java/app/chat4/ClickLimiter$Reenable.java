/*
 * Runnable posted by ClickLimiter that makes the view clickable again when it runs.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickLimiter$Reenable implements Runnable {
   public final View view;

   public ClickLimiter$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
