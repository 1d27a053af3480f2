package app.floating

/** Told the floating live window's state changes (EvroNexPresenter.onStateChanged): two state codes. */
typealias FloatStateCallback = (Int, Int) -> Unit
