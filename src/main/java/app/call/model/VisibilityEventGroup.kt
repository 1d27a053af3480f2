package app.call.model

import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.meldedor.videocall.lib_commons.model.reddot.RedDotData

/**
 * Bus event asking the chat window of [screenType] to open for [userId]; it also groups a few
 * small bus events.
 */
open class VisibilityEventGroup(val screenType: ChatScreenType?, val userId: String?) {
    /** A [app.call.model.BusEvent] (same codes), so its listeners receive it too. */
    class BusEvent(code: Int, data: Any?) : app.call.model.BusEvent(code, data)

    /** The live guide card was shown or hidden; [type] is the guide's kind. */
    data class LiveGuideEvent(val show: Boolean, val type: Int)

    /** The red dots changed; [redDots] holds them by id. */
    data class RedDotEvent(val redDots: Map<String, RedDotData>)

    /** The live room's task items should be rebuilt. */
    class TaskRefreshEvent
}
