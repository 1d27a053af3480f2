/*
 * Shows an in-app notification banner inside an Activity and slides it in and out.
 * bindNotification picks a card by message type. It uses the common layout filled by
 * setCommonInfo, the stub-inflated super-win and moment views, or one of three CardView-wrapped
 * cards that are cached in fields and reused. It removes cards left from other types, slides the
 * banner down from above its own height to statusBarHeight with the shared translationAnimator,
 * and schedules dismissRunnable. Touch drags move the banner, and a release beyond 40 px slides it
 * away, as slideOut does. The interactive flag decides whether onTouchEvent handles drags and is
 * cleared once a slide-out starts.
 */
package com.meldedor.videocall.internal.widget

import app.dispatch.DelayedTask
import com.bumptech.glide.request.RequestOptions
import app.login.HelperFunctions
import app.model3.MessageOptions
import app.model3.MessageType
import app.push.action.CommonPushAction
import app.push.action.GameCenterAction
import app.push.action.MomentNoticeAction
import app.push.action.PushAction
import app.push.action.RecoLiveAction
import app.push.action.SuperWinAction
import app.render.rounded.RoundedCornerTransform
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.ui4.GradientBitmaps
import unnamed.CharCodec
import app.upload.ImageLoader
import app.upload.ViewStyles
import app.widget2.ContextDensitySupplier
import app.widget2.SlideInAnimator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.nimsdk.broadcast.NimNotificationBroadcast
import kotlin.math.abs

class NotificationInnerView(context: Activity) : FrameLayoutWrapper(context) {

    val animDuration = 250L
    /**
     * 2 * 2750 = 5500 ms between a bind and the posted dismissRunnable.
     */
    val autoHideDelay = 2 * 2750L

