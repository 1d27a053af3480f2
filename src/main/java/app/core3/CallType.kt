package app.core3

/** The kind of a call; [value] is the stored number, which equals the ordinal. */
enum class CallType(val value: Int) {
    UNKNOWN(0),
    AUDIO(1),
    VIDEO(2),
    ;
}
