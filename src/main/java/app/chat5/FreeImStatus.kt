package app.chat5

/** State of the free chat messages. */
enum class FreeImStatus {
    FreeImExhaust
}
