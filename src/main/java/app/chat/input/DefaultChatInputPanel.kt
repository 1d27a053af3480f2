package app.chat.input

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.chat4.CallInfoPanel
import app.chat4.TopBar
import app.chat5.ChatPermissionState
import app.pay.PayTrigger
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The input panel of the default private chat screen (layout ndp inflated into the chat's input container). */
class DefaultChatInputPanel(
    val root: View,
    val scope: CoroutineScope,
    val account: String,
    val container: Container,
    val giftCallback: () -> Unit,
    val videoCallCallback: (Int) -> Unit,
    val sendCheckCallback: (PayTrigger, Boolean) -> Boolean,
    val fragmentManager: FragmentManager,
    user: UserInfo?,
    val privateRoomCallback: () -> Unit,
    val topBar: TopBar,
    val infoPanel: CallInfoPanel,
    inputConfig: Any?,
    val listPanel: MessageListPanelEx?,
    val keyboardCallback: (Boolean) -> Unit,
    val permissionFlow: StateFlow<ChatPermissionState>,
) : ChatInputPanel() {
    override val editText: TextView? = root.findViewById(R.id.ixl)

    init {
        this.user = user
        this.inputConfig = inputConfig
        bindSend(root, container)
    }

    /** Opens the gift panel: the gift callback is told. */
    fun showGiftPanel(show: Boolean) {
        if (show) {
            giftCallback()
        }
    }
}
