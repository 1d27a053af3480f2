/*
 * Builds a PartyTabsFragment whose argument string is rebuilt on each call from a fixed
 * 12-character literal, by passing every printable character through ImageCaptureHelper.shiftMod.
 */
package app.guide

import androidx.fragment.app.Fragment

import unnamed.ImageCaptureHelper

object DecodedClassSupplier : () -> Fragment {
    override fun invoke(): Fragment {
        val sceneId = PartyTabsFragment.TABS_INDEX_HOT
        // de-obfuscates the argument character by character
        val chars = CharArray(12)
        for (index in 0 until 12) {
            var code = "gzrnqtgarcig"[index].code
            // Only codes from 33 to 127 are shifted; any other character is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                // A negative shiftMod result gets 94 added before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val prefix = String(chars)
        return PartyTabsFragment.newInstance(prefix)
    }
}
