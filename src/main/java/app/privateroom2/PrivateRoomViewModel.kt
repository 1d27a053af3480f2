/*
 * Holds the private-room screen's observable state and steps through a list of theme names one at
 * a time. getThemeInfo publishes the name at pageIndex to saveCounter and then advances the index.
 * Once the list is used up or empty, it launches LoadThemePage in the view-model scope instead.
 * resourceList is seeded once from AppResourceUtils when the view model is built.
 */
package app.privateroom2

import androidx.lifecycle.ViewModel
import app.crypto.StringTable
import app.livedata.BooleanLiveData
import app.livedata.ObservableLiveData
import app.livedata.StringLiveData
import result.Envelope
import app.ui4.AppLog
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import com.meldedor.videocall.lib_commons.helper.AppResourceUtils
import app.internal.c4
import kotlinx.coroutines.launch

class PrivateRoomViewModel : ViewModel() {

    val loadCounter = StringLiveData(0)
    val saveCounter = StringLiveData(0)
    val roomInfoFlow = ObservableLiveData<PrivateRoomInfo>(null)
    val pendingCount = BooleanLiveData(0)
    val durationRange = Envelope(0L, 0L, 0x1F)

    var pageIndex = 0
    val themeInfoFlow = ObservableLiveData<PrivateRoomThemeInfo?>(null)
    val resourceList = arrayListOf<PrivateRoomThemeInfo>()
    var themeNames: List<String> = emptyList()
    val refreshCounter = BooleanLiveData(0)

    init {
        val resources = AppResourceUtils.getResourceList()
        if (resources != null) {
            resourceList.addAll(resources)
        }
    }

    fun getThemeInfo() {
        // With three names, calls at pageIndex 0, 1 and 2 publish a name each. The fourth call
        // sees 3 == size, launches the page load and returns without changing pageIndex.
        if (pageIndex == themeNames.size || themeNames.isEmpty()) {
            AppLog.logDebug(
                StringTable.rcrDecodeToEncoded("RtkxcvgXkgyOqfgn"),
                StringTable.rcrDecodeToEncoded("igvPgzvTgeqoogpfVkvng igvTgeqoogpfVkvngNkuv"),
            )
            c4.getViewModelScope(this).launch(block = LoadThemePage(this, true))
            return
        }

        // If pageIndex lies outside the list, getOrNull yields null and nothing is published, but
        // the index still advances below.
        themeNames.getOrNull(pageIndex).also { themeName ->
            if (themeName != null) {
                saveCounter.setValue(themeName)
            }
            AppLog.logDebug(
                StringTable.rcrDecodeToEncoded("RtkxcvgXkgyOqfgn"),
                StringTable.rcrDecodeToEncoded("igvPgzvTgeqoogpfVkvng pqyVkvngRqukvkqp?") + pageIndex +
                    StringTable.rcrDecodeToEncoded(".vkvng?") + themeName,
            )
        }

        pageIndex++
    }
}
