/*
 * Binds one contact row per ContactItem into a swipeable list item. convert reports the row's
 * position through onPositionChanged for accessible items, picks a title, wires click callbacks
 * that wrap the item in ItemEvent variants, then runs a fixed series of bind helpers. Each helper
 * reads item.relation, which is either a UserState with per-user fields or another RelationState,
 * and shows or hides one view. bindNickname reads visibility that updateIntimacyTips sets and
 * overrides the badge that bindMessageBadge sets, so it must run after both. The companion closes
 * whichever swipe menu EasySwipeMenuLayout records as open, through that class's shared static
 * state.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core2.App
import app.core3.FragmentLookup as UserOnlineStatus
import app.upload.ImageLoader
import app.pay.page.PaymentActivity
import app.prefs2.PrefsAccess
import app.telemetry3.ActivityStateHelper
import app.ui.base.BaseAdapter
import app.ui.base.ItemHolder
import app.ui4.LevelIcons
import app.ui4.ScreenMetrics
import app.ui4.setSafeClickListener
import app.upload.ViewStyles
import app.user3.ContactItem
import app.user3.RelationState
import codec.CharCodec
import com.bumptech.glide.Glide
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.intimacy.ContactIntimacyTipsLabelView
import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView
import com.meldedor.videocall.lib_commons.model.user.IntimacyStatus
import com.meldedor.videocall.lib_commons.thirdlib.easyswipemenu.EasySwipeMenuLayout
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import app.internal.c4
import swipemenu.SwipeState

/**
 * onPositionChanged gets the layout position of each accessible item as it is bound; onActionClick
 * gets every tap, wrapped in an ItemEvent that carries the bound item.
 */
