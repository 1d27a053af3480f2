/*
 * Receives debounced RecoVideoHolder values and points the adapter's single shared player at that
 * holder's view. The holder's callback is stored as the adapter's cachedPlayer. The adapter's
 * atomic playing flag separates a first setup, which attaches the view, sets volume, pauses and
 * installs a PlayerListenerForwarder, from later moves, which re-register that listener and
 * reattach the player. Both paths then ask the adapter to play the holder's video at its position.
 */
package app.chat.list;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import app.player.PlayerManager;
import app.player2.PlayerControl;
import kotlin.ResultKt;

public final class PlayerPreviewCollector implements FlowCollector {
    public final RecoVideoAdapter host;

    public PlayerPreviewCollector(RecoVideoAdapter recoVideoAdapter) {
        this.host = recoVideoAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        RecoVideoHolder recoVideoHolder = (RecoVideoHolder) obj;
        // This is set before any player work, so events raised during setup already reach the new
        // row's callback.
        this.host.cachedPlayer = recoVideoHolder.callback;
        // Only the first emission flips playing from false to true; every later emission takes the
        // else branch.
        boolean compareAndSet = this.host.playing.compareAndSet(false, true);
        PlayerManager playerManager = this.host.mediaSource;
        StyledPlayerView player = recoVideoHolder.player;
        if (compareAndSet) {
            playerManager.attachView(player);
            PlayerControl playerControl = playerManager.player;
            if (playerControl != null) {
                // Full volume is applied and playback paused during the first setup; playEntity
                // below decides what plays.
                playerControl.setVolume(1.0f);
            }
            PlayerControl playerControl2 = playerManager.player;
            if (playerControl2 != null) {
                playerControl2.pause();
            }
            // One forwarder is created per first setup and kept in playerManager.listener; the
            // else branch reuses it.
            playerManager.listener = new PlayerListenerForwarder(this.host);
            PlayerControl playerControl3 = playerManager.player;
            if (playerControl3 != null) {
                playerControl3.addListener(playerManager.listener);
            }
        } else {
            PlayerControl playerControl4 = playerManager.player;
            if (playerControl4 != null) {
                // The listener is removed before it is added again, so repeated emissions do not
                // register it twice.
                playerControl4.removeListener(playerManager.listener);
            }
            PlayerControl playerControl5 = playerManager.player;
            if (playerControl5 != null) {
                playerControl5.addListener(playerManager.listener);
            }
            PlayerControl playerControl6 = playerManager.player;
            if (playerControl6 != null) {
                // Moves the existing player onto the new holder's view instead of setting it up
                // again.
                playerControl6.attach(player, false);
            }
        }
        // Runs on both paths, after the player has been attached to this holder's view.
        this.host.playEntity(recoVideoHolder.video, recoVideoHolder.position);
        return kotlin.Unit.INSTANCE;
    }
}
