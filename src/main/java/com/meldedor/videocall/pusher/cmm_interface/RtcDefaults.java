/*
 * Static helpers that call IRtc.rtcInit and IRtc.rtcConfig, replacing the first argument with null
 * when bit 1 of the mask is set. In either helper, a non-null trailing Object causes an
 * UnsupportedOperationException instead. Its message is built by the same character-shifting loop
 * used in LivePusherDefaults.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;

import app.rtc2.RtcEventListener;

import io.agora.rtc2.RtcEngine;

import unnamed.ImageCaptureHelper;

public final class RtcDefaults {
    /**
     * Returns whatever RtcEngine rtcInit gives back. With i = 1, rtcInit receives a null listener
     * even if a callback was supplied; with i = 0, it receives the callback.
     */
    public static RtcEngine initRtcDefault(IRtc rtc, RtcEventListener callback, int i, Object o) {
        if (o != null) {
            String encoded = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< tveKpkv";
            // Decodes the exception message character by character.
            char[] chars = new char[82];
            // As in the other helpers, the fixed count 82 must track the literal's length.
            for (int index = 0; index < 82; index++) {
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
        } else {
            if ((i & 1) != 0) {
                callback = null;
            }
            return rtc.rtcInit(callback);
        }
    }

    /**
     * Bit 1 of i swaps channelInfo for null, so i = 1 calls rtcConfig(null, z); z is always passed
     * through unchanged.
     */
    public static void configRtcDefault(IRtc rtc, LiveChannelInfo channelInfo, boolean z, int i, Object o) {
        if (o != null) {
            String encoded = "Uwrgt ecnnu ykvj fghcwnv ctiwogpvu pqv uwrrqtvgf kp vjku vctigv. hwpevkqp< tveEqphki";
            // Decodes the exception message character by character.
            char[] chars = new char[84];
            for (int index = 0; index < 84; index++) {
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
        } else {
            if ((i & 1) != 0) {
                channelInfo = null;
            }
            rtc.rtcConfig(channelInfo, z);
        }
    }
}