class ContactAdapter(
    list: ArrayList<ContactItem>?,
    private val onPositionChanged: (Int) -> Unit,
    private val onActionClick: (ItemEvent) -> Unit
) : BaseAdapter<ContactItem>(R.layout.n82, list) {

    private val swipeHelper = SwipeMenuBinder()

    /**
     * Both arguments are nullable: the position callback and canSwipe are handled before the null
     * guard, and every later step runs only when helper and item are both present.
     */
    override fun convert(helper: ItemHolder?, item: ContactItem?) {
        item?.let {
            if (it.isAccessible() && helper != null) {
                val pos = helper.layoutPosition
                onPositionChanged.invoke(pos)
            }
        }
        val canSwipe = item?.isRealUser() == true

        if (helper == null || item == null) return

        val swipeLayout = helper.getView(R.id.iqf) as EasySwipeMenuLayout?
        swipeLayout?.setCanLeftSwipe(canSwipe)

        val id = item.userId

        val relationState = item.relation
        // Three fixed ids map to string resources ahead of any relation data. A UserState uses its
        // displayName and falls back to the id when that name is null. Any other state shows the
        // raw id.
        val titleText = when {
            id == "99999999" -> App.instance.getString(R.string.oy9)
            id == "99999998" -> App.instance.getString(R.string.oun)
            id == "99999997" -> App.instance.getString(R.string.hay)
            relationState is RelationState.UserState -> relationState.displayName ?: id
            relationState is RelationState.Empty -> id
            else -> id
        }

        helper.setText(R.id.ki8, titleText)
        helper.setText(R.id.kkh, item.avatarUrl)

        helper.getView(R.id.ipx)?.let {
            it.setSafeClickListener { onActionClick(ItemEvent.Primary(item)) }
        }
        helper.getView(R.id.ilq)?.let {
            it.setSafeClickListener { onActionClick(ItemEvent.Secondary(item)) }
        }
        helper.getView(R.id.ilz)?.let {
            it.setSafeClickListener { onActionClick(ItemEvent.Quaternary(item)) }
        }

        bindLevelIcon(helper, item)
        bindIntimacyIcon(helper, item)
        updateIntimacyTips(helper, item)
        bindAvatar(helper, item, id, relationState)
        bindOnlineStatus(helper, item, relationState)
        bindSpecFollowDivider(helper, relationState)
        bindMessageBadge(helper, item)
        bindResellerIcon(helper, relationState, item)
        bindNickname(helper, item, relationState)
    }

    /**
     * A null specFollowStatus, or a relation that is not a UserState, falls through to GONE.
     */
    private fun bindSpecFollowDivider(helper: ItemHolder, relationState: RelationState) {
        val userState = relationState as? RelationState.UserState
        val specFollowStatus = userState?.specFollowStatus
        val divider = helper.getView(R.id.jao)
        // Only these two exact markers show the divider. For example, "->" makes it visible and
        // "<-" hides it.
        if (specFollowStatus == "->" || specFollowStatus == "<>") {
            divider?.visibility = View.VISIBLE
        } else {
            divider?.visibility = View.GONE
        }
    }

    /**
     * Returns early when the badge view is missing. A count of 0 or less clears the text and hides
     * the badge. Counts 1 to 99 are shown as digits, so 42 gives "42". Counts above 99 get a fixed
     * two-character label built below.
     */
    private fun bindMessageBadge(helper: ItemHolder, item: ContactItem) {
        val badgeView = helper.getView(R.id.kyf) as TextView? ?: return
        var badgeText = ""
        val unreadCount = item.level
        if (unreadCount > 0) {
            badgeText = if (unreadCount > 99) {
                // Decode the label shown for counts above 99
                val chars = CharArray(2)
                // Each character in the printable range 33..127 is rebased to start at zero,
                // passed through CharCodec.shift, wrapped by adding 94 when negative, and moved
                // back up by 33. Characters outside that range are copied as they are.
                for (index in 0 until 2) {
                    var code = ";;"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharCodec.shift(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            } else unreadCount.toString()
            badgeView.text = badgeText
            badgeView.visibility = View.VISIBLE
        } else {
            badgeView.text = badgeText
            badgeView.visibility = View.GONE
        }
    }

    private fun bindResellerIcon(helper: ItemHolder, relationState: RelationState, item: ContactItem) {
        val userState = relationState as? RelationState.UserState
        // The icon needs all three: a trader, the reseller flag on, and a real user.
        val isReseller = userState?.trader == true && PaymentActivity.isResellerEnabled && item.isRealUser()
        helper.getView(R.id.jjl)?.visibility = if (isReseller) View.VISIBLE else View.GONE
    }

    private fun bindNickname(helper: ItemHolder, item: ContactItem, relationState: RelationState) {
        val userState = relationState as? RelationState.UserState
        // A null reward code counts as 0, so only a positive code shows the reward view.
        val hasIntimacyReward = (userState?.intimacyRewardCode ?: 0L) > 0L
        val dtTextView = helper.getView(R.id.ks9) as DtTextView?
        dtTextView?.visibility = if (hasIntimacyReward) View.VISIBLE else View.GONE
        // This reads back the visibility just set. A missing view reads as not visible, so the
        // nickname is still written.
        val isRewardVisible = dtTextView?.visibility == View.VISIBLE
        val tipsLabel = helper.getView(R.id.koo)
        // Depends on updateIntimacyTips having already set the tips label for this item in
        // convert.
        val tipsIsVisible = tipsLabel?.visibility == View.VISIBLE

        // When the reward view and the tips label are both showing, the nickname is blanked and
        // the badge is hidden. The hide overrides bindMessageBadge, which ran earlier.
        if (isRewardVisible && tipsIsVisible) {
            helper.setText(R.id.kp7, "")
            helper.getView(R.id.kyf)?.visibility = View.GONE
        } else {
            helper.setText(R.id.kp7, item.nickname)
        }
    }

    private fun bindLevelIcon(helper: ItemHolder, item: ContactItem) {
        val levelIcon = helper.getView(R.id.j31) as ImageView?
        val relationState = item.relation
        if (item.isRealUser() && relationState is RelationState.UserState) {
            // The icon shows only for real users with a UserState whose level meets the stored
            // threshold. With a threshold of 5, level 7 shows it and level 3 hides it. The third
            // argument passes whether the user is offline.
            if (relationState.userLevel >= PrefsAccess.getLevelThreshold()) {
                LevelIcons.loadLevelIcon(relationState.userLevel, levelIcon, !relationState.online)
                levelIcon?.visibility = View.VISIBLE
                // The return keeps the fallback GONE below from hiding an icon that was just
                // loaded.
                return
            }
        }
        levelIcon?.visibility = View.GONE
    }

    private fun bindIntimacyIcon(helper: ItemHolder, item: ContactItem) {
        val intimacyIcon = helper.getView(R.id.jfn) as ImageView?
        val relationState = item.relation
        val intimacyUrl = if (item.isRealUser() && relationState is RelationState.UserState) {
            // An empty icon string is treated like a missing one, so the icon is hidden.
            relationState.intimacyIcon?.takeIf { it.isNotEmpty() }
        } else null
        if (intimacyUrl != null && intimacyIcon != null) {
            ImageLoader.loadImage(intimacyIcon.context, intimacyIcon, intimacyUrl)
            intimacyIcon.visibility = View.VISIBLE
        } else {
            intimacyIcon?.visibility = View.GONE
        }
    }

    private fun updateIntimacyTips(helper: ItemHolder, item: ContactItem) {
        // Rows without the tips label skip this step. The label's visibility then reads as not
        // visible in bindNickname.
        val tipsLabel = helper.getView(R.id.koo) as ContactIntimacyTipsLabelView? ?: return
        val isVisibleByThanosCase = c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)
        val relationState = item.relation
        val tipState = if (isVisibleByThanosCase && item.isRealUser() && relationState is RelationState.UserState) {
            // Only REDUCED and ALMOST_EXPIRED map to visible states. Every other status, and every
            // case that fails the outer check, sets HIDE.
            when (relationState.intimacyStatus) {
                IntimacyStatus.REDUCED -> ContactIntimacyTipsLabelView.State.REDUCED
                IntimacyStatus.ALMOST_EXPIRED -> ContactIntimacyTipsLabelView.State.ALMOST_EXPIRED
                else -> ContactIntimacyTipsLabelView.State.HIDE
            }
        } else {
            ContactIntimacyTipsLabelView.State.HIDE
        }
        tipsLabel.setState(tipState)
    }

    private fun bindAvatar(helper: ItemHolder, item: ContactItem, id: String, relationState: RelationState) {
        val ivAvatar = helper.getView(R.id.jfc) as ImageView?
        ivAvatar?.let { imageView ->
            imageView.context?.let { ctx ->
                if (!ActivityStateHelper.isActivityGone(ctx)) {
                    // The VIP check comes first, so a VIP item gets the VIP resource even if its
                    // id is one of the fixed ids.
                    when {
                        item.isVip() ->
                            GlideHelper.loadResource(Glide.with(imageView), R.mipmap.nlr).into(imageView)
                        id == "99999999" ->
                            GlideHelper.loadResource(Glide.with(imageView), R.mipmap.nt5).into(imageView)
                        id == "99999998" ->
                            GlideHelper.loadResource(Glide.with(imageView), R.mipmap.nt4).into(imageView)
                        id == "99999997" ->
                            GlideHelper.loadResource(Glide.with(imageView), R.mipmap.o3v).into(imageView)
                        else -> {
                            val avatarUrl = (relationState as? RelationState.UserState)?.displayAvatarUrl
                            // A missing or empty avatar URL loads the default resource. Otherwise
                            // that same resource serves as the placeholder while the URL loads.
                            if (avatarUrl.isNullOrEmpty()) {
                                GlideHelper.loadResource(Glide.with(imageView), R.mipmap.nlp).into(imageView)
                            } else {
                                ImageLoader.load(ctx, imageView, avatarUrl, placeholder = R.mipmap.nlp)
                            }
                        }
                    }
                }
            }
            // A tap on the avatar sends the same Secondary event as the view bound earlier in
            // convert.
            imageView.setSafeClickListener { onActionClick(ItemEvent.Secondary(item)) }
        }
    }

    private fun bindOnlineStatus(helper: ItemHolder, item: ContactItem, relationState: RelationState) {
        (helper.getView(R.id.jgi) as CustomImgAndTextView?)?.let { statusText ->
            if (item.isRealUser()) {
                statusText.visibility = View.VISIBLE
                val userState = relationState as? RelationState.UserState
                // The online state is converted by its enum name. When there is no UserState or no
                // onlineState, null is passed.
                ViewStyles.setStatusImage(statusText, userState?.onlineState?.let { app.core3.OnlineStatus.valueOf(it.name) })
                val p = statusText.layoutParams as ConstraintLayout.LayoutParams
                // The Party state sits higher, with a 45dp top margin. Every other state,
                // including null, gets 51dp.
                if ((relationState as? RelationState.UserState)?.onlineState == UserOnlineStatus.Party) {
                    p.topMargin = ScreenMetrics.dpToPx(45f)
                } else {
                    p.topMargin = ScreenMetrics.dpToPx(51f)
                }
                // The params are assigned back so the view requests a new layout with the changed
                // margin.
                statusText.layoutParams = p
            } else {
                statusText.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Does nothing unless the cached view, the recorded open layout and a non-CLOSE state all
         * exist. It scrolls the open layout from its current scrollX back to 0 in zero time,
         * redraws it, and clears the static open-layout and state fields, so a second call is a
         * no-op.
         */
        fun closeOpenSwipeMenu() {
            val opening = EasySwipeMenuLayout.getViewCache()
            if (opening != null && EasySwipeMenuLayout.openedLayout != null) {
                val state = EasySwipeMenuLayout.openedState
                if (state != null && state != SwipeState.CLOSE) {
                    val scroller = opening.scroller
                    if (scroller != null) {
                        scroller.startScroll(
                            EasySwipeMenuLayout.openedLayout.getScrollX(),
                            0, -EasySwipeMenuLayout.openedLayout.getScrollX(), 0, 0
                        )
                        EasySwipeMenuLayout.openedLayout.invalidate()
                        EasySwipeMenuLayout.openedLayout = null
                        EasySwipeMenuLayout.openedState = null
                    }
                }
            }
        }
    }
}
