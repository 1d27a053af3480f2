package app.live.notice

/** The game an entering member plays: name, icon url and id. */
data class EntryGame(val name: String, val icon: String, val gameId: String)
