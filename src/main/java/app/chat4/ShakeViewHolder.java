/*
 * Binds a list row's root, avatar, name and shake image views, ties the shake animation to a
 * lifecycle and sends root clicks to a shared handler. Each lookup tolerates a null item view and
 * leaves the matching field null.
 */
package app.chat4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ClickDispatcher;
import app.telemetry3.UiUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.user.ShakeAnimComponent;

/** @noinspection unused*/
public final class ShakeViewHolder {
   public final ImageView avatar;
   public final View      root;
   /**
    * Stays null when the shake image is not found; it is the only non-final field.
    */
   public ShakeAnimComponent  shakeAnim;
   public final TextView nameView;

   public ShakeViewHolder( View itemView,  androidx.lifecycle.Lifecycle lifecycleOwner, final ClickDispatcher clickHandler) {
      super();
      View nameSource = null;
      View rootView;
      if (itemView != null) {
         rootView = itemView.findViewById(R.id.ilr);
      } else {
         rootView = null;
      }

      this.root = rootView;
      View shakeView;
      if (itemView != null) {
         shakeView = (ImageView)itemView.findViewById(R.id.jjs);
      } else {
         shakeView = null;
      }

      ImageView avatarView;
      if (itemView != null) {
         avatarView = (ImageView)itemView.findViewById(R.id.j7j);
      } else {
         avatarView = null;
      }

      this.avatar = avatarView;
      if (itemView != null) {
         nameSource = itemView.findViewById(R.id.kav);
      }

      this.nameView = (TextView)nameSource;
      if (shakeView != null) {
         ShakeAnimComponent component = new ShakeAnimComponent(shakeView);
         // The lifecycle must be non-null whenever the shake view exists, or this call throws.
         lifecycleOwner.addObserver(component);
         // The component is also stored as the view's tag, so code that holds only the view can
         // reach it.
         shakeView.setTag(component);
         this.shakeAnim = component;
      }

      View clickTarget = this.root;
      if (clickTarget != null) {
         clickTarget.setOnClickListener(clickHandler);
      }

   }

   public final void setVisible(boolean visible) {
      View rootView = this.root;
      // Does nothing when the root view was not found.
      if (rootView != null) {
         UiUtils.setVisibleOrGoneSafe(rootView, visible);
      }

   }
}
