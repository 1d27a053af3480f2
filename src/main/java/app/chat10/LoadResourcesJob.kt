package app.chat10

import com.meldedor.videocall.lib_commons.helper.AppResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by PrivateRoomThemeFragment when it is first shown: hands the stored private room theme
 * resources (AppResourceUtils.getResourceList, written by RoomConfigLoader) to the theme tabs through
 * [viewModel].themeInfos. With nothing stored the tabs keep what they have.
 */
class LoadResourcesJob(
    private val viewModel: PrivateRoomViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val themes = AppResourceUtils.getResourceList()
        if (themes != null) {
            viewModel.themeInfos.postValue(themes)
        }
    }
}
