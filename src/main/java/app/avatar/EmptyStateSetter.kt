/*
 * Callback that formats the remaining seconds as hours-minutes-seconds and passes the text to the
 * owning fragment as a menu item subtitle.
 */
package app.avatar

import app.telemetry3.UiUtils
import com.meldedor.videocall.R

class EmptyStateSetter(private val owner: MeFragment) : (Int) -> Unit {
    override fun invoke(remainingSec: Int) {
        var timeDisplay = UiUtils.formatHms(remainingSec)
        MeFragment.setMenuItemSubtitleDefault(owner, R.mipmap.ny5, timeDisplay, 8)
    }
}
