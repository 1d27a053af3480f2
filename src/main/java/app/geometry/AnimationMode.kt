package app.geometry

/** How a popup or floating window is animated in and out; Normal is the plain show/hide. */
enum class AnimationMode {
    Normal,
}
