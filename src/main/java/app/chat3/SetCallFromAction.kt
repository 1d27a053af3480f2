package app.chat3

/** Run by the input panel when the call panel is opened while no call is going on. */
typealias SetCallFromAction = () -> Unit
