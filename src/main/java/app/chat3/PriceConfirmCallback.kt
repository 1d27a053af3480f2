package app.chat3

import app.crypto.MediaHelper
import app.monitor.NetworkState
import app.telemetry3.PrefsStore
import notify.PrivateRoomCallScene

/**
 * The private-room price dialog's confirm step for [fragment]: stores the dialog's "don't show
 * again" choice under the key startPrivateRoomCall reads, then starts the call, as the private
 * room list does after the same dialog.
 */
class PriceConfirmCallback(private val fragment: PrivateChatFragment) : (Any?) -> Unit {
    override fun invoke(noMoreShow: Any?) {
        NetworkState.holder.value.visible.set(true)
        PrefsStore.putValue(noMoreShow, MediaHelper.decodeText("rtkxcvgaecnnafkcnqiaujqy"))
        fragment.contactViewModel.startCall(fragment.userInfo?.getUid() ?: "",
                PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_IM, MediaHelper.decodeText("htqoaejcv"))
    }
}
