package app.status2

import app.api.VipCardApiHolder
import app.net3.ServiceFactory

object ServiceProvider : Function0<VipCardApiHolder.UserApi> {
    override fun invoke(): VipCardApiHolder.UserApi {
        // Builds the user API service that UserCache.apiServiceLazy creates on first use.
        return ServiceFactory.createService(VipCardApiHolder.UserApi::class.java, true, true)
    }
}
