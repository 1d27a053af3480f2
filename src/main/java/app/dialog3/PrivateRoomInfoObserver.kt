/*
 * Applies a loaded PrivateRoomInfo to the settings fragment. The title, or an empty string, is
 * written to themeState, the input and the hint. Every theme in the view model's resource list is
 * then re-flagged so that only entries whose themeType equals the room's current theme type are
 * selected, and each match is pushed to themeInfoFlow and shown. The updated list is finally
 * submitted to the theme adapter.
 */
package app.dialog3

import app.adapter2.PrivateRoomThemeBinder
import app.crypto.StringTable
import app.ui4.AppLogs
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo

class PrivateRoomInfoObserver(private val fragment: PrivateRoomSettingsFragment) : (PrivateRoomInfo) -> Unit {

    override fun invoke(roomInfo: PrivateRoomInfo) {
        fragment.themeState.setValue(roomInfo.title ?: "")
        // binding!! throws if the fragment's view binding has already been cleared.
        fragment.binding!!.input?.setText(roomInfo.title ?: "")
        fragment.binding!!.hint?.setText(roomInfo.title ?: "")
        val userTheme = roomInfo.useTheme

        val themeList = fragment.viewModel?.resourceList
        if (!themeList.isNullOrEmpty()) {
            themeList.forEachIndexed { index, item ->
                val isThisTheme = (item.themeType == userTheme?.themeType)
                item.isSelect = isThisTheme
                if (isThisTheme) {
                    AppLogs.AppLog.logInfo(StringTable.MediaHelper.decodeText("RtkxcvgOqfkh{TqqoPcogFkcnqi"), StringTable.MediaHelper.decodeText("ejcpigVjgogFgue ") + userTheme)
                    fragment.viewModel?.themeInfoFlow?.setValue(item)
                    fragment.updateThemeView(index)
                }
            }
            (fragment.adapterLazy.value as PrivateRoomThemeBinder).submitList(themeList)
            AppLogs.AppLog.logInfo(StringTable.MediaHelper.decodeText("RtkxcvgOqfkh{TqqoPcogFkcnqi"), StringTable.MediaHelper.decodeText("igvTqqoVjgogKphq ugv fcvc"))
        }
    }

}