    init {
        // 解码字符串，结果未使用
        val chars = CharArray(21)
        for (index in 0 until 21) {
            var code = "PqvkhkecvkqpKppgtXkgy"[index].code
            // Only codes 33..127 are transformed; a negative rotate result is lifted by 94 before
            // 33 is added back, and any other character is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.rotate(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }

    /**
     * Computed by ContextDensitySupplier on first read; it is the resting translationY that the
     * banner slides to and snaps back to while dragged.
     */
    private val statusBarHeight: Float by lazy(ContextDensitySupplier(this))
    /**
     * One animator shared by showing, swipe dismissal and slideOut, so each path cancels it or
     * checks isRunning before setting new values.
     */
    private val translationAnimator: ObjectAnimator by lazy(SlideInAnimator(this))
    /**
     * Set by bindNotification and cleared when a slide-out starts; while false, onTouchEvent
     * passes every event straight to super.
     */
    private var interactive = false

    /**
     * Posted for autoHideDelay on each bind, and removed on rebind, click, swipe dismissal and
     * detach.
     */
    private val dismissRunnable = DelayedTask(this, 16)
    /**
     * Declared before the init block that assigns it, so its null initializer runs first; moving
     * this field below that block would reset the found view to null.
     */
    private var commonPushView: View? = null
    private var superWinView: View? = null
    private var momentView: View? = null
    /**
     * These three card fields hold CardViews created by wrapInCard and are nulled when
     * bindNotification removes a card for a different type.
     */
    private var recommendLiveView: View? = null
    private var recommendGameView: View? = null
    private var deeplinkView: View? = null

    /**
     * Raw screen coordinates of the last ACTION_DOWN; the drag distance in onTouchEvent is
     * measured from downRawY.
     */
    var downRawX = 0f
    var downRawY = 0f

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The layout is inflated with no root and then added full width with wrap-content height
        // as the first child.
        inflate(context, R.layout.nkr, null).let { addView(it, params) }
        commonPushView = findViewById(R.id.it9)
    }

    fun bindNotification(options: MessageOptions, intent: Intent) {
        // The common view shows for every type outside these five, for example MessageType.IM,
        // which is then filled by setCommonInfo.
        commonPushView?.visibility = if (options.messageType !in arrayOf(
                MessageType.SUPER_WIN,
                MessageType.MOMENT_NOTICE,
                MessageType.RECOMMEND_LIVE,
                MessageType.RECOMMEND_GAME,
                MessageType.COMMON_PUSH
            )) View.VISIBLE else View.GONE
        superWinView?.visibility = if (options.messageType == MessageType.SUPER_WIN) View.VISIBLE else View.GONE
        momentView?.visibility = if (options.messageType == MessageType.MOMENT_NOTICE) View.VISIBLE else View.GONE

        // 清理不需要的卡片
        recommendLiveView?.let {
            // A card is detached and forgotten only when the new type differs and it is still a
            // child here, so a later bind of its type inflates a fresh one; super-win and moment
            // views are only hidden above and kept.
            if (options.messageType != MessageType.RECOMMEND_LIVE && it.parent == this) {
                removeView(it)
                recommendLiveView = null
            }
        }
        recommendGameView?.let {
            if (options.messageType != MessageType.RECOMMEND_GAME && it.parent == this) {
                removeView(it)
                recommendGameView = null
            }
        }
        deeplinkView?.let {
            if (options.messageType != MessageType.COMMON_PUSH && it.parent == this) {
                removeView(it)
                deeplinkView = null
            }
        }

        // The type-specific setters receive this PushAction and fill their card only when it has
        // the expected class; setCommonInfo reads MessageOptions itself.
        val messageOptions = options.channel
        when (options.messageType) {
            MessageType.RECOMMEND_GAME -> setRecommendGame(messageOptions)
            MessageType.RECOMMEND_LIVE -> setRecommendLive(messageOptions)
            MessageType.COMMON_PUSH    -> setDeeplinkView(messageOptions)
            MessageType.SUPER_WIN      -> setSuperWinInfo(messageOptions)
            MessageType.MOMENT_NOTICE  -> setMomentInfo(messageOptions)
            else                       -> setCommonInfo(options)
        }
        // Handler is null while the view is unattached, so a bind before attachment schedules no
        // auto-hide; otherwise the earlier timeout is dropped and a full 5500 ms starts again.
        handler?.removeCallbacks(dismissRunnable)
        translationY = 0f
        if (translationAnimator.isRunning) translationAnimator.cancel()
        // Starts one full height above, for example from -300 to 72 for a 300 px banner and a 72
        // px status bar; measuredHeight comes from the last measure pass and is 0 before the first
        // one.
        translationAnimator.setFloatValues(-measuredHeight.toFloat(), statusBarHeight.toFloat())
        translationAnimator.start()
        handler?.postDelayed(dismissRunnable, autoHideDelay)
        interactive = true
        setOnClickListener {
            // Clicks are blocked for 600 ms, and the banner jumps off-screen without animation
            // before the Intent is launched.
            isClickable = false
            handler?.removeCallbacks(dismissRunnable)
            translationY = -measuredHeight.toFloat()
            NimNotificationBroadcast.NotificationLauncher.launchActivity(context, intent)
            postDelayed({
                isClickable = true
            }, 600L)
        }
    }

    /**
     * Fills the shared common layout; summary becomes the title, and note replaces the content
     * only when non-null, so otherwise the previous text stays.
     */
    private fun setCommonInfo(push:MessageOptions) {
        val titleView = findViewById<TextView>(R.id.kzd)
        val contentView = findViewById<TextView>(R.id.kq0)
        val imageView = findViewById<ImageView>(R.id.jkl)
        val nameView = findViewById<TextView>(R.id.kzh)
        val avatarView = findViewById<ImageView>(R.id.jkr)
        val onlineIcon = findViewById<ImageView>(R.id.jeu)
        val liveTag = findViewById<ImageView>(R.id.jkx)
        val gameIcon = findViewById<ImageView>(R.id.jls)
        val onlineText = findViewById<ImageView>(R.id.jej)
        val liveText = findViewById<ImageView>(R.id.jlz)
        val actionButton = findViewById<TextView>(R.id.kzy)
        val onlineTagContainer = findViewById<View>(R.id.jgq)

        titleView.setText(push.summary)
        push.note?.let { contentView.setText(it) }
        // A non-null count is used as a drawable resource and takes priority over the title URL;
        // the avatar is loaded from title only in the URL branch.
        val imageRes = push.count
        if (imageRes != null) {
            imageView.setImageResource(imageRes)
        } else if (push.title != null) {
            if (push.messageType == MessageType.RECOMMEND_CHATROOM) {
                ImageLoader.loadRounded(context, imageView, push.title, 8f)
            } else {
                ImageLoader.load(context, imageView, push.title)
            }
            ImageLoader.loadRounded(context, avatarView, push.title, 12f)
        }
        // 解码名称后缀
        val suffixChars = CharArray(6)
        // The same per-character transform, this time through CharCodec.shift; the result is
        // appended to the R.string.om7 text for the name line.
        for (index in 0 until 6) {
            var code = " \u00b7 pqy"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = 33 + shifted
            }
            suffixChars[index] = code.toChar()
        }
        nameView.setText(ViewStyles.getString3(R.string.om7) + String(suffixChars))
        onlineTagContainer.visibility = if (push.messageType == MessageType.RECOMMEND_CHATROOM) View.VISIBLE else View.GONE
        // Types in neither branch change no visibility or color, so whatever the previous bind set
        // stays on screen.
        when (push.messageType) {
            MessageType.RECOMMEND_CHATROOM, MessageType.ANCHOR_LIVE, MessageType.ANCHOR_ONLINE, MessageType.RECOMMEND_ANCHOR -> {
                // Within this group, ANCHOR_ONLINE shows only the online text, ANCHOR_LIVE only
                // the live text, and chatroom and recommend-anchor show neither.
                onlineText.visibility = if (push.messageType == MessageType.ANCHOR_ONLINE) View.VISIBLE else View.GONE
                liveText.visibility = if (push.messageType == MessageType.ANCHOR_LIVE) View.VISIBLE else View.GONE
                actionButton.visibility = View.GONE
                avatarView.visibility = View.VISIBLE
                onlineIcon.visibility = View.VISIBLE
                gameIcon.visibility = View.GONE
                liveTag.visibility = View.VISIBLE
                titleView.setTextColor(resources.getColor(R.color.ae0, null))
                nameView.setTextColor(resources.getColor(R.color.ae0, null))
                contentView.setTextColor(resources.getColor(R.color.csq, null))
                when (push.messageType) {
                    MessageType.RECOMMEND_CHATROOM -> {
                        // The chatroom clears the image background and uses its own icon
                        // drawables; the three anchor types share the framed variants.
                        imageView.setBackgroundResource(0)
                        onlineIcon.setBackgroundResource(R.drawable.eos)
                        liveTag.setBackgroundResource(R.drawable.eor)
                    }

                    else -> {
                        imageView.setBackgroundResource(R.drawable.f35)
                        onlineIcon.setBackgroundResource(R.drawable.eoz)
                        liveTag.setBackgroundResource(R.drawable.eop)
                    }
                }
            }

            MessageType.ACTIVATION_REWARD, MessageType.SHARE_LIVE_ROOM, MessageType.VIP_CARD, MessageType.INTERACTIVE, MessageType.IM, MessageType.ANCHOR_RUSH_HOUR_PUSH, MessageType.SIGN_IN -> {
                liveText.visibility = View.GONE
                onlineText.visibility = View.VISIBLE
                gameIcon.visibility = View.VISIBLE
                liveTag.visibility = View.GONE
                titleView.setTextColor(resources.getColor(R.color.cjz, null))
                nameView.setTextColor(resources.getColor(R.color.cjz, null))
                contentView.setTextColor(resources.getColor(R.color.csj, null))
                // INVISIBLE keeps the avatar and icon space in the layout while the action button
                // takes over.
                avatarView.visibility = View.INVISIBLE
                onlineIcon.visibility = View.INVISIBLE
                actionButton.visibility = View.VISIBLE
                // SHARE_LIVE_ROOM gets oyv, VIP_CARD and SIGN_IN get oui, and every other type in
                // this branch gets q74.
                actionButton.setText(
                    when (push.messageType) {
                        MessageType.SHARE_LIVE_ROOM -> R.string.oyv
                        MessageType.VIP_CARD,MessageType.SIGN_IN -> R.string.oui
                        else -> R.string.q74
                    }
                )
            }
            else -> {}
        }
    }

