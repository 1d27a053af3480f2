/*
 * Supplies a fragment on invoke: it turns a fixed string into a key one character at a time and
 * passes that key, with null as the second argument, to MomentFragment.Factory.newInstance.
 */
package app.guide

import androidx.fragment.app.Fragment

import app.moment3.MomentFragment
import unnamed.ImageCaptureHelper

class ServiceLocator : () -> Fragment {
    override fun invoke(): Fragment {
        val encoded = "htqoacpejqtaockp"
        // Decode the obfuscated key character by character
        val decoded = encoded.map { char ->
            char.toInt()
                .run {
                    val base = 33
                    // Characters from 33 to 127 go through sumModulo with -33, -2 and 94. A
                    // negative result is raised by 94, then 33 is added back. Other characters
                    // pass through unchanged.
                    if (this in base..127) {
                        ImageCaptureHelper.sumModulo(this, -base, -2, 94)
                            .run {
                                if (this < 0) this + 94
                                else this
                            }.plus(base)
                    } else this
                }.toChar()
        }.joinToString("")
        return MomentFragment.Factory.newInstance(
            decoded,
            null
        )
    }
}
