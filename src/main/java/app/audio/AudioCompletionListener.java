/*
 * Logs a fixed message under AudioPlayer.TAG each time a MediaPlayer finishes playback; the text
 * is rebuilt at call time from a shifted character string, and the AudioPlayer passed to the
 * constructor is neither kept nor used.
 */
package app.audio;

import unnamed.ImageCaptureHelper;

import android.media.MediaPlayer;
import android.util.Log;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public AudioCompletionListener(AudioPlayer owner) {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        char[] chars = new char[22];
        for (int pos = 0; pos < 22; pos++) {
            int c = "uqwpfRnc{gt qpEqorngvg".charAt(pos);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[pos] = (char) c;
        }
        String message = new String(chars);
        Log.i(AudioPlayer.TAG, message);
    }
}
