package app.tasks

/**
 * Delayed step posted on [target]; [kind] 7 follows CallChatFragment's keyboard close (100 ms
 * later). What it does is not shown in the tree, so it does nothing.
 */
class SharedRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
