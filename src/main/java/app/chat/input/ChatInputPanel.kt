package app.chat.input

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.base.LifecycleListener
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * The private chat's input panel (DefaultChatInputPanel or LiveChatInputPanel, chosen by screen
 * type); PrivateChatFragment binds the peer, its follow and room state and the draft through it.
 */
abstract class ChatInputPanel : LifecycleListener {
    /** The text field (restored drafts are written into it). */
    abstract val editText: TextView?

    var user: UserInfo? = null
    var officialSession = false
    var followed = false
    var customerService = false
    var specialAccount = false
    var configuredAccount = false
    var inputConfig: Any? = null
    var roomStatus: Int = 0
    var collapsed = false
    /** Copied from the emitted product's price (ProfileUpdateSync). */
    @JvmField var sessionStart = 0L

    fun setup(officialSession: Boolean, followed: Boolean, customerService: Boolean) {
        this.officialSession = officialSession
        this.followed = followed
        this.customerService = customerService
    }

    fun bindUser(flag: Boolean, info: UserInfo) {
        user = info
    }

    fun updateUser(info: UserInfo, specialAccount: Boolean, configuredAccount: Boolean) {
        user = info
        this.specialAccount = specialAccount
        this.configuredAccount = configuredAccount
    }

    fun updateRoomState(status: Int) {
        roomStatus = status
    }

    /** Called after a send, a block change or a permission change; nothing is cached to redo. */
    open fun refreshState() {
    }

    open fun onDraftRestored() {
        editText?.let { if (it is android.widget.EditText) it.setSelection(it.text.length) }
    }

    open fun collapse(collapse: Boolean) {
        collapsed = collapse
    }

    override fun onCreate() {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
