package chat

/** What is held for the next chat page; opening a chat clears it unless asked to keep it. */
object ChatCache {
    @JvmField
    val pending: MutableList<Any?> = mutableListOf()
}
