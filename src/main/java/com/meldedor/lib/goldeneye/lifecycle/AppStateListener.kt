package com.meldedor.lib.goldeneye.lifecycle

/** Told when the app comes to the front (true) or goes to the back (false). */
interface AppStateListener {
    fun onAppStateChanged(foreground: Boolean)
}
