package app.unread

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners of the chat unread count; onEvent(-1) resets them. */
object UnreadObservers {

    fun interface Observer {
        fun onEvent(count: Int)
    }

    @JvmField
    val observers = CopyOnWriteArrayList<Observer>()
}
