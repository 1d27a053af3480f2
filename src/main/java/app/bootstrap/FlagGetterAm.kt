/*
 * Returns NativeLoader.gmp() once SdkFlags.enabled is set and returns false before that, without
 * ever loading.
 */
package app.bootstrap

import app.flags2.SdkFlags
import app.guard.NativeLoader

object FlagGetterAm : () -> Boolean {
    override fun invoke(): Boolean {
        return if (!SdkFlags.enabled) {
            false
        } else {
            val flagAm = NativeLoader.gmp()
            flagAm
        }
    }
}
