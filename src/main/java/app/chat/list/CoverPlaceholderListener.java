package app.chat.list;

import app.player.PlayerEventListener;
import app.ui.binding.UserItemBindingBase;

import com.meldedor.videocall.R;

/**
 * Only showCover does anything. The other player callbacks are empty.
 */
public final class CoverPlaceholderListener implements PlayerEventListener {

    public final UserItemBindingBase binding;

    public CoverPlaceholderListener(UserItemBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void showCover() {
        UserItemBindingBase binding = this.binding;
        // 8 is GONE and 0 is VISIBLE: the animated badge is swapped for the tag icon with a fixed
        // image.
        binding.animatedBadge.setVisibility(8);
        binding.tagIcon.setVisibility(0);
        binding.tagIcon.setImageResource(R.mipmap.o42);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onPause() {
    }
}
