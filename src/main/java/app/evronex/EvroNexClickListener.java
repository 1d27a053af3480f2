/*
 * Handles a click on an image view by forwarding action 1 to the EvroNexView's child click
 * listener and blocking further clicks for 600 ms.
 */
package app.evronex;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meldedor.videocall.internal.widget.customlayout.EvroNexView;

/**
 * 子View点击后通知FloatVideoView的回调
 */
public final class EvroNexClickListener implements View.OnClickListener {
  @NonNull public final View view;
  @NonNull public final EvroNexView videoView;

  @Override public final void onClick(View v) {
    // 点击后暂时禁用，600ms 后恢复，防止重复点击
    view.setClickable(false);

    FloatActionCallback callbackAction = videoView.getChildClickListener();
    if (callbackAction != null) callbackAction.onAction(1);

    view.postDelayed(new ReenableClickTask(view), 600L);
  }

  public EvroNexClickListener(@NonNull ImageView view, @NonNull EvroNexView videoView) {
    this.view = view;
    this.videoView = videoView;
  }
}
