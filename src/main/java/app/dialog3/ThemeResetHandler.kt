/*
 * On each theme emission it ignores the value and resets paging in the view model by setting the
 * duration range sequence and the page index to 0. It then launches LoadThemePage in the view
 * model's scope with false. Because the reset runs first, the load always starts from the first
 * page.
 */
package app.dialog3

import androidx.lifecycle.viewModelScope
import app.crypto.StringTable
import app.privateroom2.LoadThemePage
import app.privateroom2.PrivateRoomViewModel
import app.ui4.AppLogs
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import kotlinx.coroutines.launch

class ThemeResetHandler(private val viewModel: PrivateRoomViewModel) : (PrivateRoomThemeInfo?) -> Unit {

    override fun invoke(themeInfo: PrivateRoomThemeInfo?) {
        with(viewModel) {
            durationRange.sequence = 0L
            pageIndex = 0
            AppLogs.AppLog.logDebug(StringTable.MediaHelper.decodeText("RtkxcvgXkgyOqfgn"), StringTable.MediaHelper.decodeText("tgugvRcig"))
            viewModelScope.launch(block = LoadThemePage(this, false))
        }
    }
}
