package app.live.model

/** Place in the live room that opened the pay dialog; its name is the reported source. */
enum class IntState {
    MessageGuide,
    RoomInformation;

    val value: String get() = name

    fun key(): String = name
}
