/*
 * Replaces a list row's animated badge with a fixed tag image once playback finishes. The listener
 * keeps the row binding it was built with, and the player calls it back when the animation ends.
 */
package app.chat.list;

import android.view.View;
import app.anim.PlaybackCallback;
import app.ui.binding.UserItemBindingBase;

import com.meldedor.videocall.R;

/**
 * Only onFinished (the cover shown once the animation ends) does anything. The other player callbacks are empty.
 */
public final class CoverPlaceholderListener implements PlaybackCallback {

    public final UserItemBindingBase binding;

    public CoverPlaceholderListener(UserItemBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onFinished() {
        UserItemBindingBase binding = this.binding;
        // GONE rather than INVISIBLE, so the badge stops taking layout space next to the tag icon.
        binding.animatedBadge.setVisibility(View.GONE);
        binding.tagIcon.setVisibility(View.VISIBLE);
        binding.tagIcon.setImageResource(R.mipmap.o42);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onPause() {
    }
}
