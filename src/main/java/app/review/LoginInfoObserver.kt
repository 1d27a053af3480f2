package app.review

import androidx.lifecycle.Observer
import com.meldedor.videocall.lib_commons.model.login.hasGetLoginMethodList

/** The login page's observer of the login-method info: marks the list as received. */
object LoginInfoObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            hasGetLoginMethodList = true
        }
    }
}
