/*
 * Click handler that hides the presenter's room bar and blocks repeat taps on its view for 600 ms.
 * bindView passes the bar itself as view, so the bar hides itself and regains clickability through
 * LiveRoomBarResetClickRunnable.
 */
package app.liveroom2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.telemetry3.UiUtils;

/**
 * 点击后隐藏房间栏，并在 600ms 内防止重复点击。
 */
public final class LiveRoomBarClickListener implements android.view.View.OnClickListener {
   public LiveRoomBarClickListener(ConstraintLayout view, LiveRoomBarPresenter presenter) {
      this.view = view;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View clickedView) {
      // 暂时禁用点击，600ms 后恢复
      View target = this.view;
      target.setClickable(false);
      ConstraintLayout roomBar = this.presenter.roomBar;
      // roomBar is null until bindView finds it.
      if (roomBar != null) {
         UiUtils.setVisibleOrGone(roomBar, false);
      }

      target.postDelayed(new LiveRoomBarResetClickRunnable(target), 600L);
   }

   public final View view;
   public final LiveRoomBarPresenter presenter;
}
