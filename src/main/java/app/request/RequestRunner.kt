package app.request

import app.observe.BaseObservable

/** Starts a prepared request (an ApiCall whose observers are already attached). */
object RequestRunner {
    @JvmStatic
    fun enqueue(request: BaseObservable<*>) {
        request.load()
    }
}
