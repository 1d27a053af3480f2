package app.avatar;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Reads the player position and writes it, in whole seconds, to the host's progress text.
 */
public final class PositionTextUpdate extends bgI.X implements bhC.bH_2 {
    public final PreviewFragment $host;

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new PositionTextUpdate(this.$host, (bhn.al_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PositionTextUpdate) (Object) create(obj, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutine_suspended = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(obj);
        PreviewFragment previewFragment = this.$host;
        StyledPlayerView playerView = previewFragment.exoPlayerView;
        Player player;
        long currentPosition;
        // With no player view or no attached player the position falls back to 0.
        if (playerView != null && (player = playerView.getPlayer()) != null) {
            currentPosition = player.getCurrentPosition();
        } else {
            currentPosition = 0L;
        }
        // Milliseconds to whole seconds, truncating: 61500 ms becomes 61.
        previewFragment.currentPlaybackPosition = currentPosition / 1000;
        TextView progressView = previewFragment.videoProgressView;
        // Nothing is written while the progress view is null, but the position field above is
        // still updated.
        if (progressView != null) {
            progressView.setText(bgm.bg.fE((int) previewFragment.currentPlaybackPosition));
        }
        return bgm.bH_2.i;
    }

    public PositionTextUpdate(PreviewFragment previewFragment, bhn.al_2<? super PositionTextUpdate> continuation) {
        super(2, (bhn.al_2) continuation);
        this.$host = previewFragment;
    }
}
