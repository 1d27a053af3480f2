package app.account.model

/** Sub tab of the main screen that a notification can open; [label] is its name in the intent. */
enum class SubTab {
    None,
    Intimacy;

    fun label(): String = name
}