    private fun setDeeplinkView(channel: PushAction?) {
        // A cached card with no parent is re-added; one still attached here is reused as is; with
        // no cache, wrapInCard inflates and adds a new one.
        val cardView = deeplinkView?.let {
            it.takeIf { it.parent == null }?.let { addView(it) }
            it
        } ?: wrapInCard {
            inflate(context, R.layout.nks, null)
        }
        if (channel is CommonPushAction) {
            val contextGone = ActivityStateHelper.isDestroyed(context)
            // Card content is filled in only when ActivityStateHelper.isDestroyed returns false.
            // Otherwise the card keeps what it showed before, or its layout defaults.
            if (!contextGone) {
                val titleView = cardView.findViewById<TextView>(R.id.kmx)
                titleView?.text = channel.titleColor
                val contentView = cardView.findViewById<TextView>(R.id.kk0)
                contentView?.text = channel.contentColor
                cardView.findViewById<ImageView>(R.id.jfk)?.let {
                    ImageLoader.load(context, it, channel.title)
                }
                cardView.findViewById<ImageView>(R.id.jdw)?.let { avatarView ->
                    when (channel.gradientStyle) {
                        // Style 1 loads coverStyle plainly; style 2 center-crops it into a 66 dp
                        // square with 12 dp corners and a 1 dp csz border; any other value leaves
                        // the image untouched.
                        1 -> {
                            ImageLoader.load(context, avatarView, channel.coverStyle)
                        }
                        2 -> {
                            val borderColor = context.getColor(R.color.csz)
                            val borderWidth = UiUtils.dpToPx(1f)
                            val radius = UiUtils.dpToPx(12f)
                            val transform1 = RoundedCornerTransform(radius, borderWidth, borderColor)
                            val options = RequestOptions().transform(CenterCrop(), transform1)
                            Glide.with(context)
                                .load(channel.coverStyle)
                                .override(UiUtils.dpToPxInt(66), UiUtils.dpToPxInt(66))
                                .apply(options)
                                .into(avatarView)
                        }
                    }

                }

                // Null colors or stops become empty inputs; when createGradientBitmap returns
                // null, jci keeps its current drawable.
                val colors = channel.gradientColors ?: emptyList()
                val stops = channel.gradientImages?.toFloatArray() ?: floatArrayOf()
                GradientBitmaps.createGradientBitmap(colors, stops)
                    ?.let { bitmap ->
                        // 创建 BitmapDrawable
                        val resources = context.resources
                        val drawable = BitmapDrawable(resources, bitmap)
                        // 显示
                        val imageView =
                            cardView.findViewById<ImageView>(R.id.jci)
                        imageView.setImageDrawable(drawable)
                    }
            }
        }
        // Cached even when the channel is not a CommonPushAction, so the next deeplink bind
        // re-attaches this card.
        deeplinkView = cardView
    }

