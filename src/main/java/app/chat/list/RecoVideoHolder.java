/*
 * Immutable bundle of a player view, the recommended video for it, its player listener and a
 * position, so the four travel together as one value.
 */
package app.chat.list;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import app.player2.PlayerListener;

public final class RecoVideoHolder {
    public final StyledPlayerView player;
    public final RecoVideoEntity video;
    public final PlayerListener callback;
    public final int position;

    public RecoVideoHolder(StyledPlayerView styledPlayerView, RecoVideoEntity recoVideoEntity, PlayerListener playerListener, int i) {
        this.player = styledPlayerView;
        this.video = recoVideoEntity;
        this.callback = playerListener;
        this.position = i;
    }
}
