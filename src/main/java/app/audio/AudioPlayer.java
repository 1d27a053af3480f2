/*
 * Wraps one lazily created MediaPlayer that plays a single source on the music stream. play stores
 * the source, builds the player through prepareplayer if needed, resets it and starts asynchronous
 * preparation; AudioPreparedListener then starts playback, while AudioErrorListener and stop fall
 * back to reset. release detaches listeners, frees the player and nulls it, so the next play
 * builds a fresh one. Player calls are null-guarded and failures are caught inside this class.
 */
package app.audio;

import app.crypto.MediaHelper;
import app.login.HelperFunctions;

import unnamed.ImageCaptureHelper;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public final class AudioPlayer {

    /**
     * Log tag shared by this class and its three listeners.
     */
    public static final String TAG;

    public final Context context;
    public MediaPlayer player;
    public String dataSource;
    /**
     * Ratio of current to maximum music-stream volume, recomputed for each new player; it is only
     * logged, never applied.
     */
    public float volume;
    public boolean muted;

    static {
        // shifts each printable ASCII character to restore the text
        char[] chars = new char[3];
        for (int pos = 0; pos < 3; pos++) {
            int c = "fs/".charAt(pos);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[pos] = (char) c;
        }
        // The restored prefix is joined with the simple class name, so the tag ends in
        // AudioPlayer.
        TAG = new String(chars).concat(AudioPlayer.class.getSimpleName());
    }

    public AudioPlayer(Application context) {
        this.context = context;
        volume = 1.0f;
        dataSource = new String();
    }

    public void prepareplayer() {
        // Guarded so listeners and volume are set once per MediaPlayer; calling this while a
        // player exists does nothing.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(new AudioCompletionListener(this));
            if (player != null) player.setOnErrorListener(new AudioErrorListener(this));
            if (player != null) player.setOnPreparedListener(new AudioPreparedListener(this));
            final AudioManager audioManager = (AudioManager) context.getSystemService(MediaHelper.decodeText("cwfkq"));
            final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final int actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Float division: a current level of 5 on a maximum of 15 gives about 0.333 instead of
            // integer 0.
            volume = actualVolume / (maxVolume * 1f);
            boolean muted = this.muted;
            this.muted = muted;
            // Full volume unless muted, regardless of the system ratio computed above.
            final float effectiveVolume = muted ? 0f : 1f;
            Log.i(TAG, MediaHelper.decodeText("owvgf<") + muted + MediaHelper.decodeText(" xqnwog<") + effectiveVolume);
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[7];
            for (int pos = 0; pos < 7; pos++) {
                int c = "xqnwog<".charAt(pos);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[pos] = (char) c;
            }
            Log.i(TAG, builder.append(new String(chars)).append(effectiveVolume).toString());
            if (player != null) player.setVolume(effectiveVolume, effectiveVolume);
            char[] format = new char[35];
            for (int pos = 0; pos < 35; pos++) {
                int c = "xqnwog<'u. oczXqnwog<'u. oXqnwog<'u".charAt(pos);
                if (c <= 127 && c >= 33) {
                    // This format string is restored with HelperFunctions.shiftChar and a positive
                    // step, unlike the other strings here.
                    int shifted = HelperFunctions.shiftChar(c, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                format[pos] = (char) c;
            }
            // The format receives actualVolume, maxVolume and volume, in that order.
            Log.i(TAG, String.format(new String(format),
                    Arrays.copyOf(new Object[]{actualVolume, maxVolume, volume}, 3)));
        }
    }

    public void release() {
        // Listeners are detached first so stopping and releasing raise no callbacks into this
        // AudioPlayer.
        try {
            if (player != null) player.setOnPreparedListener(null);
            if (player != null) player.setOnErrorListener(null);
            if (player != null) player.setOnPreparedListener(null);
            if (player != null) player.setOnCompletionListener(null);
            if (player != null) player.stop();
            if (player != null) player.release();
        } catch (Exception e) {
            // released once more in finally
        } finally { if (player != null) try { player.release(); } catch (Exception err) { } }
        // Nulling the field makes the next play create a new player through prepareplayer.
        player = null;
    }

    public void play(String media) {
        // The source is stored even when empty, but an empty or null source returns without
        // touching the player.
        dataSource = media;
        if (TextUtils.isEmpty(dataSource)) {
            return;
        } else try {
            prepareplayer();
            // Reset puts a reused player back in its idle state, where setDataSource is allowed;
            // without it a second play on the same player would fail.
            reset();
            if (player != null) player.setDataSource(dataSource);
            if (player != null) player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation runs in the background; playback starts later in
            // AudioPreparedListener.onPrepared.
            if (player != null) player.prepareAsync();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[18];
            for (int pos = 0; pos < 18; pos++) {
                int c = "kpkvRnc{gt gttqt< ".charAt(pos);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shift(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[pos] = (char) c;
            }
            final String message = builder.append(new String(chars)).append(e).toString();
            Log.i(TAG, message);
            // Resetting leaves the player idle so the next play can set a source again.
            reset();
        }
    }

    public void stop() {
        try {
            if (player != null) player.stop();
        } catch (Exception e) {
            // If stop is called in a state where it is not allowed, the player is reset instead.
            reset();
        }
    }

    public void reset() {
        try {
            if (player != null) player.reset();
        } catch (Exception e) {
        }
    }
}
