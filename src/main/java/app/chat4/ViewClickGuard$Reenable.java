/*
 * Runnable posted by ViewClickGuard that makes its view clickable again after the delay.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ViewClickGuard$Reenable implements Runnable {
   public final View view;

   public ViewClickGuard$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
