/*
 * Shared singleton state: a lazily evaluated flag, true when PermissionDialogs.isWideLayout() is
 * false, and a thread-safe Task2 listener list.
 */
package app.ringer

import app.call3.Task2
import app.dialogs.PermissionDialogs
import java.util.concurrent.CopyOnWriteArrayList

object AppState {
    val disabledFlag = lazy(NotReleaseCheck)
    
    
    val listeners = CopyOnWriteArrayList<Task2>()
    object NotReleaseCheck : () -> Boolean {
    override fun invoke(): Boolean = !PermissionDialogs.isWideLayout()
    
    }
}
