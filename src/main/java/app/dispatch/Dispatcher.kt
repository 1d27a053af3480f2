package app.dispatch

/** Where PreferenceStore hands its change callbacks; DispatcherImpl is the implementation it casts to. */
interface Dispatcher
