/*
 * Reads a source tag and a tab type from SavedStateHandle under decoded keys, and creates a
 * LiveApi service for the screen.
 */
package app.browse

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.crypto.StringTable
import app.live.model.ListType
import app.live.room4.LiveApi
import app.net3.ServiceFactory

class LiveMicViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val sourceTag: String? = savedStateHandle.get<String>(StringTable.MediaHelper.decodeText("mg{ankxgakf"))
    val tabType: ListType
    val repository: LiveApi = ServiceFactory.createService(LiveApi::class.java, true, true)

    init {
        val typeStr = savedStateHandle.get<String>(StringTable.MediaHelper.decodeText("v{rg"))
        // Matches the saved string against each ListType's key, and falls back to RECENT_CHAT when
        // the string is missing or no key matches.
        tabType = typeStr?.let { name -> ListType.values().firstOrNull { it.key == name } } ?: ListType.RECENT_CHAT
    }
}
