package app.service2

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

object ServiceLocator {

    /**
     * Built on first read only; every later read returns the same service instance. RoomConfigLoader
     * reads the lazy itself.
     */
    @JvmField
    val configService: Lazy<ConfigService> = lazy { ServiceFactory.invoke() }

    val api by configService

    /** The application component's config service, through its ConfigSource entry point. */
    object ServiceFactory {
        operator fun invoke(): ConfigService =
            (EntryPoints.get(
                (AppJoint.instance.service(ClientInfoSource::class.java) as ClientInfoSource).client(),
                ConfigSource::class.java
            ) as ConfigSource).configService
    }
}