    private fun setMomentInfo(channel: PushAction?) {
        // ViewStub.inflate replaces the stub in the tree, so only the first call finds it; later
        // calls depend on the cached momentView, and if both are missing nothing is filled or
        // shown.
        val view = momentView ?: findViewById<ViewStub>(R.id.d0u)?.inflate()
        if (channel is MomentNoticeAction) {
            val titleView = view?.findViewById<TextView>(R.id.tvName)
            // Moment fields map as subTitle to the name, id to the content, avatar to the rounded
            // jdw image and title to ivAvatar, which shows the nlp placeholder while loading.
            titleView?.text = channel.subTitle
            val contentView = view?.findViewById<TextView>(R.id.kk0)
            contentView?.text = channel.id
            view?.findViewById<ImageView>(R.id.jdw)?.let {
                ImageLoader.loadRounded(context, it, channel.avatar, 12f)
            }
            view?.findViewById<ImageView>(R.id.ivAvatar)?.let {
                ImageLoader.load(context, it, channel.title, placeholder = R.mipmap.nlp)
            }
        }
        momentView = view
        momentView?.visibility = View.VISIBLE
    }

    private fun setRecommendGame(push:PushAction?) {
        // Same reuse-or-create rule as the deeplink card, with layout nkt.
        val cardView = recommendGameView?.let {
            it.takeIf { it.parent == null }?.let { addView(it) }
            it
        } ?: wrapInCard {
            inflate(context, R.layout.nkt, null)
        }
        if (push is GameCenterAction) {
            // content fills the title text and endImageUrl the second text; title is the icon
            // source and iconId feeds jhm.
            cardView.findViewById<TextView>(R.id.kmx)?.text = push.content
            cardView.findViewById<TextView>(R.id.kk0)?.text = push.endImageUrl
            val icon = cardView.findViewById<ImageView>(R.id.jdw)
            // The icon is loaded only when ActivityStateHelper.isDestroyed returns false. The texts
            // and the other image are set regardless.
            if (icon != null && !ActivityStateHelper.isDestroyed(context)) {
                val borderColor = context.getColor(R.color.csz)
                val radius = UiUtils.dpToPx(12f)
                val borderWidth = UiUtils.dpToPx(1f)
                val transform = RoundedCornerTransform(radius, borderWidth, borderColor)
                val options = RequestOptions().transform(CenterCrop(), transform)
                // Same rounded, bordered center crop as deeplink style 2, but without the 66 dp
                // size override.
                Glide.with(context)
                    .load(push.title)
                    .apply(options)
                    .into(icon)
            }
            val imageView = cardView.findViewById<ImageView?>(R.id.jhm)
            imageView?.let { ImageLoader.load(it.context, it, push.iconId) }
        }
        recommendGameView = cardView
    }


