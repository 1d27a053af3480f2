/*
 * Callback for MediaScannerConnection that only logs, at info level under a fixed tag, the scanned
 * path and the content Uri the scanner reported. That Uri is null when the scan failed.
 */
package app.ui4;

import android.media.MediaScannerConnection;
import android.net.Uri;
import app.crypto.MediaHelper;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String path, Uri uri) {
      String debugTag = AppLog.debugTag;
      AppLog.logInfo(MediaHelper.decodeText("OgfkcRtqlgevkqpJgnrgt"), MediaHelper.decodeText("Uecppgf ") + path + MediaHelper.decodeText("./@ wtk?") + uri);
   }
}
