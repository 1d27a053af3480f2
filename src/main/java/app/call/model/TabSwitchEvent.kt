package app.call.model

import app.ui4.TabKind

/** Bus event asking the main screen to switch to [tab]. */
data class TabSwitchEvent(val tab: TabKind)
