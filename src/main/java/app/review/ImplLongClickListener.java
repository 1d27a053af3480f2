/*
 * A long-press handler that looks up LiveRoomController through AppJoint, passes LoginActivity to
 * its setConfig and returns true to consume the press.
 */
package app.review;

import activity.StringHelper;
import app.login.ui.LoginActivity;
import app.live.ui.LiveRoomController;

import android.view.View;

import com.meldedor.lib.appjoint.AppJoint;

public final class ImplLongClickListener implements View.OnLongClickListener {
   public final LoginActivity host;

   public ImplLongClickListener(LoginActivity activity) {
      this.host = activity;
   }

   public final boolean onLongClick(View view) {
      Object ref = AppJoint.instance.service(LiveRoomController.class);
      // A missing implementation throws IllegalStateException naming the interface instead of
      // ignoring the press.
      if (ref == null) {
         String message = StringHelper.buildMessage(LiveRoomController.class, new StringBuilder("Need impl "), " interface");
         throw new IllegalStateException(message.toString());
      } else {
         ((LiveRoomController)ref).setConfig(this.host);
         return true;
      }
   }
}
