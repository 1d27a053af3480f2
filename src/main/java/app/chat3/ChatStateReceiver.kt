package app.chat3

/**
 * The input panels' check whether an input of the given kind (app.gift6.InputKind or MediaKind)
 * may be used now; the Boolean asks the check to tell the user when it refuses. True lets the
 * input go on.
 */
typealias ChatStateReceiver = (Enum<*>, Boolean) -> Boolean
