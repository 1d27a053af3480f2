package app.chat.input

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.base.LifecycleListener
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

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

    /**
     * The send view (R.id.iep) of the panel's layout under [root]: the field's text goes out as a
     * P2P text message to the container's account through the chat screen (its sendMessage); the
     * field is cleared when the screen takes it. Blank text is not sent.
     */
    protected fun bindSend(root: View, container: Container) {
        root.findViewById<View>(R.id.iep)?.setOnClickListener {
            val text = editText?.text?.toString().orEmpty()
            if (text.isBlank()) return@setOnClickListener
            val message = MessageBuilder.createTextMessage(container.account, SessionTypeEnum.P2P, text)
            if (container.proxy.sendMessage(message)) editText?.text = ""
        }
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
