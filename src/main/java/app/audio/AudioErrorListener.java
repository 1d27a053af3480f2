/*
 * Handles MediaPlayer errors for an AudioPlayer by logging a restored message with the error code,
 * then resetting the owner's player so a later play can set a new source.
 */
package app.audio;

import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

import android.media.MediaPlayer;
import android.util.Log;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayer owner;

    public AudioErrorListener(AudioPlayer _owner) {
        owner = _owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        StringBuilder builder = new StringBuilder();
        char[] chars = new char[19];
        for (int pos = 0; pos < 19; pos++) {
            int c = "uqwpfRnc{gt gttqt< ".charAt(pos);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[pos] = (char) c;
        }
        // HelperFunctions.appendCharsAndInt combines the restored prefix and the what code into
        // the logged text; extra is never logged.
        String message = HelperFunctions.appendCharsAndInt(chars, builder, what);
        Log.i(AudioPlayer.TAG, message);
        owner.reset();
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener too.
        return false;
    }
}
