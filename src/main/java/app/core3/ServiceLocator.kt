/*
 * Builds a string once, on first access, from two parts. The first is the group name reported by
 * the ServiceApi implementation registered with AppJoint. The second is a 60-character suffix
 * derived character by character from an embedded string. If no implementation is registered, the
 * first read throws IllegalStateException.
 */
package app.core3

import app.callback.ServiceApi
import com.meldedor.lib.appjoint.AppJoint
import unnamed.ImageCaptureHelper

object ServiceLocator {

    @JvmField
    val lazyImpl: Lazy<String> = lazy {
        val service = AppJoint.instance.getService(ServiceApi::class.java)
            ?: throw IllegalStateException("Need impl " + ServiceApi::class.java.name + " interface")
        val builder = StringBuilder()
        builder.append(service.getGroupName())
        // Decode the obfuscated suffix
        val cs = CharArray(60)
        for (index in 0 until 60) {
            var charCode = "1wugt1fcvkpi1cxcvct1;;1;;1;;;;;;;;0lriAz/quu/rtqeguu?uv{ng1j"[index].code
            // Characters outside 33..127 are copied unchanged. The others go through
            // ImageCaptureHelper.sumModulo with the arguments -33, -2 and 94, and a negative
            // result is lifted by 94 before 33 is added back.
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            cs[index] = charCode.toChar()
        }
        builder.append(String(cs))
        builder.toString()
    }
}
