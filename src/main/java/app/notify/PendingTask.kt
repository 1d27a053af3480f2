package app.notify

/**
 * A posted job chosen by kind, run on the target it was built with. The one kind the program
 * builds, 25 (PrivateRoomCallPresenter.timeoutRunnable), is only ever removed from the handler,
 * never posted, so it has no job of its own here.
 */
class PendingTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
    }
}
