/*
 * Maps numeric play-state codes from a BaseVideoView to optional Kotlin callbacks. Each known
 * state logs its own decoded label under a tag built once in the constructor. Callers assign the
 * public Function0 fields, and each is invoked only if non-null. Codes -1 and 0 to 7 are handled,
 * code 2 only logs, and any other code does nothing. onPlayerStateChanged ignores its argument.
 */
package app.player;

import activity.MiscUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import unnamed.ImageCaptureHelper;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateCallbacks implements BaseVideoView.OnStateChangeListener {

    public Function0<Unit> bufferingCallback;
    public Function0<Unit> completedCallback;
    public Function0<Unit> errorCallback;
    public Function0<Unit> idleCallback;
    public Function0<Unit> onPreparing;
    public Function0<Unit> pausedCallback;
    public Function0<Unit> playingCallback;
    /**
     * Built once per instance in the constructor and passed as the tag on every state log line.
     */
    public final String tag;
    public Function0<Unit> unknownCallback;

    public VideoStateCallbacks() {
        // The array length equals the 26-character source string, so each index maps to exactly
        // one character.
        char[] chars = new char[26];
        // Shift printable ASCII characters back into place
        for (int index = 0; index < 26; index++) {
            // charAt is held as an int, so the arithmetic works on code values and the cast back
            // to char happens only when storing.
            int charAt = "QpXkfgqUvcvgEjcpigNkuvgpgt".charAt(index);
            // Only characters from 33 to 127 are transformed; any other character, such as a
            // space, is copied unchanged.
            if (charAt <= 127 && charAt >= 33) {
                // shiftMod is called with -33, -2 and 94. A negative result is raised by 94 before
                // 33 is added back.
                int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            // Every position is written, transformed or not, so no zero chars are left in the
            // array.
            chars[index] = (char) charAt;
        }
        this.tag = new String(chars);
    }


    @Override
    public void onPlayStateChanged(int i) {
        // The tag is read once per call, and each branch builds its own label with the same
        // transform the constructor uses.
        String tag = this.tag;
        if (i == -1) {
            char[] chars = new char[11];
            for (int index = 0; index < 11; index++) {
                int charAt = "UVCVGaGTTQT".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            // logCharArrayInfo gets the char array and the tag, so no String is built for the
            // label here.
            MiscUtils.logCharArrayInfo(chars, tag);

            Function0<Unit> function0 = this.errorCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 0) {
            char[] chars = new char[11];
            for (int index = 0; index < 11; index++) {
                // This source string ends in a space, which falls outside 33 to 127 and is copied
                // unchanged into the label.
                int charAt = "UVCVGaKFNG ".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            Function0<Unit> function0 = this.idleCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 1) {
            char[] chars = new char[15];
            for (int index = 0; index < 15; index++) {
                int charAt = "UVCVGaRTGRCTKPI".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            // Every branch logs before invoking its callback, so the label is logged even if the
            // callback then throws.
            Function0<Unit> function0 = this.onPreparing;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 2) {
            // Code 2 is only logged.
            char[] chars = new char[14];
            for (int index = 0; index < 14; index++) {
                int charAt = "UVCVGaRTGRCTGF".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            // No callback field is bound to code 2, so this class gives callers no way to react to
            // it.
            MiscUtils.logCharArrayInfo(chars, tag);
        } else if (i == 3) {
            char[] chars = new char[13];
            for (int index = 0; index < 13; index++) {
                int charAt = "UVCVGaRNC[KPI".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            Function0<Unit> function0 = this.playingCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 4) {
            // Each label array is sized to its own source string, for example 12 for code 4 and 24
            // for code 5.
            char[] chars = new char[12];
            for (int index = 0; index < 12; index++) {
                int charAt = "UVCVGaRCWUGF".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            Function0<Unit> function0 = this.pausedCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 5) {
            char[] chars = new char[24];
            for (int index = 0; index < 24; index++) {
                int charAt = "UVCVGaRNC[DCEMaEQORNGVGF".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            // Code 5 invokes completedCallback once its 24-character label is logged.
            Function0<Unit> function0 = this.completedCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 6) {
            // Code 6 runs unknownCallback; callers setting handlers must follow this code-to-field
            // mapping.
            char[] chars = new char[15];
            for (int index = 0; index < 15; index++) {
                int charAt = "UVCVGaDWHHGTKPI".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            Function0<Unit> function0 = this.unknownCallback;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 7) {
            char[] chars = new char[14];
            for (int index = 0; index < 14; index++) {
                int charAt = "UVCVGaDWHHGTGF".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            MiscUtils.logCharArrayInfo(chars, tag);

            // Code 7 invokes bufferingCallback, so that handler runs on 7 and not on 6.
            Function0<Unit> function0 = this.bufferingCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * Player-level state changes reach no callback and produce no log line.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }
}
