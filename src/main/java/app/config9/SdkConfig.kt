/*
 * Chooses between two payment setups based on the enabled flag. buildStatus returns a b9_2 made
 * from encoded strings, choosing by channelName when enabled. resolveConfig returns either a
 * PayBridge or a PayController after initialising it against the app instance. Both live in the
 * companion, so every SdkConfig shares the same two objects.
 */
package app.config9

import app.core.PayBridge
import app.core2.App
import app.crypto.MediaHelper
import app.pay.PayServiceCallback
import app.pay.service.PayController
import app.ui4.AppLog
import com.android.billingclient.api.b9_2
import unnamed.ImageCaptureHelper

/**
 * Sdk configuration.
 */
class SdkConfig {

    /**
     * Read on every call of buildStatus and resolveConfig, so changing it switches the branch
     * taken by later calls.
     */
    var enabled: Boolean = !BoolFlags.ON

    // Singleton instances of payment SDKs
    companion object {
        /**
         * SYNCHRONIZED lazy builds a single instance even under concurrent first access, yet
         * resolveConfig calls initPaySdk on it at every call, not just the first.
         */
        private val primaryConfig: Lazy<PayBridge> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayBridge()
        }
        private val secondaryConfig: Lazy<PayController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayController()
        }
    }

    // The payment channel type
    val channelName: String = run {
        val chars = CharArray(6)
        for (index in 0 until 6) {
            // Each character code from 33 to 127 goes through ImageCaptureHelper.addMod with -33,
            // -2 and modulus 94. A negative result is raised by 94 and then 33 is added back,
            // while any other code is kept as is.
            var code = "pcvkxg"[index].code
            // Shift printable ASCII characters within the 94-character range
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }

    /**
     * Builds the result for the current channel type.
     */
    fun buildStatus(): b9_2 {
        return if (enabled) {
            when (channelName) {
                "web" -> {
                    AppLog.logInfo(MediaHelper.decodeText("Rc{UgtxkegDwknfgt"), MediaHelper.decodeText("dwknf UfmV{rg Ygd"))
                    b9_2(MediaHelper.decodeText("iqqingarnc{"), MediaHelper.decodeText("YGD"))
                }

                "native" -> {
                    AppLog.logInfo(MediaHelper.decodeText("Rc{UgtxkegDwknfgt"), MediaHelper.decodeText("dwknf UfmV{rg Pcvkxg"))
                    b9_2(MediaHelper.decodeText(""), MediaHelper.decodeText("YCR"))
                }

                else -> {
                    AppLog.logInfo(MediaHelper.decodeText("Rc{UgtxkegDwknfgt"), MediaHelper.decodeText("dwknf UfmV{rg Pcvkxg"))
                    b9_2(MediaHelper.decodeText(""), MediaHelper.decodeText("YCR"))
                }
            }
        } else {
            b9_2(MediaHelper.decodeText("iqqingarnc{"), MediaHelper.decodeText("YCR"))
        }
    }

    /**
     * Init and return the selected config instance.
     */
    fun resolveConfig(): PayServiceCallback {
        return if (enabled) {
            AppLog.logInfo(MediaHelper.decodeText("Rc{UgtxkegDwknfgt"), MediaHelper.decodeText("dwknf Rc{Ugtxkeg PRc{"))
            primaryConfig.value.apply { initPaySdk(App.instance) }
        } else {
            AppLog.logInfo(MediaHelper.decodeText("Rc{UgtxkegDwknfgt"), MediaHelper.decodeText("dwknf Rc{Ugtxkeg IRc{"))
            secondaryConfig.value.apply { initPaySdk(App.instance) }
        }
    }
}
