/*
 * Connects one VideoView to host lifecycle events: it pauses on pause, resumes or replays on
 * resume, and releases on destroy. Create, start and stop do nothing, and a null view turns every
 * event into a no-op.
 */
package app.player;

import androidx.lifecycle.LifecycleOwner;

import app.ui.base.LifecycleListener;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoViewLifecycle implements LifecycleListener {
    public final VideoView videoView;

    public VideoViewLifecycle(VideoView player) {
        this.videoView = player;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The view field is final, so the same view that was paused and resumed is the one
        // released here.
        final VideoView player = videoView;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onResume() {
        final VideoView player = videoView;
        // State 5 restarts playback from the beginning, otherwise playback resumes
        if (true == (player != null && player.getCurrentPlayState() == 5)) {
            final VideoView controller = videoView;
            if (controller != null) {
                // replay(true) sets the position to zero, then re-adds the display and prepares again.
                controller.replay(true);
            }
        } else {
            // Every state other than 5 goes to resume(); a null view reaches this branch too and
            // then does nothing.
            final VideoView player2 = videoView;
            if (player2 != null) {
                player2.resume();
            }
        }
    }

    @Override
    public void onPause() {
        // Pausing happens on every onPause whatever the current state; the view decides what
        // pause() means for that state.
        final VideoView player = videoView;
        if (player != null) {
            player.pause();
        }

    }

    @Override
    public void onStop() {

    }
}
