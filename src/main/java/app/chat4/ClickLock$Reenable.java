/*
 * Runnable posted by ClickLock that re-enables clicks on its view when it runs.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickLock$Reenable implements Runnable {
   public final View view;

   public ClickLock$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
