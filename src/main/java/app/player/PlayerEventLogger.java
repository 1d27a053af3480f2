/*
 * Player listener that writes errors and status messages to the debug log, both under the same
 * decoded tag. It ignores position, playing-state and first-frame events.
 */
package app.player;

import app.crypto.MediaHelper;
import app.player2.PlayerListener;
import app.ui4.AppLog;

public final class PlayerEventLogger implements PlayerListener {

    @Override
    public void onError(Exception exception) {
        // The exception joins the decoded prefix through string concatenation, so its toString
        // text ends the log line.
        AppLog.logDebug(MediaHelper.decodeText("fs/HncvXkfgqRnc{gt"),
                MediaHelper.decodeText("kppgt/qpRnc{gtGttqt ") + exception);
    }

    @Override
    public void onPositionChanged(long position, long duration) {
        
    }

    @Override
    public void onStatusMessage(String msg) {
        AppLog.logDebug(MediaHelper.decodeText("fs/HncvXkfgqRnc{gt"),
                MediaHelper.decodeText("kppgt/qpRnc{gtUvcvgEjcpigf ").concat(msg));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onRenderedFirstFrame() {
        
    }
}
