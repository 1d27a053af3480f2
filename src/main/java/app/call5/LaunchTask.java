/*
 * Shows a short toast with a fixed string resource and then logs out. The logout argument is
 * rebuilt at run time from a 14-character encoded literal, so the text does not appear in plain
 * form.
 */
package app.call5;

import app.account4.LogoutManager;
import app.ui4.ResourceUtilsKt;
import app.ui4.ToastUtil;
import app.util6.LazyValue;

import com.meldedor.videocall.R;

import unnamed.CharShift;

public final class LaunchTask implements Runnable {
    public final int titleRes;

    public LaunchTask() {
        // The resource is fixed at construction, so every run shows the same message.
        this.titleRes = R.string.h7y;
    }

    @Override
    public final void run() {
        LazyValue looper = ToastUtil.mainLooper;
        // The toast is shown before the logout call, in that order.
        ToastUtil.showShortToast(ResourceUtilsKt.getString2(this.titleRes));

        // Shift printable ASCII characters back to recover the argument text
        char[] chars = new char[14];
        for (int index = 0; index < 14; index++) {
            int ch = "pkoanqikpahckn".charAt(index);
            // Only characters from 33 to 127 are remapped, so spaces and other control characters
            // are copied unchanged; adding 94 back to a negative result and then 33 keeps each
            // remapped character in the printable range.
            if (ch <= 127 && ch >= 33) {
                int shifted = CharShift.shift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        LogoutManager.logout(new String(chars), null);
    }
}
