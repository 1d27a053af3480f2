package app.notify

/**
 * A job posted for a presenter, chosen by kind. The one kind the program builds, 24
 * (TranscodeListener.onStop, posted on dispatcher queue 2 for the VideoPublishPresenter), has no
 * job that the caller shows, so it does nothing.
 */
class PresenterTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
    }
}
