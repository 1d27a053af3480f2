package app.live.model

/** State shown over an anchor's video in a PK. */
enum class PkMaskState {
    CONNECTING,
    ANCHOR_LEAVE,
    LIVING
}
