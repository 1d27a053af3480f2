package app.monitor

import activity.StringHelper
import app.contracts.ActivityHandler
import com.meldedor.lib.appjoint.AppJoint

object ImplProvider : () -> ActivityHandler {
    /**
     * Throws IllegalStateException when no implementation is registered, so callers never receive
     * null.
     */
    override fun invoke(): ActivityHandler {
        val impl = AppJoint.i.i(ActivityHandler::class.java)
        if (impl == null) {
            val message = StringHelper.buildMessage(ActivityHandler::class.java, StringBuilder("Need impl "), " interface")
            throw IllegalStateException(message.toString())
        }
        return impl as ActivityHandler
    }
}
