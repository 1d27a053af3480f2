package app.guide

/** Bus event: the party sub-tab named [tab] ("tab_following" / "tab_explore") was selected. */
data class PartyTabEvent(val tab: String?)
