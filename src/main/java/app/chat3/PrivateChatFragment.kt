/*
 * A chat screen fragment that follows flows from a ChatViewModel shared with its parent fragment,
 * or with the activity when there is none. Small private classes each hold a reference to the
 * fragment and act as the flow collectors. The main path is UserInfoUpdateCoroutine: it stores the
 * user, pushes frame data into ImUserExtInfo, refreshes the message list, may call scrollAction,
 * and shows or hides the tips dialog held by tipsHelper. userInfo, isStarted, scrollAction,
 * tipsHelper and messageListPanel are fragment state that these collectors read and write.
 */
package app.chat3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.AppLifecycleMonitor
import app.ui4.AppLog
import app.call.dialog.CallDialogHolder
import app.chat5.ChatViewModel
import app.crypto.MediaHelper
import app.live.room5.LiveRoomManager
import app.chat.ui.ChatActivity
import app.core3.OnlineStatus as UserOnlineStatus
import app.telemetry3.ActivityStateHelper
import app.dialog.callback.hide
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class PrivateChatFragment : Fragment() {

    /**
     * Latest user from userInfoFlow. OnlineStatusCollector reads it to decide whether to hide the
     * bottom call layout.
     */
    private var userInfo: UserInfo? = null

    private var messageListPanel: MessageListPanelEx? = null

    private var tipsHelper: CallDialogHolder? = null

    private var callBottomLayout: ConstraintLayout? = null

    /**
     * Defaults to a no-op, so calling it before anything assigns it has no effect.
     */
    private var scrollAction: () -> Unit = {}

    /**
     * Starts false, and UserInfoUpdateCoroutine skips scrollAction while it stays false.
     */
    private var isStarted = false

    // Scoped to the parent fragment, or to the activity when there is none.
    private val chatViewModel: ChatViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )

    /**
     * Resolves its owner the same way as chatViewModel, so both models live with the same host.
     */
    private val hostViewModel: HostViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )

    /**
     * Collects nothing when the activity is not a ChatActivity or has no closeFlagState.
     */
    private class StateFlowCollector(  private val owner: PrivateChatFragment) {
        suspend fun invoke() {
            val fragment =   owner
            val item =
                ((fragment.activity as? ChatActivity)?.closeFlagState)
            if (item != null) {
                val collector =  OnlineStatusCollector(fragment)
                // collectLatest cancels an unfinished handler call when a newer flag value
                // arrives.
                item.collectLatest(collector::invoke)
            }
        }
    }

    private class OnlineStatusCollector(private val owner: PrivateChatFragment) {
        suspend fun invoke(value: Boolean) {
            val fragment = owner
            // Hides the layout only when the status is Live and the flag is true. For Live with
            // false, or any other status, nothing changes, and nothing here shows it again.
            if (fragment.userInfo?.getUserOnlineStatus() == UserOnlineStatus.Live && value) {
                fragment.callBottomLayout?.hide()
            }
        }
    }

    private class ChatStateCollector(private val owner: PrivateChatFragment) {
        suspend fun invoke() {
            val fragment =   owner
            // A new ImSceneSwitch receives each uiState value, and a newer value cancels the
            // previous unfinished call.
            fragment.chatViewModel.uiState.collectLatest(ImSceneSwitch(fragment)::invoke)
        }
    }

    private class UserInfoCollector(private val owner: PrivateChatFragment) {
        suspend fun invoke() {
            val fragment =   owner
            val collector =  UserInfoUpdateCoroutine(fragment)
            // filterNotNull drops null emissions, so the update handler only ever receives a user.
            fragment.chatViewModel.userInfoFlow.filterNotNull().collectLatest(collector::invoke)
        }
    }

    fun updateBottomLayout() {
    }

    fun applyUserInfo(it: UserInfo, isSupport: Boolean) {
    }

    /**
     * Makes the given view clickable again whenever the runnable is run.
     */
    class ClickableEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    private class UserInfoUpdateCoroutine(private val owner: PrivateChatFragment) {

        suspend fun invoke(value: UserInfo) {
            val fragment =   owner
            // The value is stored before the activity check, so the field holds the newest user
            // even when no UI work follows.
            fragment.userInfo = value
            // UI updates run only while the activity is not gone and the fragment is still
            // attached.
            if (!ActivityStateHelper.isGone(fragment.activity)) {
                if (!fragment.isAdded) {
                    return
                }
                ImUserExtInfo.friendAvatarFrame = fragment.userInfo?.avatarFrame
                ImUserExtInfo.friendChatFrame = fragment.userInfo?.chatFrame
                fragment.applyUserInfo(
                    value,
                    fragment.chatViewModel.isSupportedUser.value ?: false
                )

                val personalDecorationsData = fragment.userInfo?.personalDecorations
                // The message list is refreshed when either a chat frame or an avatar frame
                // decoration exists, and left alone when both are null.
                if (personalDecorationsData?.chatFrame != null) {
                    fragment.messageListPanel?.refreshMessageList()
                } else if (fragment.userInfo?.personalDecorations?.avatarFrame != null) {
                    fragment.messageListPanel?.refreshMessageList()
                }
                if (value != null) {
                    fragment.updateBottomLayout()
                    val partyUser = fragment.userInfo
                    val partyStatus = partyUser != null && partyUser.isPartyStatus()

                    val liveUser = fragment.userInfo
                    val livingStatus = liveUser != null && liveUser.isLivingStatus()

                    val closeFlag = (fragment.activity as? ChatActivity)?.closeFlagState?.value == true

                    // True when any picture-in-picture activity exists or the live room is ready.
                    val isPip = AppLifecycleMonitor.findPipActivity() != null || LiveRoomManager.isReadyToLive()

                    // Example: a living user with isPip false and the close flag true gives
                    // canLoadMore true, so a started fragment calls scrollAction. Party status
                    // alone is also enough.
                    val canLoadMore = livingStatus && (isPip || closeFlag)
                    if (fragment.isStarted && (partyStatus || canLoadMore)) {

                        fragment.scrollAction()


                    }
                }

                // A null intimacy space counts as not being a space user.
                val isSpaceUser = value.getIntimacySpace()?.isIntimacySpace() ?: false
                if (isSpaceUser) {
                    val helper = fragment.tipsHelper

                    if (helper != null) {
                        // When the holder activity is invalid, this branch only logs and leaves
                        // the dialog untouched.
                        if (ActivityStateHelper.isInvalid(helper.holderActivity)) {
                            AppLog.logInfo(
                                tag = MediaHelper.decodeText("KpvkocvgUrcegGpvgtEqpvtqnngt"),
                                message = MediaHelper.decodeText("ujqyGpvtcpeg tgvwtp")
                            )
                        } else {
                            // The target user is set before the showing check, so an already
                            // showing dialog still gets the new user.
                            helper.targetUser = value
                            AppLog.logInfo(
                                tag = MediaHelper.decodeText("KpvkocvgUrcegGpvgtEqpvtqnngt"),
                                message = MediaHelper.decodeText("ujqyGpvtcpeg wkf?") + value.getUid() +
                                        MediaHelper.decodeText(".pkemPcog?") + value.getNickName()
                            )
                            // Reading lazyDialog.value creates the dialog on first access. The
                            // showing check keeps repeated updates from calling show again.
                            val lazyDialog = helper.lazyDialog
                            if (!lazyDialog.value.isShowing()) {
                                lazyDialog.value.show()
                                AppLog.logInfo(
                                    tag = MediaHelper.decodeText("KpvkocvgUrcegGpvgtEqpvtqnngt"),
                                    message = MediaHelper.decodeText("ujqyRG")
                                )
                            }
                        }
                    }
                } else {
                    val helper = fragment.tipsHelper
                    if (helper != null) {
                        AppLog.logInfo(
                            tag = MediaHelper.decodeText("KpvkocvgUrcegGpvgtEqpvtqnngt"),
                            message = MediaHelper.decodeText("jkfgGpvtcpeg")
                        )
                        // The target is cleared even when the holder activity is invalid. Only the
                        // hiding step is skipped then.
                        helper.targetUser = null
                        if (!ActivityStateHelper.isInvalid(helper.holderActivity)) {
                            val lazyDialog = helper.lazyDialog
                            // Hides the dialog only when it is currently showing.
                            if (lazyDialog.value.isShowing()) {
                                lazyDialog.value.hide()
                            }
                        }
                    }
                }
            }
        }
    }

    private class MessageListProvider(private val owner: PrivateChatFragment) {
        suspend fun invoke(value: app.chat4.MessageProvider?) {
        }
    }

    private class LoadSessionCoroutine(private val owner: PrivateChatFragment) {

        suspend fun invoke() {
            val fragment =   owner
            // A null accountId is passed on as an empty string.
            val accountId = fragment.chatViewModel.accountId ?: ""
            val provider =  MessageListProvider(fragment)
            val actions = fragment.chatViewModel.actions
            // A bound reference, so it calls refreshFreeImTimes on this same view model instance.
            val refresh = fragment.chatViewModel::refreshFreeImTimes
            // Whatever dispatcher invoke runs on, the run call executes on Dispatchers.Main, and
            // invoke suspends until it returns.
            withContext(Dispatchers.Main) {
                ChatViewModelRunner.run(actions, provider, accountId, refresh)
            }
        }
    }
}
