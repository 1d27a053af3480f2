/*
 * Passes every player event to whichever PlayerListener the owning RecoVideoAdapter holds in
 * cachedPlayer at the moment the event arrives. Because the field is read for each event, a single
 * forwarder keeps following the current row as PlayerPreviewCollector swaps cachedPlayer. When
 * cachedPlayer is null, the event is dropped.
 */
package app.chat.list;

import app.player2.PlayerListener;

public final class PlayerListenerForwarder implements PlayerListener {
    public final RecoVideoAdapter owner;

    public PlayerListenerForwarder(RecoVideoAdapter recoVideoAdapter) {
        this.owner = recoVideoAdapter;
    }

    @Override
    public final void onPositionChanged(long position, long duration) {
        // The field is copied into a local before the null check, so the call uses the same
        // listener that was checked.
        PlayerListener playerListener = this.owner.cachedPlayer;
        if (playerListener != null) {
            playerListener.onPositionChanged(position, duration);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerListener playerListener = this.owner.cachedPlayer;
        if (playerListener != null) {
            playerListener.onIsPlayingChanged(isPlaying);
        }
    }

    @Override
    public final void onStatusMessage(String state) {
        PlayerListener playerListener = this.owner.cachedPlayer;
        if (playerListener != null) {
            playerListener.onStatusMessage(state);
        }
    }

    @Override
    public final void onError(Exception e) {
        PlayerListener playerListener = this.owner.cachedPlayer;
        if (playerListener != null) {
            playerListener.onError(e);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListener playerListener = this.owner.cachedPlayer;
        if (playerListener != null) {
            playerListener.onRenderedFirstFrame();
        }
    }
}
