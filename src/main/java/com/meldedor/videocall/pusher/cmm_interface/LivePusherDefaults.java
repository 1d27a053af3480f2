/*
 * Static helpers that call three ILivePusher methods, with some arguments swapped for fixed
 * defaults according to bits in a mask parameter, plus isReady. Each of the three wrappers first
 * checks its trailing Object. If that Object is non-null, the call is refused with an
 * UnsupportedOperationException. Otherwise the masked arguments are overwritten and the rest are
 * passed through unchanged.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import android.view.ViewGroup;

import unnamed.ImageCaptureHelper;

public final class LivePusherDefaults {
    /**
     * Bit 2 of i2 forces z to true: i2 = 2 calls enableAudioVideo(i, true) whatever z was, while
     * i2 = 0 passes z as given.
     */
    public static int enableAudioVideoDefault(ILivePusher livePusher, int i, boolean z, int i2, Object obj) {
        if (obj != null) {
            String encoded = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< gpcdngCwfkqXkfgq";
            // Decodes the exception message character by character.
            char[] chars = new char[91];
            // Only codes 33 to 127 are remapped, through shiftMod; a negative result is lifted by
            // 94, then 33 is added back. Other characters, such as spaces, are copied unchanged.
            // The array size and the loop bound are fixed counts, so changing the literal means
            // updating both.
            for (int index = 0; index < 91; index++) {
                int c = encoded.charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            throw new UnsupportedOperationException(new String(chars));
        }
        if ((i2 & 2) != 0) {
            z = true;
        }
        return livePusher.enableAudioVideo(i, z);
    }

    /**
     * Ignores the pusher and always returns true.
     */
    public static boolean isReady(ILivePusher livePusher) {
        return true;
    }

    /**
     * Only bit 4 of i2 is tested, and it forces z to false: i2 = 4 calls setRemoteVideoRender(i,
     * groupView, false), while bits 1 and 2 change nothing.
     */
    public static int setRemoteVideoRenderDefault(ILivePusher livePusher, int i, ViewGroup groupView, boolean z, int i2, Object obj) {
        if (obj != null) {
            String encoded = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< ugvTgoqvgXkfgqTgpfgt";
            // Decodes the exception message character by character.
            char[] chars = new char[95];
            for (int index = 0; index < 95; index++) {
                int c = encoded.charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            throw new UnsupportedOperationException(new String(chars));
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return livePusher.setRemoteVideoRender(i, groupView, z);
    }

    /**
     * Here the mask is i, and bit 2 forces z to false: i = 2 gives
     * setupLocalVideoRender(groupView, false), while i = 0 keeps the caller's z.
     */
    public static int setupLocalVideoRenderDefault(ILivePusher livePusher, ViewGroup groupView, boolean z, int i, Object obj) {
        if (obj != null) {
            String encoded = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< ugvwrNqecnXkfgqTgpfgt";
            // Decodes the exception message character by character.
            char[] chars = new char[96];
            for (int index = 0; index < 96; index++) {
                int c = encoded.charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            throw new UnsupportedOperationException(new String(chars));
        }
        if ((i & 2) != 0) {
            z = false;
        }
        return livePusher.setupLocalVideoRender(groupView, z);
    }
}
