package app.storage

import android.content.Context
import app.internal.c4

/**
 * Stops a private chat send: an anchor or interviewee who is not approved yet is warned
 * (c4.checkAndWarnIfBlocked) and the send is intercepted.
 */
object ChatGuard {
    @JvmStatic
    fun intercepts(context: Context?): Boolean = !c4.checkAndWarnIfBlocked()
}
