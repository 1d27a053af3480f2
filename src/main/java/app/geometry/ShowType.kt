package app.geometry

/** Where a floating window is shown; APP keeps it inside the app's own activities. */
enum class ShowType {
    APP,
}
