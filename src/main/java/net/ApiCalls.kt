package net

import app.observe.ApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Starts app.observe calls whose observers are already attached. */
object ApiCalls {
    /** Runs the call's flow in [scope] (a view model's scope: cancelled with it). */
    @JvmStatic
    fun start(call: ApiCall<*>, scope: CoroutineScope) {
        call.observeWithoutOwner(scope, CoroutineStart.DEFAULT)
    }
}
