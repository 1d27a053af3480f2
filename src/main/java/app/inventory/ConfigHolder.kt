/*
 * Wraps a ProductConfig and gives it a toString that builds its label from an encoded char array,
 * then appends the config and a closing parenthesis.
 */
package app.inventory

import activity.DebugLogger
import unnamed.ImageCaptureHelper

data class ConfigHolder(
    val config: ProductConfig
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Builds the class label from its encoded form
        val cs = CharArray(36)
        for (i in 0 until 36) {
            var charAt = "IgvKpvkoce{KoTgyctfUvcvwuTur*uvcvwu?"[i].code
            if (charAt <= 127 && charAt >= 33) {
                // Characters from 33 to 127 are shifted within a 94-wide range based at 33. Any
                // other character is copied unchanged.
                var shifted = ImageCaptureHelper.addModulo(charAt, -33, -2, 94)
                // A negative result is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[i] = charAt.toChar()
        }
        DebugLogger.appendChars(cs, builder)
        return builder.append(config).append(')').toString()
    }
}
