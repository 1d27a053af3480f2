package mvp

import app.activity.Destroyable
import app.activity.ViewAttachable

/**
 * A presenter that holds its view until the screen is destroyed (the view is cleared then). A view
 * that takes its presenter through attach (LoginActivity, PayCodeActivity, the code page) gets this
 * one as soon as it is made, so `LoginPresenter(this, this)` alone hands the screen its presenter.
 */
open class BasePresenter<V>(var view: V?) : MvpPresenter {
    init {
        @Suppress("UNCHECKED_CAST", "LeakingThis")
        (view as? ViewAttachable<Destroyable<*>>)?.attach(this as Destroyable<*>)
    }

    override fun onDestroy() {
        view = null
    }
}
