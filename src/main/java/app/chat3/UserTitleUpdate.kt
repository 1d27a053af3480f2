/*
 * Refreshes the chat screen's title bar for the peer user and starts status loading for ordinary
 * accounts. A blocked user short-circuits everything with a toast, a record in BlockedUsers and a
 * report, and the title is left untouched. Otherwise the title view, if present, is bound either
 * as a stripped header or as a full user header with avatar, online status and badges.
 */
package app.chat3

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chat.route.ChatRoute
import app.chat5.ChatViewModelJob
import app.pay.page.PaymentActivity
import app.crypto.MediaHelper
import app.dialogs.BlockedUsers
import app.log.Reporter
import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import app.ui4.getString2
import call.ui.UserCardBinder
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.thirdlib.nimsdk.ui.ChatTitleView
import kotlinx.coroutines.launch

internal class UserTitleUpdate(private val screen: ChatFragment) {
    suspend fun update(user: UserInfo) {
        AppLog.logDebug(
            MediaHelper.decodeText("EjcvUetggpHtciogpv"),
            MediaHelper.decodeText("wugtUvcvwu3 ") + user.getUserStatus()
        )
        if (user.isBlocked()) {
            ToastUtil.showLongToast(screen.getString(R.string.q5h))
            // The uid is added to the shared BlockedUsers.ids collection before returning.
            BlockedUsers.ids.add(user.getUid())
            Reporter.log(
                ChatRoute.FullRoute(
                    screen.getChatViewModel().chatScreenType
                )
            )
            return
        }
        val view: ChatTitleView? = screen.getChatTitleView()
        if (view != null) {
            val defaultView = view.defaultView
            val isCustomer = UserConfigStore.isCustomerSeat(user.getUid())
            val binding = defaultView.binding
            // Customer-seat, official, campaign and interactive users get a stripped header in
            // which only detailText shows. It holds a fixed string for customer seats and the
            // display name for the others.
            if (isCustomer || user.isOfficialUser || user.isCampaignUser || user.isInteractiveUser) {
                binding.closeIcon.visibility = View.INVISIBLE
                binding.overlay.visibility = View.GONE
                binding.captionText.visibility = View.INVISIBLE
                binding.roundAvatar.visibility = View.INVISIBLE
                binding.badgeImage.visibility = View.INVISIBLE
                val customerService : String = if(isCustomer) getString2(R.string.hy_) else user.displayName
                binding.detailText.setText(customerService)
            } else {
                //显示用户等级
                if (app.internal.c4.isAnchorOrInterviewee()) {
                    binding.statusIcon.visibility = View.VISIBLE
                    LevelIcons.loadLevelIcon(
                        user.getLevel(), binding.statusIcon, !user.isUser()
                    )
                }
                binding.captionText.text = user.displayName
                view.setOnlineStatus(user.getUserOnlineStatus())
                UserCardBinder.bindAvatar(binding.roundAvatar, user)
                // Shown only when the user is a trader and reseller mode is on; otherwise it is
                // GONE, so it takes no space.
                binding.coverImage.visibility = if (user.isTrader && PaymentActivity.isResellerEnabled) View.VISIBLE else View.GONE
            }
        }
        // This runs even when the title view is null, but it is skipped for special or configured
        // accounts. The job runs in viewModelScope, so it is tied to the view model's lifetime
        // rather than the fragment's.
        if (!screen.getChatViewModel().isSpecialAccount() && !screen.getChatViewModel()
                .isConfiguredAccount()
        ) {
            screen.getChatViewModel().loadUserStatus()
            val viewModel = screen.getChatViewModel()
            viewModel.viewModelScope.launch(block = ChatViewModelJob(viewModel, null))
        }
    }
}
