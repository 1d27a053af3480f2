/*
 * Reads the playback position of the host fragment's active player view and stores it on the
 * fragment in whole seconds. It then shows that value, formatted, in the fragment's hint text
 * view. The body never suspends, so a single invocation does all the work. PositionLoop runs it on
 * the main dispatcher, which the view update needs.
 */
package app.avatar;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PositionTextUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PreviewFragment $host;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PositionTextUpdate(this.$host, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PositionTextUpdate) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PreviewFragment previewFragment = this.$host;
        // If there is no view or no attached player, the position is treated as 0, so the text
        // shows a zero duration.
        StyledPlayerView playerView = previewFragment.activePlayerView;
        Player player;
        long currentPosition;
        if (playerView != null && (player = playerView.getPlayer()) != null) {
            currentPosition = player.getCurrentPosition();
        } else {
            currentPosition = 0L;
        }
        // The player reports milliseconds, and integer division keeps whole seconds. For example,
        // 65432 ms is stored as 65, and 999 ms is stored as 0.
        previewFragment.currentPlaybackPosition = currentPosition / 1000;
        TextView progressView = previewFragment.hintView;
        // The stored position is updated even when the hint view is missing, and only the display
        // is skipped.
        if (progressView != null) {
            // The cast to int keeps the value exact for any realistic playback length in seconds.
            progressView.setText(app.util6.CommonUtils.formatDuration((int) previewFragment.currentPlaybackPosition));
        }
        return kotlin.Unit.INSTANCE;
    }

    public PositionTextUpdate(PreviewFragment previewFragment, kotlin.coroutines.Continuation<? super PositionTextUpdate> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$host = previewFragment;
    }
}
