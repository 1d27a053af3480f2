package app.service2

import app.client.ClientInfoSource
import app.network.createService
import com.meldedor.lib.appjoint.AppJoint

object ServiceLocator {

    /**
     * Built on first read only; every later read returns the same service instance.
     */
    val api by lazy { ServiceFactory.invoke() }

    object ServiceFactory {
        operator fun invoke() =
            createService(
                (AppJoint.instance.service(ClientInfoSource::class.java) as ClientInfoSource).client(),
                ServiceApi::class.java
            ).instance()
    }
}
