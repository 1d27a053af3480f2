/*
 * Holds the views of a call status row and switches the status label between two
 * text-and-background settings, depending on whether the call is connected.
 */
package app.chat4;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.meldedor.videocall.R;

/** @noinspection unused*/
public final class CallStatusViewHolder {
   public final View container;
   public final TextView   statusText;
   public final Chronometer timer;

   public CallStatusViewHolder( View view) {
      super();
      this.container = view.findViewById(R.id.jnz);
      this.statusText = (TextView)view.findViewById(R.id.kms);
      this.timer = (Chronometer)view.findViewById(R.id.d23);
   }

   /**
    * Each view call is null-checked because findViewById may return null; when disconnected,
    * background resource 0 removes the label's background.
    */
   public final void updateStatus(boolean isConnected) {
      TextView status = this.statusText;
      if (isConnected) {
         if (status != null) {
            status.setText(R.string.hmi);
         }

         if (status != null) {
            status.setBackgroundResource(R.drawable.f3g);
         }

      } else {
         if (status != null) {
            status.setText(R.string.hmp);
         }

         if (status != null) {
            status.setBackgroundResource(0);
         }

      }
   }
}
