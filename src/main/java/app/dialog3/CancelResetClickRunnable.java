/*
 * Runnable that makes its view clickable again; createCancelConfirmDialog posts it 600 ms after
 * disabling the confirm button.
 */
package app.dialog3;

import android.view.View;

// 恢复视图的可点击状态
public final class CancelResetClickRunnable implements Runnable {
   public final View view;

   public CancelResetClickRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      view.setClickable(true);
   }
}
