/*
 * Starts playback once a MediaPlayer finishes asynchronous preparation: it logs a restored
 * message, starts the owner's current player and logs a second message, and any failure resets the
 * owner's player instead.
 */
package app.audio;

import unnamed.ImageCaptureHelper;

import android.media.MediaPlayer;
import android.util.Log;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlayer owner;

    public AudioPreparedListener(AudioPlayer _owner) {
        owner = _owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        char[] chars = new char[22];
        for (int pos = 0; pos < 22; pos++) {
            int c = "uqwpfRnc{gt QpRtgrctgf".charAt(pos);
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
        String tag = AudioPlayer.TAG;
        Log.i(tag, message);
        try {
            // Reads the owner's player field rather than the mp argument, so nothing starts if
            // release has already nulled it.
            MediaPlayer player = owner.player;
            if (player != null) player.start();
            char[] started = new char[14];
            for (int pos = 0; pos < 14; pos++) {
                int c = "rnc{ uvctvRnc{".charAt(pos);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                started[pos] = (char) c;
            }
            Log.d(tag, new String(started));
        } catch (Exception e) {
            // If start throws, for example in an invalid state, the owner resets the player so a
            // later play can begin again.
            owner.reset();
        }
    }
}
