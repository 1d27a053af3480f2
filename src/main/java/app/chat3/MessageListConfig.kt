package app.chat3

/** The private chat's message list settings handed to MessageListPanelEx (no setting is changed). */
class MessageListConfig
