/*
 * Supplies card views to a SwipeCardLayout. createView inflates one card, sizes it from the
 * screen, stores a CardHolder in the view's tag and in currentHolder, and attaches the click
 * listeners. bindView then fills that holder from a UserInfo. Two view tags carry shared state.
 * The card container's tag holds the bound user, which AvatarClickListener reads. The call bar's
 * tag holds its running ObjectAnimator, which the attach listener and stopCallBarAnimation both
 * use. dismissCard depends on currentHolder, so createView must have run at least once before it
 * is called.
 */
package app.chat.list

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.StringTable
import app.login.HelperFunctions
import app.prefs2.PrefsAccess
import app.status2.AppConfig
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.ToastUtil
import app.upload.ImageLoader
import app.upload.ViewStyles
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.swipecard.SwipeCardLayout
import com.meldedor.videocall.internal.widget.swipecard.SwipeLayout
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.util.ScreenUtil
import com.netease.nim.uikit.common.adapter.OnItemClickListener
import com.opensource.svgaplayer.SVGAImageView
import java.util.LinkedList
import app.internal.c4
import unnamed.ImageCaptureHelper

/**
 * userList is handed to the base CardAdapter as its data and defaults to an empty LinkedList.
 */
class UserCardAdapter2(
    val context: Context,
    val userList: LinkedList<UserInfo> = LinkedList()
) : SwipeCardLayout.CardAdapter<UserInfo>(userList) {

    /**
     * Built once per adapter from a fixed 16-character string and used as the log tag in bindView.
     * Each character code from 33 through 127 goes through ImageCaptureHelper.sumMod(code, -33,
     * -2, 94). A negative result has 94 added to wrap it into range, and then 33 is added back.
     * Characters outside that range are copied unchanged.
     */
    val labelText: String = run {
        val chars = CharArray(16)
        for (index in 0 until 16) {
            var code = "OcvejYcnnCfcrvgt"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }
    var itemClickListener: OnItemClickListener<UserInfo>? = null
    /**
     * Each createView call replaces this with the newest holder, and bindView does not change it.
     */
    var currentHolder: CardHolder? = null


    /**
     * When the base adapter's next is null, a toast is shown and nothing is swiped. Otherwise the
     * parent of the newest card's view is swiped out to the left, and only if that parent is a
     * SwipeLayout. The !! throws if createView has never run.
     */
    fun dismissCard() {
        val nextItem = this.next

        if (nextItem == null) {
            ToastUtil.showShortToast(context.getString(R.string.hln))
            return
        }

        val holder = currentHolder!!
        val parent = holder.itemView.parent

        if (parent is SwipeLayout) {
            parent.swipeOutLeft()
        }
    }


    /**
     * Looks up every child view once, when the holder is built, so that bindView can reuse the
     * references.
     */
    class CardHolder(val itemView: View) {
        val cardContainer: ConstraintLayout = itemView.findViewById(R.id.ino)
        val avatarView: ImageView = itemView.findViewById(R.id.jkx)
        val nicknameView: TextView = itemView.findViewById(R.id.kzd)

        val addressView: TextView = itemView.findViewById(R.id.kqy)
        val onlineStatusView: TextView = itemView.findViewById(R.id.kzl)
        val realBadgeView: ImageView = itemView.findViewById(R.id.jha)

        val callButtonBar: LinearLayout = itemView.findViewById(R.id.jis)
        val leftButton: ImageView = itemView.findViewById(R.id.je7)
        val rightButton: ImageView = itemView.findViewById(R.id.jed)
        val likeButton: ImageView = itemView.findViewById(R.id.jex)
        val skipButton: ImageView = itemView.findViewById(R.id.jnd)

        val cardSvgaView: SVGAImageView = itemView.findViewById(R.id.kcs)
        val giftSvgaView: SVGAImageView = itemView.findViewById(R.id.jky)
    }


    override fun createView(): View {

        val inflater = InflaterProvider.inflaterFor(context)
        // The container's layout params are cast to FrameLayout.LayoutParams, so its parent in
        // this layout must supply that type. The !! below throws if the params are null.
        val view = inflater.inflate(R.layout.n_0, null)
        val constraintLayout =
            view.findViewById<ConstraintLayout>(R.id.ino)
        val layoutParams = constraintLayout.layoutParams as FrameLayout.LayoutParams?

        layoutParams!!.width = ScreenUtil.screenWidth - DensityUtil.dpToPx(this.context, 20f)
        layoutParams.topMargin = DensityUtil.dpToPx(this.context, 96f)

        var maxShowingHeight = 0

        // An Activity supplies its own WindowManager. Any other context asks getSystemService for
        // a name that is built with the same character shift as labelText, over six characters.
        val wm = if (context is Activity) {
            context.getWindowManager()
        } else {
            val chars = CharArray(6)
            for (index in 0 until 6) {
                var code = "ykpfqy"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            context.getSystemService(String(chars)) as WindowManager?
        }

        // maxShowingHeight stays 0 when there is no window manager or display. getRealMetrics
        // reports the full display height.
        if (wm != null) {
            val display = wm.defaultDisplay
            if (display != null) {
                val realHeight = DisplayMetrics()
                display.getRealMetrics(realHeight)
                maxShowingHeight = realHeight.heightPixels
            }
        }

        // The height of a dimension resource is looked up by decrypted name, type and package. A
        // result of 0 means not found, and nothing is subtracted in that case.
        var resourceHeight = 0
        val resources = this.context.resources
        val resourceIdentifier = resources.getIdentifier(
            StringTable.decrypt("pcxkicvkqpadctajgkijv"),
            StringTable.decrypt("fkogp"),
            StringTable.decrypt("cpftqkf")
        )
        if (resourceIdentifier > 0) {
            resourceHeight = resources.getDimensionPixelSize(resourceIdentifier)
        }

        // For example, with a real height of 2400, a resource height of 80, a top margin of 264
        // and dpToPx(68) of 187, the height is 2400 - 80 - 264 - 187 = 1869 px.
        layoutParams.height =
            maxShowingHeight - resourceHeight - layoutParams.topMargin - DensityUtil.dpToPx(
                this.context,
                68f
            )
        constraintLayout.setLayoutParams(layoutParams)

        // Because currentHolder always points at the last card inflated, dismissCard acts on that
        // card.
        val holder = CardHolder(view).also {
            currentHolder = it
        }
        // bindView recovers the holder from this tag, and it returns early when the tag is
        // missing.
        view.tag = holder


        holder.cardContainer.setOnClickListener(ItemClickDebouncer(holder.cardContainer, this, holder))
        holder.likeButton.setOnClickListener(CardClickListener(holder.likeButton, this, holder))
        holder.skipButton.setOnClickListener(DebouncedClickListener(holder.skipButton, this))
        holder.giftSvgaView.setOnClickListener(AvatarClickListener(holder.giftSvgaView, this, holder))

        holder.cardSvgaView.callback = PlaceholderCallback(holder)

        // The call bar animator pauses while the card is off the window and runs again on return.
        holder.callButtonBar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                (v.tag as? ValueAnimator)?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                (v.tag as? ValueAnimator)?.cancel()
            }
        })

        return view
    }

    /**
     * Null data makes the container INVISIBLE, so it keeps its space, and stops the call bar
     * animation. The remaining views keep whatever the previous bind set.
     */
    @SuppressLint("SetTextI18n")
    override fun bindView(
        view: View?,
        position: Int,
        data: UserInfo?
    ) {
        val user = data as UserInfo?
        val holder = view?.tag as? CardHolder ?: return
        val isEmpty = user == null
        holder.cardContainer.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        if (isEmpty) stopCallBarAnimation(holder)

        val flagName = this.labelText

        if (user != null) {
            // 加载头像
            ImageLoader.loadAvatar(
                context,
                holder.avatarView,
                user.getAvatarUrl(),
                24F
            )

            // 昵称 + 年龄
            holder.nicknameView.setText(
                if (user.getAge() > 0) {
                    // With an age of 25 this shows "Name,25", with no space after the comma. An
                    // age of 0 or less shows only the nickname.
                    user.getNickName() + "," + user.getAge()
                } else {
                    user.getNickName()
                }
            )


            val onlineStatus = user.getUserOnlineStatus()
            ViewStyles.setStatusLabel(holder.onlineStatusView, onlineStatus)
            holder.onlineStatusView.text = ViewStyles.getStatusText(onlineStatus)

            // The !! throws if addressNew is null. An empty address hides the view.
            val hasAddress = user.addressNew!!.isNotEmpty()
            holder.addressView.visibility = if (hasAddress) {
                holder.addressView.text = user.addressNew
                View.VISIBLE
            } else {
                View.GONE
            }

            // AvatarClickListener reads this tag to know which user to call.
            holder.cardContainer.tag = user

            val isVipOrInterviewee = c4.isAnchorOrInterviewee()
            // When c4.isAnchorOrInterviewee() is true, the like button always gets oj5.
            if (!isVipOrInterviewee) {
                // The log message is a 12-character string decoded through
                // HelperFunctions.shiftMod(code, -33, 2, 94) with the same wrap as labelText,
                // followed by the status.
                val greetingStatus = user.greetingStatus
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "wrfcvgEjcv <"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                AppLog.logInfo(flagName, String(chars) + greetingStatus)

                // Statuses 0 and 2 give oj6 and status 1 gives oj5. For any other value, oj5 is
                // shown when the session flag is true. When the flag is false, oj5 is shown only
                // if the session user reports isRepurchase true, and oj6 otherwise.
                when (greetingStatus) {
                    0 -> {
                        holder.likeButton.setImageResource(R.mipmap.oj6)
                    }
                    1 -> {
                        holder.likeButton.setImageResource(R.mipmap.oj5)
                    }
                    2 -> {
                        holder.likeButton.setImageResource(R.mipmap.oj6)
                    }
                    else -> {
                        val fFlag = AppConfig.UserSessionManager.getFlagValue()
                        if (!fFlag) {
                            val userInfo2 = AppConfig.UserSessionManager.getUserInfo()
                            if (userInfo2?.isRepurchase() == true) {
                                holder.likeButton.setImageResource(R.mipmap.oj5)
                            } else {
                                holder.likeButton.setImageResource(R.mipmap.oj6)
                            }
                        } else {
                            holder.likeButton.setImageResource(R.mipmap.oj5)
                        }
                    }
                }
            } else {
                holder.likeButton.setImageResource(R.mipmap.oj5)
            }

            // Only the card at position 0 can show the call bar, and only while isCallBarDisabled
            // is false. isCallBarHidden then chooses between GONE and VISIBLE.
            val slideResetFlag = PrefsAccess.isCallBarDisabled()
            if (position == 0) {
                if (!slideResetFlag) {
                    if (PrefsAccess.isCallBarHidden()) {
                        holder.callButtonBar.visibility = View.GONE
                    } else {
                        holder.callButtonBar.visibility = View.VISIBLE
                    }

                    // An animator is created only when the tag is empty, so binding position 0
                    // again does not start a second animator on the same bar.
                    if (holder.callButtonBar.tag == null) {
                        val chars = CharArray(12)
                        for (index in 0 until 12) {
                            var code = "vtcpuncvkqp["[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // The property name is decoded with the same shift as above. The value
                        // runs 0, 30, 0 over 1000 ms, linearly, repeating with no end.
                        ObjectAnimator.ofFloat(
                            holder.callButtonBar,
                            String(chars),
                            0f, 30f, 0f
                        ).apply {
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            duration = 1000L
                            start()
                        }.also {
                            // Stored in the tag so that the attach listener and
                            // stopCallBarAnimation can find and cancel it.
                            holder.callButtonBar.tag = it
                        }
                    }
                } else {
                    holder.callButtonBar.visibility = View.GONE
                    stopCallBarAnimation(holder)
                }
            } else {
                // Cards other than the first always lose the call bar, its animation, and the left
                // and right buttons.
                holder.callButtonBar.visibility = View.GONE
                stopCallBarAnimation(holder)
                holder.leftButton.visibility = View.GONE
                holder.rightButton.visibility = View.GONE
            }

            // The badge is shown only when user.isReal is true.
            holder.realBadgeView.visibility = if (user.isReal) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Cancels any running animator and clears the tag, so the next bind at position 0 builds a new
     * one. If the tag holds no ValueAnimator, the cancel is skipped.
     */
    private fun stopCallBarAnimation(holder: CardHolder) {
        (holder.callButtonBar.tag as? ValueAnimator)?.cancel()
        holder.callButtonBar.tag = null
    }

}
