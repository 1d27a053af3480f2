/*
 * Contract for a video player wrapper bound to an ExoPlayer StyledPlayerView. init sets up the
 * player with a view and a loop flag, setSource loads a URL, attach moves playback to a view, and
 * registered listeners receive playback events.
 */
package app.player2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public interface PlayerControl {
    void init(@NonNull Application app, @NonNull StyledPlayerView playerView, Boolean isLoop);
    void setSource(@NonNull String videoUrl);
    void addListener(@NonNull PlayerListener listener);
    void removeListener(@NonNull PlayerListener listener);

    void attach(@NonNull StyledPlayerView view, boolean autoPlay);

    void onDestroy(@SuppressWarnings("unused") boolean isConfigChanged);
    void setVolume(float value);
    boolean isPlaying();
    void pause();
    void release();
    void resume();
    void stop();
    long getCurrentPosition();
    long getDuration();
}
