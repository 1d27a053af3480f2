package app.chat.list

/** The private chat's message list style handed to MessageListPanelEx (the panel's own rows). */
object MessageListStyle
