/*
 * Binds one followed user per FollowInfo row: display name, avatar, level and intimacy icons,
 * online status, divider, VIP badge and call-related buttons. The constructor's followStatus
 * decides whether rows can be swiped left, and a flag read once at construction decides how the
 * experience-call button is shown. The helper is nullable, so every view access is null-safe, but
 * a null item skips the row.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core3.OnlineStatus as UserOnlineStatus
import app.dialog.callback.ViewUtils
import app.prefs2.PrefsAccess
import app.telemetry3.UiUtils
import app.ui.base.BaseAdapter
import app.ui.base.ItemHolder
import app.ui4.LevelIcons
import app.ui4.ScreenMetrics
import app.upload.ImageLoader
import app.upload.ViewStyles
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView
import com.meldedor.videocall.lib_commons.model.FollowInfo
import com.meldedor.videocall.lib_commons.thirdlib.easyswipemenu.EasySwipeMenuLayout
import app.internal.c4

/**
 * followStatus 1 or 3 enables left swipe. Any other value disables it.
 */
class FollowListAdapter(private val followStatus: Int) :
    BaseAdapter<FollowInfo>(R.layout.n94, null) {

    private val isTestBuild = c4.isAnchorOrInterviewee()

    override fun convert(helper: ItemHolder?, item: FollowInfo?) {
        item ?: return
        val swipeLayout = helper?.getView(R.id.iqg) as EasySwipeMenuLayout?
        swipeLayout?.setCanLeftSwipe(followStatus == 1 || followStatus == 3)
        helper?.setText(R.id.kut, item.displayName)

        val avatarView = helper?.getView(R.id.jln) as ImageView?
        if (avatarView != null) {
            // Deleted users get a fixed resource and skip the URL load entirely.
            if (item.isDeleted()) {
                avatarView.setImageResource(R.mipmap.nlr)
            } else {
                ImageLoader.load(context, avatarView, item.getAvatarUrl(), 0f, R.mipmap.nln)
            }
        }

        val levelIcon = helper?.getView(R.id.jfz) as ImageView?
        val userLevel = item.getLevelV2()
        // -1 means there is no level. A real level must also reach the stored threshold, so with a
        // threshold of 5, level 5 shows the icon and level 4 hides it.
        val shouldShowLevel = userLevel != -1 && userLevel >= PrefsAccess.getLevelThreshold()

        levelIcon?.visibility = if (shouldShowLevel) View.VISIBLE else View.GONE

        if (shouldShowLevel) {
            // The third argument passes item.isAnchor.
            LevelIcons.loadLevelIcon(userLevel, levelIcon, item.isAnchor)
        }

        val intimacyIcon = helper?.getView(R.id.jfn) as ImageView?
        val intimacyInfo = item.getIntimacyRelationInfo()
        // Needs a non-null relation info with a non-null icon plus the c4 condition. When that
        // fails, the view is set to GONE and no load starts.
        val showIntimacy = intimacyInfo != null &&
                intimacyInfo.icon != null &&
                c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)
        intimacyIcon?.visibility = if (showIntimacy) View.VISIBLE else View.GONE

        if (showIntimacy && intimacyIcon != null) {
            ImageLoader.load(intimacyIcon.context, intimacyIcon, item.getIntimacyRelationInfo()?.icon)
        }

        val ivStatus = helper?.getView(R.id.d4c) as CustomImgAndTextView?
        if (ivStatus != null) {
            // The status is mapped by enum name into the aliased OnlineStatus type used by
            // ViewStyles.
            val userOnlineStatus = UserOnlineStatus.valueOf(item.getUserOnlineStatus().name)
            ViewStyles.setStatusImage(ivStatus, userOnlineStatus)
            val layoutParams = ivStatus.layoutParams as ConstraintLayout.LayoutParams
            // Party gets a 45dp top margin, and every other status gets 51dp. The params are then
            // reassigned to apply the change.
            if (userOnlineStatus == UserOnlineStatus.Party) {
                layoutParams.topMargin = ScreenMetrics.dpToPx(45f)
            } else {
                layoutParams.topMargin = ScreenMetrics.dpToPx(51f)
            }
            ivStatus.layoutParams = layoutParams
        }

        val specFollowStatus = item.getSpecFollowStatus()
        val divider = helper?.getView(R.id.jao)
        // Same rule as the contact list: only "->" or "<>" shows the divider.
        if (specFollowStatus == "->" || specFollowStatus == "<>") {
            divider?.visibility = View.VISIBLE
        } else {
            divider?.visibility = View.GONE
        }

        val vipIcon = helper?.getView(R.id.jk0) as ImageView?
        if (item.checkIsVip() && !item.isAnchor) {
            vipIcon?.visibility = View.VISIBLE
        } else {
            vipIcon?.visibility = View.GONE
        }

        // Registers these four views as child-click targets, so taps on them reach the adapter's
        // child-click handling.
        helper?.addChildClickViewIds(R.id.jln, R.id.ie_, R.id.jl5, R.id.jn7)
        val experienceVideoCallView = helper?.getView(R.id.jn7) as ImageView?

        if (isTestBuild) {
            ViewUtils.hide(experienceVideoCallView)
        } else {
            if (!isTestBuild && item.isUser()) {
                ViewUtils.makeInvisible(experienceVideoCallView)
            } else {
                ViewUtils.show(experienceVideoCallView)
            }
        }

        (helper?.getView(R.id.j7l) as ImageView?)?.let {
            // The icon is visible only when the item allows an experience call.
            UiUtils.setVisibleOrGone(it, item.getCanExperienceCall())
        }
    }
}
