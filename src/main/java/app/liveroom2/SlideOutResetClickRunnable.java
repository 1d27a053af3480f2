/*
 * Runnable that makes its view clickable again; SlideOutClickListener posts it 600 ms after
 * starting the slide.
 */
package app.liveroom2;

import android.view.View;

// 恢复视图的可点击状态
public final class SlideOutResetClickRunnable implements Runnable {
   public SlideOutResetClickRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      view.setClickable(true);
   }

   public final View view;
}