    private fun setRecommendLive(push:PushAction?) {
        // Same reuse-or-create rule, with layout nkm.
        val cardView = recommendLiveView?.let {
            it.takeIf { it.parent == null }?.let { addView(it) }
            it
        } ?: wrapInCard {
            inflate(context, R.layout.nkm, null)
        }
        if (push is RecoLiveAction) {
            // Text and icon mapping match the game card; midImageUrl and anchorId feed the two
            // further images.
            cardView.findViewById<TextView>(R.id.kmx)?.text = push.content
            cardView.findViewById<TextView>(R.id.kk0)?.text = push.endImageUrl
            val gameIcon = cardView.findViewById<ImageView>(R.id.jdw)
            // Same rule as the game card: this image loads only when ActivityStateHelper.isDestroyed
            // returns false.
            if (gameIcon != null && !ActivityStateHelper.isDestroyed(context)) {
                val borderColor = context.getColor(R.color.csz)
                val radius = UiUtils.dpToPx(12f)
                val borderWidth = UiUtils.dpToPx(1f)
                val transform = RoundedCornerTransform(radius, borderWidth, borderColor)
                val options = RequestOptions().transform(CenterCrop(), transform)
                Glide.with(context)
                    .load(push.title)
                    .apply(options)
                    .into(gameIcon)
            }

            val imageView = cardView.findViewById<ImageView?>(R.id.jd_)
            imageView?.let { ImageLoader.load(it.context, it, push.midImageUrl) }

            val imageView2 = cardView.findViewById<ImageView?>(R.id.jf7)

            imageView2?.let { ImageLoader.load(it.context, it, push.anchorId) }

        }
        recommendLiveView = cardView
    }

    /**
     * Adds the card to this view itself with 10 dp margins on every side, so callers must not add
     * the returned card again; it becomes the last child and draws above earlier ones.
     */
    fun wrapInCard(create: () -> View): CardView {
        val cardView = CardView(context).apply {
            addView(create(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            cardElevation = 0f
            // Zero elevation with 12 dp corners; the content is added full width and wrap content
            // before the card is attached.
            radius = UiUtils.dpToPx(12f)
        }
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(UiUtils.dpToPxInt(10), UiUtils.dpToPxInt(10), UiUtils.dpToPxInt(10), UiUtils.dpToPxInt(10))
        }.also { addView(cardView, it) }
        return cardView
    }

    private fun setSuperWinInfo(push:PushAction?) {
        // 懒加载：第一次用时再 inflate
        val view = superWinView ?: run {
            findViewById<ViewStub>(R.id.d4j)?.inflate()
            findViewById<View>(R.id.ine)
        }
        if (push is SuperWinAction) {
            // coinCount is shown through toString; other action types leave the previous text.
            view.findViewById<TextView>(R.id.kki)?.text = push.coinCount.toString()
        }
        superWinView = view
        view.visibility = View.VISIBLE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!interactive) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { downRawX = event.rawX; downRawY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                val dy = downRawY - event.rawY
                // Upward drags of at least 40 px make the banner follow the finger, for example 72
                // - 100 = -28 for a 100 px drag; smaller or downward moves pin it at
                // statusBarHeight.
                translationY = if (dy >= 40f) -dy + statusBarHeight.toFloat() else statusBarHeight.toFloat()
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The check uses the absolute distance, so a release more than 40 px below the
                // down point also dismisses; shorter gestures fall through to super, which keeps
                // click handling.
                if (abs(event.rawY - downRawY) > 40f) {
                    interactive = false
                    handler?.removeCallbacks(dismissRunnable)
                    translationAnimator.cancel()
                    // Slides from wherever the drag left it to one full height above; no auto-hide
                    // runs afterwards because the runnable was removed.
                    translationAnimator.setFloatValues(translationY, -measuredHeight.toFloat())

                    translationAnimator.start()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending auto-hide so it does not fire on a detached banner.
        handler?.removeCallbacks(dismissRunnable)
    }

    companion object {
        // 收起通知：向上滑出
        @JvmStatic
        fun slideOut(view: NotificationInnerView) {
            // Matches swipe dismissal but leaves dismissRunnable posted, so it can still run after
            // this slide-out.
            view.interactive = false
            view.translationAnimator.cancel()
            view.translationAnimator.setFloatValues(view.translationY, -view.measuredHeight.toFloat())
            view.translationAnimator.start()
        }

        @JvmStatic
        fun statusBarHeightOf(view: NotificationInnerView): Float {
            // Reading it triggers the lazy computation on first use.
            return view.statusBarHeight
        }
    }
}
