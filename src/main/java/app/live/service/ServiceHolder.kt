package app.live.service

import app.live.room4.LiveApi
import app.net3.ServiceFactory

/** Hands out the live API for the paged room lists (PageSource). */
object ServiceHolder {
    @JvmStatic
    fun getApi(): LiveApi = ServiceFactory.createService(LiveApi::class.java, true, true)
}
