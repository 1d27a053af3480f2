/*
 * Runnable that makes its view clickable again; LiveRoomBarClickListener posts it 600 ms after
 * disabling the bar.
 */
package app.liveroom2;

import android.view.View;

// 恢复视图的可点击状态
public final class LiveRoomBarResetClickRunnable implements Runnable {
   public LiveRoomBarResetClickRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      view.setClickable(true);
   }

   public final View view;
}
