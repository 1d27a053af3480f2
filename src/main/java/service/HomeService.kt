package service

/** The home module's service that AppJoint hands out; ConfigViewModel starts it when it is enabled. */
interface HomeService {
    fun isEnabled(): Boolean

    suspend fun start()
}
