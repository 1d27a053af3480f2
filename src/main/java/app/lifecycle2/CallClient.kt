package app.lifecycle2

import com.meldedor.lib.goldeneye.lifecycle.BaseLifecycleOwner

/** Active while a call is going on in this process (ExplicitBackgroundOwner asks [isRunning]). */
object CallClient : BaseLifecycleOwner(true) {

    fun isRunning(): Boolean = isActive()
}
