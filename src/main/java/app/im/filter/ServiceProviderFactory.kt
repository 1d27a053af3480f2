/*
 * Computes AbstractAppFragment's lazy id by passing the App instance to
 * ActivityStateHelper.computeFor.
 */
package app.im.filter

import app.core2.App
import app.telemetry3.ActivityStateHelper

internal object ServiceProviderFactory : () -> Int {
    override fun invoke() = ActivityStateHelper.computeFor(App.Provider.getInstance())
}
