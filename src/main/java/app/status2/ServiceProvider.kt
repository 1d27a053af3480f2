/*
 * Creates the UserApi client that UserCache's apiServiceLazy builds on first access.
 */
package app.status2

import app.api.UserApi
import app.net3.ServiceFactory

object ServiceProvider : Function0<UserApi> {
    override fun invoke(): UserApi {
        return ServiceFactory.createService(UserApi::class.java, true, true)
    }
}
