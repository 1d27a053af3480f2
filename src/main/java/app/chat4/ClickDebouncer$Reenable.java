/*
 * Runnable posted by ClickDebouncer that makes its view clickable again once the delay ends.
 */
package app.chat4;

import android.view.View;

/** @noinspection unused*/
public final class ClickDebouncer$Reenable implements Runnable {
   public final View view;

   public ClickDebouncer$Reenable(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
