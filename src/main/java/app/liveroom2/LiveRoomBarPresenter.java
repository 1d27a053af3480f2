/*
 * Room controller that owns an optional room bar view. bindView looks the bar up and wires a
 * hide-on-click listener. EventBus subscribers on the main thread hide the bar for TaggedEntry
 * codes 4117 or 4143 and show it again for WrappedResult code 81926. The other lifecycle hooks are
 * empty.
 */
package app.liveroom2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat8.ClickableAnimator;
import app.live.feature.TaggedEntry;
import app.live.model.WrappedResult;
import app.log.Untracked;
import app.telemetry3.UiUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.Subscribe;

import live.room.base.BaseRoomController;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class LiveRoomBarPresenter extends BaseRoomController {
   public LiveRoomBarPresenter(View view, androidx.lifecycle.LifecycleOwner owner) {
      super(view, owner);
   }

   @Override
   public final void bindView(View view) {
      // If the bar is missing, roomBar stays null, and every later use null-checks it.
      ConstraintLayout bar = (ConstraintLayout)view.findViewById(R.id.it3);
      this.roomBar = bar;
      if (bar != null) {
         bar.setOnClickListener(new LiveRoomBarClickListener(bar, this));
      }

      ConstraintLayout actionView = (ConstraintLayout)view.findViewById(R.id.ikr);
      if (actionView != null) {
         // The second view gets its own ClickableAnimator, independent of the bar listener.
         actionView.setOnClickListener(new ClickableAnimator(1));
      }

   }

   @Override
   public final void onRoomInfoChanged(LiveRoomInfo info) {
   }

   @Override
   public final void onResumed() {
   }

   @Override
   public final void onDetach() {
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onLiveRoomEvent(TaggedEntry event) {
      int code = event.index;
      if (code == 4117 || code == 4143) {
         ConstraintLayout bar = this.roomBar;
         if (bar != null) {
            UiUtils.setVisibleOrGone(bar, false);
         }
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onLiveUtilBtnEvent(WrappedResult event) {
      if (event.code == 81926) {
         ConstraintLayout bar = this.roomBar;
         if (bar != null) {
            UiUtils.setVisibleOrGone(bar, true);
         }
      }

   }

   /**
    * Only bindView writes this field; the click listener and both event handlers read it.
    */
   public ConstraintLayout roomBar;
}
