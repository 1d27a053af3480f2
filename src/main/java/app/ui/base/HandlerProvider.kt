/*
 * Each call builds a new handler from ActivityStateHelper for the app instance.
 */
package app.ui.base

import app.core2.App
import app.telemetry3.ActivityStateHelper

object HandlerProvider : () -> Any {

    override fun invoke(): Any {
        return ActivityStateHelper.createMainHandler(App.Provider.getInstance())
    }
}
