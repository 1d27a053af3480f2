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
    }
}
