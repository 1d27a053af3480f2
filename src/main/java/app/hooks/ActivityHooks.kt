package app.hooks

import android.app.Activity

/** Hooks run around screens that a room page opens; their callers show no effect of their own. */
object ActivityHooks {
    /** Runs before a user card opens over [activity]; nothing is done here. */
    fun beforeUserCard(activity: Activity?) {
    }
}
