package app.chat.input

import android.view.View
import android.widget.TextView
import app.chat4.CallInfoPanel
import app.chat5.ChatPermissionState
import app.pay.PayTrigger
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The input panel of the private chat shown as a live-room dialog (layout ndh). */
class LiveChatInputPanel(
    val root: View,
    val scope: CoroutineScope,
    val container: Container,
    user: UserInfo?,
    val giftCallback: () -> Unit,
    val videoCallCallback: (Int) -> Unit,
    val sendCheckCallback: (PayTrigger, Boolean) -> Boolean,
    inputConfig: Any?,
    val infoPanel: CallInfoPanel,
    val listPanel: MessageListPanelEx?,
    val permissionFlow: StateFlow<ChatPermissionState>,
) : ChatInputPanel() {
    override val editText: TextView? = root.findViewById(R.id.ixl)

    init {
        this.user = user
        this.inputConfig = inputConfig
        bindSend(root, container)
    }
}
