package app.chat.list;

import app.anim.PlaybackCallback;
import app.ui.binding.ProfileCardBaseBinding;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import unnamed.ModArithmetic;

/**
 * Animation callback for a card. Only onFinished() acts; onRepeat, onStart and onPause do nothing.
 */
public final class SwipeCardCallback implements PlaybackCallback {
    public final ProfileCardBaseBinding binding;
    public final SwipeCardAdapter adapter;

    public SwipeCardCallback(ProfileCardBaseBinding binding, SwipeCardAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onFinished() {
        Object tag = this.binding.effectAnim.getTag();
        // Acts only once the tag is TRUE. bindView sets FALSE, so onFinished() does nothing until the tag
        // is changed after binding.
        if (((Boolean) tag).booleanValue()) {
            kotlin.jvm.functions.Function2<String, UserInfo, kotlin.Unit> callback = this.adapter.onSwipeCallback;
            char[] chars = new char[6];
            // Shift printable characters back within the 33..126 range
            for (int index = 0; index < 6; index++) {
                int charAt = "hqnnqy".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModArithmetic.sumMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            // Passes a fixed key and the user from the root tag. An unbound card would pass null.
            callback.invoke(new String(chars), (UserInfo) this.binding.rootLayout.getTag());
        }
    }

    @Override public void onRepeat() {}
    @Override public void onStart() {}
    @Override public void onPause() {}
}
