package app.geometry

/** Which side of its anchor (or of the screen) a popup or floating window settles on. */
enum class PopupPosition {
    RIGHT_OR_TOP,
    RIGHT_OR_BOTTOM,
}
