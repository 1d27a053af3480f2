package net

import app.net3.ServiceFactory

/** The app's Retrofit API services (app.net3.ServiceFactory under the name the pages call it by). */
object ApiFactory {
    @JvmStatic
    fun <T> create(service: Class<T>, debuggable: Boolean, splitResponse: Boolean): T =
        ServiceFactory.createService(service, debuggable, splitResponse)
}
