package app.account4

import android.graphics.RectF
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the free-card guide overlay. */
object FreeCardGuideManager {
    /**
     * Window rects the guide's dim overlay is built around: [anchorRect] is the highlighted view's
     * bounds (published on its first layout), [targetRect] the target of the last guide step. Both
     * stay null until known.
     */
    object GuideController {
        @JvmField
        val anchorRect = MutableStateFlow<RectF?>(null)

        @JvmField
        val targetRect = MutableStateFlow<RectF?>(null)

        /**
         * The last guide request of CallGuideFragment (after a random-match call, the first time):
         * whether it may show now and the second flag it passes. Null until a request is made.
         */
        @JvmField
        val guideRequest = MutableStateFlow<Pair<Boolean, Boolean>?>(null)

        fun checkAndShow(canShow: Boolean, fromCall: Boolean) {
            guideRequest.value = canShow to fromCall
        }
    }
}
