package units

import ui.Dimens

/** Size unit helpers that need no context: they use the system display metrics. */
object DimenUtils {
    /** [dp] in (unrounded) pixels on the system display density. */
    @JvmStatic
    fun dipToPxSystem(dp: Float): Float = Dimens.dpToPxF(dp)
}
