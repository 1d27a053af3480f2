package tasks

import app.observe.BaseObservable

/** Starts a prepared request (an app.observe call whose observers are already attached). */
object TaskRunner {
    @JvmStatic
    fun start(call: BaseObservable<*>) {
        call.load()
    }
}
