package app.live.notice

/** The member of an entry notice: name, avatar url, level and user type ("user" or anchor). */
data class EntryUser(val nickname: String, val avatarUrl: String, val level: Int, val userType: String)
