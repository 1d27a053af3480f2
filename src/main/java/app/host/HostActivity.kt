package app.host

import kotlinx.coroutines.flow.StateFlow

/** An activity hosting the private chat that tells whether its live room is visible. */
interface HostActivity {
    val roomVisible: StateFlow<Boolean>
}
