/*
 * Runs one of two actions on a video upload panel: action 0 shows the panel's progress dialog if
 * one exists, and any other value releases the panel's compressor.
 */
package app.chat8;

import android.app.Dialog;

public final class DialogRunnable implements Runnable {
   public final int action;
   public final VideoUploadPanel panel;

   @Override
   public final void run() {
      switch (this.action) {
      case 0:
         Dialog dialog = this.panel.getProgressDialog();
         if (dialog != null) {
            dialog.show();
         }
         break;
      default:
         this.panel.releaseCompressor();
      }

   }

   public DialogRunnable(VideoUploadPanel panel, int action) {
      this.action = action;
      this.panel = panel;
   }
}
