/*
 * Handles a tab position change. It switches the fragment's tab titles and re-attaches the tabs
 * only for a new position that arrives while isActive is false, and logs that position.
 */
package app.dialog5

import app.chat.Diagnostics
import app.crypto.causeWith

class IndexChangeHandler(
    private val fragment: RoomInfoFragment
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        if (position != fragment.selectedTab && !fragment.isActive) {
            fragment.setTabTitles(position)
            fragment.attachTabs()
            val tag = "TqqoRtqhkngKphqFkcnqi".causeWith()
            val msg = "wrfcvgVcdOgodgtEqwpv pwo?"
            Diagnostics.appendIntAndLog(msg, StringBuilder(), position, tag)
        }
        // The flag is cleared on every call. So after isActive is set, only the next change is
        // skipped, and the one after it is handled.
        fragment.isActive = false
    }
}
