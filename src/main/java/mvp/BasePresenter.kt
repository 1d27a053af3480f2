package mvp

/** A presenter that holds its view until the screen is destroyed (the view is cleared then). */
open class BasePresenter<V>(var view: V?) : MvpPresenter {
    override fun onDestroy() {
        view = null
    }
}
