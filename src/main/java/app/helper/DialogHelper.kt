package app.helper

/**
 * The dialog helper an app.config.AppConfig can carry (its dialogHelper field). No caller reads a
 * member of it yet, so it has none.
 */
open class DialogHelper
