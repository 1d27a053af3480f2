package app.chat

/** Chat actions that a feature check is asked about. */
enum class ChatAction {
    VoiceMsg
}
