package sync

import cloudconfig.CloudConfigOptions
import com.meldedor.lib.cloudconfig.core.ConfigManager
import configtask.FetchConfigTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After start-up: fetches the cloud config again with the options it was set up with. */
class ConfigSyncTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val options = ConfigManager.options as? CloudConfigOptions ?: return
        FetchConfigTask(options).run()
    }
}
