/*
 * Holds settings for one session: construction builds a style list, a FaceBeautyManager wired to a
 * ConfigListener and a sticker list, then reads a stored effect type from PrefsStore and sets the
 * active, enabled and premium flags from it. Field initializers run before init, so those three
 * objects exist before the preference is read. ConfigListener only writes debug logs, tagged with
 * the shared TAG that decodeText builds.
 */
package app.beauty2

import app.bridge2.FeatureDispatcher
import app.callback7.CallbackDispatcher
import app.crypto.MediaHelper
import app.role.OwnerRole
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import unnamed.ImageCaptureHelper

class SessionConfig {

    var currentEffectType: String = OwnerRole.MEMBER
    var active = false
    var enabled: Boolean = true
    var premium: Boolean = false
    val store = StyleList(FeatureDispatcher(23))
    val scheduler = FaceBeautyManager(ConfigListener())
    val dispatcher = StickerList(CallbackDispatcher(13))

    /**
     * Gate FaceBeautyController touches for an active session whose effect type is not
     * EXTRA_TARGET_ID. Nothing in the tree sets one or shows what it maps, so it stays null.
     */
    var ackGate: AckGate? = null

    class AckGate {
        fun mapIdentityKey() {
        }
    }


    companion object {
        val TAG = decodeText("fs/") + SessionConfig::class.java.simpleName
    }

    /**
     * Callbacks from FaceBeautyManager; setEnabled logs only when turned on, while setLevel logs
     * every level it receives.
     */
    class ConfigListener : FaceBeautyManager.FlagSetter {
        override fun setEnabled(on: Boolean) {
            if(on){
                AppLog.logDebug(TAG, decodeText("qpHcegDgcwv{Gpcdng?")+on)
            }
        }

        override fun setLevel(level: Int) {
            AppLog.logDebug(TAG, decodeText("qpHknvgtUgngevgf.tgu?")+level)
        }
    }

    init {
        // A missing preference falls back to MEMBER, the same value the field already holds.
        val storedType = PrefsStore.getString(MediaHelper.crypt("ewttgpvFcvcV{rg"))
        if(storedType!=null){
            currentEffectType = storedType
        }else{
            currentEffectType = OwnerRole.MEMBER
        }
        AppLog.logDebug(TAG, MediaHelper.crypt("qpGhhgevUgngevgf?")+currentEffectType+MediaHelper.crypt(".rqukvkqp?")+"0")

        // active and enabled already hold false and true from their initializers, so of these
        // branches only BLOCKED changes state; a type matching no branch keeps all the defaults.
        when (currentEffectType) {
            OwnerRole.OWNER -> {
                active = false
            }
            OwnerRole.ADMIN -> {
            }
            OwnerRole.MEMBER -> {
                enabled = true
            }
            OwnerRole.GUEST -> {
                enabled = true
            }
            OwnerRole.BLOCKED -> {
                premium = true
            }
        }
    }

}

// Decodes an obfuscated string by rotating its printable ASCII characters.
private fun decodeText(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 go through offsetMod; spaces, control characters and non-ASCII
        // characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
            // A negative result is wrapped by 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
